/*
 * Spring Data JPA repository for the role-to-permission link table; it finds links by permission
 * and removes them by role, by permission, by one role plus a set of permissions, or by link id.
 */
package com.dortera.system.repo;

import com.dortera.system.entity.SysRolePermissionDO;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SysRolePermissionRepo extends JpaRepository<SysRolePermissionDO, Long>, QuerydslPredicateExecutor<SysRolePermissionDO> {
    List<SysRolePermissionDO> findAllByPermissionIdIn(List<Long> ids);

    /**
     * Each bulk delete opens its own transaction, so it can be called outside a service
     * transaction; a derived delete loads the matching rows and then removes them.
     */
    @Transactional
    void deleteAllByRoleIdIn(List<Long> ids);

    @Transactional
    void deleteAllByPermissionIdIn(List<Long> ids);

    /**
     * Removes only this role's links to the listed permissions and leaves its other links in
     * place.
     */
    @Transactional
    void deleteAllByRoleIdAndPermissionIdIn(Long roleId, List<Long> permissionIds);

    @Transactional
    void deleteAllByIdIn(List<Long> ids);
}
