package com.dortera.org.repo;

import com.dortera.org.entity.EmployeeDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 雇员信息仓储
 *
 */
@Repository
public interface EmployeeRepo extends JpaRepository<EmployeeDO, Long>, QuerydslPredicateExecutor<EmployeeDO> {

    /**
     * 按业务主体ID集合返回所属雇员列表
     * @param buIds
     * @return
     */
    List<EmployeeDO> findAllByBuIdIn(List<Long> buIds);

    /**
     * 按雇员记录ID集合返回雇员列表
     * @param ids
     * @return
     */
    List<EmployeeDO> findAllByIdIn(List<Long> ids);

    /**
     * 按系统账号返回雇员信息
     * @param sysUserName
     * @return
     */
    Optional<EmployeeDO> findBySysUserName(String sysUserName);

    /**
     * 按雇员号获取雇员
     * @param empNo
     * @return
     */
    Optional<EmployeeDO> findByEmpNo(String empNo);

    /**
     * 检查是否有相同的雇员号
     * @param id
     * @param empNo
     * @return
     */
    Optional<EmployeeDO> findByIdNotAndEmpNo(Long id, String empNo);

    /**
     * 按雇员汇报关系路径检索
     * @param reportToPath
     * @return
     */
    List<EmployeeDO> findAllByReportToPathLike(String reportToPath);

    /**
     * 按汇报上级ID检索
     * @param reportToId
     * @return
     */
    List<EmployeeDO> findAllByReportToId(Long reportToId);
}
