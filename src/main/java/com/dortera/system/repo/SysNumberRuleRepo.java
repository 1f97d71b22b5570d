/*
 * Spring Data JPA repository for number rules, with a lookup by rule code and Querydsl predicate
 * support.
 */
package com.dortera.system.repo;

import com.dortera.system.entity.SysNumberRuleDO;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SysNumberRuleRepo extends JpaRepository<SysNumberRuleDO, Long>, QuerydslPredicateExecutor<SysNumberRuleDO> {
    /**
     * The Optional is empty when no rule has this code; more than one match makes Spring Data
     * throw.
     */
    Optional<SysNumberRuleDO> findByRuleCode(String code);
}
