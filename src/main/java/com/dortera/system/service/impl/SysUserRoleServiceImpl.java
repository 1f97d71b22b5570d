/*
 * Reads and maintains links between users and roles stored as user-role rows. Queries join the
 * link table with either the user or the role table through Querydsl on the injected query
 * factory, then convert the entities to VOs. A single id yields a set, and a list of ids yields a
 * map of id to set. Writes and deletes go through the user-role repository. Both dependencies
 * arrive by setter injection, so they are set only after construction.
 */
package com.dortera.system.service.impl;

import com.dortera.core.base.BaseModel;
import com.dortera.system.convert.SysRoleConvert;
import com.dortera.system.convert.SysUserConvert;
import com.dortera.system.entity.QSysRoleDO;
import com.dortera.system.entity.QSysUserDO;
import com.dortera.system.entity.QSysUserRoleDO;
import com.dortera.system.entity.SysRoleDO;
import com.dortera.system.entity.SysUserDO;
import com.dortera.system.entity.SysUserRoleDO;
import com.dortera.system.repo.SysUserRoleRepo;
import com.dortera.system.service.SysUserRoleService;
import com.dortera.system.vo.SysRoleVO;
import com.dortera.system.vo.SysUserVO;
import com.querydsl.core.Tuple;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户角色关系服务实现.
 *
 */
@Service
public class SysUserRoleServiceImpl implements SysUserRoleService {

    /**
     * Setter injection; the field stays null until Spring calls this method.
     */
    @Autowired
    public void setJpaQueryFactory(final JPAQueryFactory jpaQueryFactory) {
        this.jpaQueryFactory = jpaQueryFactory;
    }

    private JPAQueryFactory jpaQueryFactory;

    private SysUserRoleRepo sysUserRoleRepo;

    @Autowired
    public void setSysUserRoleRepo(final SysUserRoleRepo sysUserRoleRepo) {
        this.sysUserRoleRepo = sysUserRoleRepo;
    }

    /**
     * Shared Querydsl paths for the link, user and role tables, reused by every query below.
     */
    private final QSysUserRoleDO userRoles = QSysUserRoleDO.sysUserRoleDO;
    private final QSysUserDO users = QSysUserDO.sysUserDO;
    private final QSysRoleDO roles = QSysRoleDO.sysRoleDO;

    /**
     * 获取角色下用户.
     *
     * @param roleId 角色ID
     * @return 用户
     */
    @Override
    public Set<SysUserVO> listUsersByRoleId(final Long roleId) {
        // Although this is a left join, the where condition on userRoles.roleId drops users
        // without a link row, so only users linked to roleId are returned.
        return this.jpaQueryFactory.select(users).from(users)
                .leftJoin(userRoles).on(userRoles.userId.eq(users.id))
                .where(userRoles.roleId.eq(roleId))
                .fetch().stream()
                .map(SysUserConvert.INSTANCE::doToVo)
                .collect(Collectors.toSet());
    }

    /**
     * 获取多个角色的用户.
     *
     * @param roleIds 角色ID
     * @return 用户 Map
     */
    @Override
    public Map<Long, Set<SysUserVO>> listUsersByRoleIds(final List<Long> roleIds) {
        // Each tuple holds the role id at index 0 and the user entity at index 1, in the order of
        // the select.
        final List<Tuple> roleUserTuples = this.jpaQueryFactory.select(userRoles.roleId, users).from(users)
                .leftJoin(userRoles).on(userRoles.userId.eq(users.id))
                .where(userRoles.roleId.in(roleIds))
                .fetch();
        // Groups users by role id, so a role linked to users 7 and 9 maps to a set of two VOs; a
        // requested role with no linked users gets no key at all, rather than an empty set.
        return roleUserTuples.stream().collect(Collectors.groupingBy(t -> t.get(0, Long.class),
                Collectors.mapping(t -> SysUserConvert.INSTANCE.doToVo(t.get(1, SysUserDO.class)),
                        Collectors.toSet())));
    }

    /**
     * 获取用户下角色.
     *
     * @param userId 用户ID
     * @return 角色
     */
    @Override
    public Set<SysRoleVO> listRolesByUserId(final Long userId) {
        // Mirrors listUsersByRoleId with the sides reversed: the where condition on
        // userRoles.userId keeps only roles linked to userId.
        return this.jpaQueryFactory.select(roles).from(roles)
                .leftJoin(userRoles).on(userRoles.roleId.eq(roles.id))
                .where(userRoles.userId.eq(userId))
                .fetch().stream()
                .map(SysRoleConvert.INSTANCE::doToVo)
                .collect(Collectors.toSet());
    }

    /**
     * 获取多个用户的角色.
     *
     * @param userIds 用户ID
     * @return 角色 Map
     */
    @Override
    public Map<Long, Set<SysRoleVO>> listRolesByUserIds(final List<Long> userIds) {
        // Tuple index 0 is the user id and index 1 the role entity; grouping below is keyed on the
        // user id, and users with no roles are absent from the map.
        final List<Tuple> userRoleTuples = this.jpaQueryFactory.select(userRoles.userId, roles).from(roles)
                .leftJoin(userRoles).on(userRoles.roleId.eq(roles.id))
                .where(userRoles.userId.in(userIds))
                .fetch();
        return userRoleTuples.stream().collect(Collectors.groupingBy(t -> t.get(0, Long.class),
                Collectors.mapping(t -> SysRoleConvert.INSTANCE.doToVo(t.get(1, SysRoleDO.class)),
                        Collectors.toSet())));
    }

    /**
     * 保存用户和角色关系.
     *
     * @param userRoles 用户角色关系
     */
    @Override
    public void saveAll(final List<SysUserRoleDO> userRoles) {
        // Inside this method userRoles is the parameter, not the Querydsl path field. Only entries
        // with a positive id are collected, so for ids 5, null and 0 the list is [5].
        final List<Long> ids = userRoles.stream()
                .filter(ur -> ur.getId() != null && ur.getId() > 0L)
                .map(BaseModel::getId)
                .collect(Collectors.toList());
        // The delete runs only when at least one positive id was found; rows with those ids are
        // removed before saveAll writes every entry, new and existing alike.
        if (!ids.isEmpty()) {
            this.sysUserRoleRepo.deleteAllByIdIn(ids);
        }
        this.sysUserRoleRepo.saveAll(userRoles);
    }

    /**
     * 按角色ID删除用户角色关系.
     *
     * @param roleIds 角色ID
     */
    @Override
    public void removeUsersByRoleIds(final List<Long> roleIds) {
        // Deletes every link row whose role id is in the list.
        this.sysUserRoleRepo.deleteAllByRoleIdIn(roleIds);
    }

    /**
     * 按用户ID删除用户角色关系.
     *
     * @param userIds 用户ID
     */
    @Override
    public void removeRolesByUserIds(final List<Long> userIds) {
        // Deletes every link row whose user id is in the list.
        this.sysUserRoleRepo.deleteAllByUserIdIn(userIds);
    }
}
