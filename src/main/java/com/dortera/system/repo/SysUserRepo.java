/*
 * Spring Data JPA repository for users, with lookups by id, mobile, email and username, filters on
 * source type and on the trans and delete flags, a native bulk update of the trans flag, and a
 * bulk delete by id.
 */
package com.dortera.system.repo;

import com.dortera.system.entity.SysUserDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface SysUserRepo extends JpaRepository<SysUserDO, Long>, QuerydslPredicateExecutor<SysUserDO> {
    /**
     * Returns a list rather than an Optional, so a missing id gives an empty list.
     */
    List<SysUserDO> findAllById(Long id);

    List<SysUserDO> findAllByIdIn(List<Long> ids);

    Optional<SysUserDO> findByMobile(String mobile);

    Optional<SysUserDO> findByEmail(String email);

    Optional<SysUserDO> findByUsername(String username);

    /**
     * Picks the first user whose username contains the argument; no sort is given, so the database
     * decides which of several matches comes first.
     */
    Optional<SysUserDO> findFirstByUsernameContaining(String username);

    List<SysUserDO> findBySourceType(String sourceType);

    /**
     * Both flags match by equality.
     */
    List<SysUserDO> findAllByTransFlagAndDeleteFlag(Integer transFlag, Integer deleteFlag);

    List<SysUserDO> findAllByDeleteFlagAndIdIn(Integer deleteFlag, List<Long> ids);

    /**
     * Native SQL on table sys_user, where ?1 binds the id list and ?2 the new flag; it returns the
     * number of rows changed. The update skips the persistence context, so SysUserDO instances
     * already loaded keep their old transFlag.
     */
    @Modifying
    @Transactional
    @Query(value = "update sys_user f set f.trans_flag=?2 where f.id in ?1", nativeQuery = true)
    Integer updateTransFlag(List<Long> ids, Integer transFlag);

    void deleteAllByIdIn(List<Long> ids);
}
