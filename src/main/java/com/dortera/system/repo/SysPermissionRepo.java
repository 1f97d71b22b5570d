/*
 * Spring Data JPA repository for permissions, with lookups by id list, by parent and type, by
 * code, and by path pattern.
 */
package com.dortera.system.repo;

import com.dortera.system.entity.SysPermissionDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SysPermissionRepo extends JpaRepository<SysPermissionDO, Long>, QuerydslPredicateExecutor<SysPermissionDO> {
    List<SysPermissionDO> findAllByIdIn(List<Long> ids);

    /**
     * Returns the children of one parent that have the given permission type; both arguments match
     * by equality.
     */
    List<SysPermissionDO> findAllByParentIdAndPermType(Long parentId, Integer permType);

    Optional<SysPermissionDO> findByCode(String code);

    /**
     * The argument is used as the like pattern as given, so callers must add any % wildcards
     * themselves.
     */
    List<SysPermissionDO> findByPathLike(String path);
}
