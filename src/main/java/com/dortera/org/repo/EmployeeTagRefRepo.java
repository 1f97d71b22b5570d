package com.dortera.org.repo;

import com.dortera.org.entity.EmployeeTagRefDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 雇员标签关系仓储
 *
 */
@Repository
public interface EmployeeTagRefRepo extends JpaRepository<EmployeeTagRefDO,Long>,
        QuerydslPredicateExecutor<EmployeeTagRefDO> {

    /**
     * 返回某一标签项下所有雇员集合
     * @param tagName
     * @return
     */
    List<EmployeeTagRefDO> findAllByTagName(String tagName);

    /**
     * 获取某一雇员所拥有的所有标签集合
     * @param employeeId
     * @return
     */
    List<EmployeeTagRefDO> findAllByEmployeeId(Long employeeId);

    /**
     * 获取多个雇员所拥有的所有标签集合
     * @param employeeIds
     * @return
     */
    List<EmployeeTagRefDO> findAllByEmployeeIdIn(List<Long> employeeIds);
}
