/*
 * Spring Data JPA repository for classification code rows, with a bulk lookup by value and
 * Querydsl predicate support.
 */
package com.dortera.system.repo;

import com.dortera.system.entity.SysUdcDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SysUdcRepo extends JpaRepository<SysUdcDO, Long>, QuerydslPredicateExecutor<SysUdcDO> {
    /**
     * Exact match on any of the given values.
     */
    List<SysUdcDO> findAllByUdcValIn(List<String> udcVals);
}
