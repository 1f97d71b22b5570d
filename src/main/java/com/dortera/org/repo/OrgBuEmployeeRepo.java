package com.dortera.org.repo;

import com.dortera.org.entity.OrgBuEmployeeDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * BU中雇员仓储
 *
 */
@Repository
public interface OrgBuEmployeeRepo extends JpaRepository<OrgBuEmployeeDO, Long>, QuerydslPredicateExecutor<OrgBuEmployeeDO> {

    /**
     * 按BUID返回所有雇员集合
     * @param buId
     * @return
     */
    List<OrgBuEmployeeDO> findAllByBuId(Long buId);

    /**
     * 按多个BUID返回所有雇员集合
     * @param buIds
     * @return
     */
    List<OrgBuEmployeeDO> findAllByBuIdIn(List<Long> buIds);

    /**
     * 该BU下解除多个雇员的所有关联关系
     * @param buId
     * @param employeeIds
     */
    void deleteAllByBuIdAndEmployeeIdIn(Long buId, List<Long> employeeIds);
}
