/*
 * Spring Data JPA repository for roles, with a bulk lookup by id and Querydsl predicate support.
 */
package com.dortera.system.repo;

import com.dortera.system.entity.SysRoleDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SysRoleRepo extends JpaRepository<SysRoleDO, Long>, QuerydslPredicateExecutor<SysRoleDO> {
    /**
     * Ids that have no row are simply missing from the result; no error is raised.
     */
    List<SysRoleDO> findAllByIdIn(List<Long> ids);
}
