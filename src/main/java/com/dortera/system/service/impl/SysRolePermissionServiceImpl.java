/*
 * Reads and writes the links between roles and permissions. Lookups use Querydsl joins between the
 * link table and the permission or role table. They filter by role ID, permission ID, permission
 * type (0 for menus, 1 for actions) or parent menu, and convert each row to a VO set. The batch
 * lookups first put an empty set for each requested ID, so every ID appears in the result. The two
 * save methods delete the affected links first and then insert, each inside one transaction that
 * rolls back on any exception.
 */
package com.dortera.system.service.impl;

import com.dortera.core.base.BaseModel;
import com.dortera.system.convert.SysPermissionConvert;
import com.dortera.system.convert.SysRoleConvert;
import com.dortera.system.entity.QSysPermissionDO;
import com.dortera.system.entity.QSysRoleDO;
import com.dortera.system.entity.QSysRolePermissionDO;
import com.dortera.system.entity.SysPermissionDO;
import com.dortera.system.entity.SysRoleDO;
import com.dortera.system.entity.SysRolePermissionDO;
import com.dortera.system.repo.SysPermissionRepo;
import com.dortera.system.repo.SysRolePermissionRepo;
import com.dortera.system.service.SysRolePermissionService;
import com.dortera.system.vo.SysPermissionVO;
import com.dortera.system.vo.SysRoleVO;
import com.querydsl.core.Tuple;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 角色权限关系服务实现.
 */
@Service
public class SysRolePermissionServiceImpl implements SysRolePermissionService {

    private JPAQueryFactory jpaQueryFactory;

    private SysRolePermissionRepo sysRolePermissionRepo;

    private SysPermissionRepo sysPermissionRepo;

    @Autowired
    public void setJpaQueryFactory(final JPAQueryFactory jpaQueryFactory) {
        this.jpaQueryFactory = jpaQueryFactory;
    }

    @Autowired
    public void setSysRolePermissionRepo(final SysRolePermissionRepo sysRolePermissionRepo) {
        this.sysRolePermissionRepo = sysRolePermissionRepo;
    }

    @Autowired
    public void setSysPermissionRepo(final SysPermissionRepo sysPermissionRepo) {
        this.sysPermissionRepo = sysPermissionRepo;
    }

    /**
     * Shared Querydsl roots for the link table, the permission table and the role table.
     */
    private final QSysRolePermissionDO rolePermissions = QSysRolePermissionDO.sysRolePermissionDO;
    private final QSysPermissionDO permissions = QSysPermissionDO.sysPermissionDO;
    private final QSysRoleDO roles = QSysRoleDO.sysRoleDO;

    /**
     * 获取角色的全部权限.
     *
     * @param roleId 角色ID
     * @return 菜单和能力
     */
    @Override
    public Set<SysPermissionVO> listPermissionsByRoleId(final Long roleId) {
        // The query is written as a left join, but the where condition on the joined roleId drops
        // rows that have no link. In effect it is an inner join, and only permissions linked to
        // roleId are returned.
        return this.jpaQueryFactory.select(permissions).from(permissions)
                .leftJoin(rolePermissions).on(rolePermissions.permissionId.eq(permissions.id))
                .where(rolePermissions.roleId.eq(roleId))
                .fetch().stream()
                .map(SysPermissionConvert.INSTANCE::doToVO)
                .collect(Collectors.toSet());
    }

    /**
     * 获取角色的菜单, permType 为 0.
     */
    @Override
    public Set<SysPermissionVO> listMenusByRoleId(final Long roleId) {
        // Same join as listPermissionsByRoleId, narrowed to permType 0.
        return this.jpaQueryFactory.select(permissions).from(permissions)
                .leftJoin(rolePermissions).on(rolePermissions.permissionId.eq(permissions.id))
                .where(rolePermissions.roleId.eq(roleId).and(permissions.permType.eq(0)))
                .fetch().stream()
                .map(SysPermissionConvert.INSTANCE::doToVO)
                .collect(Collectors.toSet());
    }

    /**
     * 获取角色的能力, permType 为 1.
     */
    @Override
    public Set<SysPermissionVO> listActionsByRoleId(final Long roleId) {
        // Same join as listPermissionsByRoleId, narrowed to permType 1.
        return this.jpaQueryFactory.select(permissions).from(permissions)
                .leftJoin(rolePermissions).on(rolePermissions.permissionId.eq(permissions.id))
                .where(rolePermissions.roleId.eq(roleId).and(permissions.permType.eq(1)))
                .fetch().stream()
                .map(SysPermissionConvert.INSTANCE::doToVO)
                .collect(Collectors.toSet());
    }

    /**
     * 获取多个角色的权限, 每个角色ID一项, 没有权限的角色为空集合.
     */
    @Override
    public Map<Long, Set<SysPermissionVO>> listPermissionsByRoleIds(final List<Long> roleIds) {
        final Map<Long, Set<SysPermissionVO>> ret = new HashMap<>();
        // Seeding first gives each requested ID a set, even an ID with no links. It also lets the
        // loop below call get without a null check, because the IN filter ensures that every row's
        // roleId is in roleIds.
        roleIds.forEach(id -> ret.put(id, new HashSet<>()));
        final List<Tuple> rolePermTuples = this.jpaQueryFactory.select(rolePermissions.roleId, permissions).from(permissions)
                .leftJoin(rolePermissions).on(rolePermissions.permissionId.eq(permissions.id))
                .where(rolePermissions.roleId.in(roleIds))
                .fetch();
        // Tuple index 0 is the role ID and index 1 is the permission entity, in the order given to
        // select. For example, roleIds [1, 2] with links 1→A and 1→B give {1: {A, B}, 2: {}}.
        rolePermTuples.forEach(t -> ret.get(t.get(0, Long.class))
                .add(SysPermissionConvert.INSTANCE.doToVO(t.get(1, SysPermissionDO.class))));
        return ret;
    }

    /**
     * 获取拥有某权限的角色.
     */
    @Override
    public Set<SysRoleVO> listRolesByPermissionId(final Long permissionId) {
        // Mirror of listPermissionsByRoleId, starting from roles. The where condition on the
        // joined permissionId keeps only the roles linked to it.
        return this.jpaQueryFactory.select(roles).from(roles)
                .leftJoin(rolePermissions).on(rolePermissions.roleId.eq(roles.id))
                .where(rolePermissions.permissionId.eq(permissionId))
                .fetch().stream()
                .map(SysRoleConvert.INSTANCE::doToVo)
                .collect(Collectors.toSet());
    }

    /**
     * 获取拥有多个权限的角色, 每个权限ID一项.
     */
    @Override
    public Map<Long, Set<SysRoleVO>> listRolesByPermissionIds(final List<Long> permissionIds) {
        final Map<Long, Set<SysRoleVO>> ret = new HashMap<>();
        // Every requested permission ID gets a set, so the lookup below never returns null.
        permissionIds.forEach(id -> ret.put(id, new HashSet<>()));
        final List<Tuple> permRoleTuples = this.jpaQueryFactory.select(rolePermissions.permissionId, roles).from(roles)
                .leftJoin(rolePermissions).on(rolePermissions.roleId.eq(roles.id))
                .where(rolePermissions.permissionId.in(permissionIds))
                .fetch();
        // Index 0 is the permission ID and index 1 is the role entity, matching the order given to
        // select.
        permRoleTuples.forEach(t -> ret.get(t.get(0, Long.class))
                .add(SysRoleConvert.INSTANCE.doToVo(t.get(1, SysRoleDO.class))));
        return ret;
    }

    /**
     * 获取角色在某菜单下授权的能力.
     */
    @Override
    public Set<SysPermissionVO> listActionsByMenuIdOfRole(final Long menuId, final Long roleId) {
        // Returns only actions whose parentId is exactly menuId and that are linked to the role.
        // Deeper descendants of the menu are not included.
        return this.jpaQueryFactory.select(permissions).from(permissions)
                .leftJoin(rolePermissions).on(rolePermissions.permissionId.eq(permissions.id))
                .where(rolePermissions.roleId.eq(roleId)
                        .and(permissions.parentId.eq(menuId))
                        .and(permissions.permType.eq(1)))
                .fetch().stream()
                .map(SysPermissionConvert.INSTANCE::doToVO)
                .collect(Collectors.toSet());
    }

    /**
     * 保存角色和权限关系, 有ID的先删除再保存.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveAll(final List<SysRolePermissionDO> sysRolePermissions) {
        // Only entries with a positive ID count as existing rows. An ID that is null, 0 or
        // negative is treated as new.
        final List<Long> ids = sysRolePermissions.stream()
                .filter(rp -> rp.getId() != null && rp.getId() > 0L)
                .map(BaseModel::getId)
                .collect(Collectors.toList());
        if (!ids.isEmpty()) {
            // Runs in the same transaction as the saveAll below. Because rollbackFor covers every
            // Exception, a failure in either step rolls back both.
            this.sysRolePermissionRepo.deleteAllByIdIn(ids);
        }
        this.sysRolePermissionRepo.saveAll(sysRolePermissions);
    }

    /**
     * 按菜单保存角色的授权: 先删除角色在该菜单下（0 为全部）以及本次提交的权限关系, 再保存本次提交的权限.
     *
     * @param roleId        角色ID
     * @param menuId        菜单ID
     * @param permissionIds 本次授权的权限ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveAllByMenu(final Long roleId, final Long menuId, final Set<Long> permissionIds) {
        final List<SysPermissionDO> subPerms;
        // menuId is unboxed here, so a null value throws NullPointerException. A menuId of 0 puts
        // every permission in scope.
        if (menuId == 0) {
            subPerms = this.sysPermissionRepo.findAll();
        } else {
            // Descendants are found by path prefix: a menu with ID 7 and path P matches every path
            // beginning with P7/. The menu itself is not in this list, and an unknown menuId gives
            // an empty list.
            subPerms = this.sysPermissionRepo.findById(menuId)
                    .map(m -> this.sysPermissionRepo.findByPathLike(m.getPath() + m.getId() + "/%"))
                    .orElseGet(ArrayList::new);
        }
        final Set<Long> scopeIds = subPerms.stream().map(BaseModel::getId).collect(Collectors.toSet());
        // The submitted IDs join the scope, so a link that already exists for a re-granted
        // permission is deleted before it is inserted again. This means the same role and
        // permission never end up with two rows.
        scopeIds.addAll(permissionIds);
        // Skips the delete when the scope is empty.
        if (!scopeIds.isEmpty()) {
            this.sysRolePermissionRepo.deleteAllByRoleIdAndPermissionIdIn(roleId, new ArrayList<>(scopeIds));
        }
        // The new link objects carry no ID, so each one is inserted. If permissionIds is empty,
        // the method only removes the role's links under the menu.
        this.sysRolePermissionRepo.saveAll(permissionIds.stream()
                .map(pid -> new SysRolePermissionDO().setRoleId(roleId).setPermissionId(pid))
                .collect(Collectors.toList()));
    }

    /**
     * 按角色ID删除角色权限关系.
     */
    @Override
    public void removePermissionsByRoleIds(final List<Long> roleIds) {
        // Removes every link of the given roles. The role and permission rows themselves are kept.
        this.sysRolePermissionRepo.deleteAllByRoleIdIn(roleIds);
    }

    /**
     * 按权限ID删除角色权限关系.
     */
    @Override
    public void removeRolesByPermissionIds(final List<Long> permissionIds) {
        // Removes every link to the given permissions. The role and permission rows themselves are
        // kept.
        this.sysRolePermissionRepo.deleteAllByPermissionIdIn(permissionIds);
    }
}
