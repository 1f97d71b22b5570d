/*
 * Declares role–permission link operations in both directions. Reads return the permissions, menus
 * or actions of one role, and for lists of role or permission ids they return maps of Long to
 * sets; one method gives the actions of a single menu within a role. Writes save link rows, save a
 * role's chosen permission ids under one menu, and remove links by role ids or by permission ids.
 */
package com.dortera.system.service;

import com.dortera.system.entity.SysRolePermissionDO;
import com.dortera.system.vo.SysPermissionVO;
import com.dortera.system.vo.SysRoleVO;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface SysRolePermissionService {
    public Set<SysPermissionVO> listPermissionsByRoleId(Long roleId);

    public Set<SysPermissionVO> listMenusByRoleId(Long roleId);

    public Set<SysPermissionVO> listActionsByRoleId(Long roleId);

    public Map<Long, Set<SysPermissionVO>> listPermissionsByRoleIds(List<Long> roleIds);

    public Set<SysRoleVO> listRolesByPermissionId(Long permissionId);

    public Map<Long, Set<SysRoleVO>> listRolesByPermissionIds(List<Long> permissionIds);

    public Set<SysPermissionVO> listActionsByMenuIdOfRole(Long menuId, Long roleId);

    public void saveAll(List<SysRolePermissionDO> sysRolePermissions);

    public void saveAllByMenu(Long roleId, Long menuId, Set<Long> permissionIds);

    public void removePermissionsByRoleIds(List<Long> roleIds);

    public void removeRolesByPermissionIds(List<Long> permissionIds);
}
