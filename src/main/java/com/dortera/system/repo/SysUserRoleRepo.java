/*
 * Spring Data JPA repository for user-to-role link rows, adding Querydsl predicate queries and
 * bulk deletes whose WHERE clauses are derived from the method names.
 */
package com.dortera.system.repo;

import com.dortera.system.entity.SysUserRoleDO;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * Each derived delete runs in its own transaction through the annotation.
 */
@Repository
public interface SysUserRoleRepo extends JpaRepository<SysUserRoleDO, Long>, QuerydslPredicateExecutor<SysUserRoleDO> {

    /**
     * 根据用户ID列表，批量删除用户与角色之间关系
     * @param userids 用户ID列表
     */
    @Transactional
    void deleteAllByUserIdIn(List<Long> userids);

    /**
     * 根据角色ID列表，批量删除用户与角色之间关系
     * @param roleids 角色ID列表
     */
    @Transactional
    void deleteAllByRoleIdIn(List<Long> roleids);

    /**
     * Unlike the two methods above, this one matches on the link rows' own primary keys.
     */
    @Transactional
    void deleteAllByIdIn(List<Long> ids);
}
