package com.dortera.org.service;

import com.dortera.core.base.PagingVO;
import com.dortera.org.param.EmployeeTagQParam;
import com.dortera.org.vo.EmployeeTagVO;

import java.util.List;
import java.util.Optional;

/**
 * 员工标签服务
 */
public interface EmployeeTagService {

    /**
     * 按条件搜索标签
     *
     * @param param 查询条件
     * @return 标签信息
     */
    PagingVO<EmployeeTagVO> search(EmployeeTagQParam param);

    /**
     * 查询标签信息
     *
     * @param tagName 标签名称
     * @return 标签详情
     */
    Optional<EmployeeTagVO> oneByTagName(String tagName);

    /**
     * 创建标签
     *
     * @param tag 创建参数
     * @return 标签Id
     */
    Long create(EmployeeTagVO tag);

    /**
     * 更新标签
     *
     * @param tag 更新参数
     */
    void update(EmployeeTagVO tag);

    /**
     * 删除标签
     *
     * @param ids 标签id
     */
    void removeByIds(List<Long> ids);

    /**
     * 为员工打标签
     *
     * @param employeeIds 员工列表
     * @param tagName     标签名称
     */
    void bindEmployeesToTag(List<Long> employeeIds, String tagName);

    /**
     * 为员工打标签
     *
     * @param tagNames   标签列表
     * @param employeeId 员工
     */
    void bindTagsToEmployee(List<String> tagNames, Long employeeId);
}
