package com.dortera.org.service;

import com.dortera.core.base.PagingVO;
import com.dortera.org.param.EmployeeQParam;
import com.dortera.org.param.EmployeeSave;
import com.dortera.org.vo.EmployeeVO;

import java.util.List;
import java.util.Optional;

/**
 * 员工服务
 */
public interface EmployeeService {

    /**
     * 查询员工
     *
     * @param param 查询参数
     * @return 员工列表
     */
    PagingVO<EmployeeVO> search(EmployeeQParam param);

    /**
     * 查询员工, 按部门与员工的关联关系过滤
     *
     * @param param 查询参数
     * @return 员工列表
     */
    PagingVO<EmployeeVO> searchRefs(EmployeeQParam param);

    /**
     * 查询员工
     *
     * @param id 员工id
     * @return 员工详情
     */
    Optional<EmployeeVO> oneById(Long id);

    /**
     * 查询员工
     *
     * @param ids 员工id列表
     * @return 员工列表
     */
    List<EmployeeVO> listByIds(List<Long> ids);

    /**
     * 查询员工详情
     *
     * @param sysUserName 系统账号名
     * @return 员工详情
     */
    Optional<EmployeeVO> oneBySysUserName(String sysUserName);

    /**
     * 创建、保存员工信息
     */
    Long create(EmployeeSave employee);

    /**
     * 根据Id 编辑
     */
    void update(EmployeeSave employee);

    /**
     * 删除员工信息
     *
     * @param id 员工id
     */
    void removeById(Long id);

    /**
     * 调整到另一个部门
     *
     * @param employeeId 员工id
     * @param buId       目标部门id
     */
    void bindToBu(Long employeeId, Long buId);

    /**
     * 绑定系统用户到员工
     *
     * @param sysUsername 系统账号名称
     * @param employeeId  员工id
     */
    void bindSysUserToEmployee(String sysUsername, Long employeeId);

    /**
     * 解绑系统用户
     *
     * @param employeeId 员工id
     */
    void unbindEmployeeWithSysUser(Long employeeId);

    /**
     * 绑定员工上级
     *
     * @param downId down 的id
     * @param upId   up    的id
     */
    void bindReportTo(Long downId, Long upId);

    /**
     * 解绑下级员工的上级
     *
     * @param id 解绑的下级员工
     */
    void unbindReportTo(Long id);

    /**
     * 查询上级员工
     *
     * @param id 员工id
     * @return 上级员工信息
     */
    Optional<EmployeeVO> findReportTo(Long id);

    /**
     * 查询直接下级员工
     *
     * @param id 员工id
     * @return 下级员工信息
     */
    List<EmployeeVO> listReportSubs(Long id);

    /**
     * 查询下级员工, 全部记录
     *
     * @param id 员工id
     * @return 下级员工信息
     */
    List<EmployeeVO> listReportSubsAll(Long id);
}
