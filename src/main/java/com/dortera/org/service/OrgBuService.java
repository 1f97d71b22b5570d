package com.dortera.org.service;

import com.dortera.core.base.PagingVO;
import com.dortera.org.param.OrgBuQParam;
import com.dortera.org.vo.OrgBuVO;

import java.util.List;
import java.util.Optional;

/**
 * 部门管理
 */
public interface OrgBuService {

    /**
     * 查询部门
     *
     * @param ouId  公司id
     * @param param 部门查询参数
     * @return 部门信息
     */
    PagingVO<OrgBuVO> searchBus(Long ouId, OrgBuQParam param);

    /**
     * 查询部门, 树状结构
     *
     * @param ouId  公司id
     * @param param 部门查询参数
     * @return 部门信息
     */
    List<OrgBuVO> searchBuByTree(Long ouId, OrgBuQParam param);


    /**
     * 查询本部门及所有下级部门
     *
     * @param buId 部门id
     * @return 部门及下级部门
     */
    List<OrgBuVO> listAllById(Long buId);

    /**
     * 查询部门信息
     *
     * @param id 部门id
     * @return 部门详情
     */
    Optional<OrgBuVO> oneById(Long id);

    /**
     * 创建部门
     */
    Long create(OrgBuVO bu);

    /**
     * 编辑部门
     */
    void update(OrgBuVO bu);

    /**
     * 删除部门
     */
    void removeById(Long id);

    /**
     * 为部门设置员工
     *
     * @param buId        部门id
     * @param employeeIds 员工id列表
     * @param linkType    工作关系
     */
    void addEmployeeLinks(Long buId, List<Long> employeeIds, String linkType);

    /**
     * 为当前部门设置下级部门
     *
     * @param id 当前部门
     * @param subIds 下级部门列表
     */
    void bindBusToBu(Long id, List<Long> subIds);
}
