/*
 * Declares user–role link operations: the users of one role, the roles of one user, and for lists
 * of role or user ids maps of Long to sets. It also saves link rows and removes links by role ids
 * or user ids.
 */
package com.dortera.system.service;

import com.dortera.system.entity.SysUserRoleDO;
import com.dortera.system.vo.SysRoleVO;
import com.dortera.system.vo.SysUserVO;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface SysUserRoleService {

    public Set<SysUserVO> listUsersByRoleId(Long roleId);

    public Map<Long, Set<SysUserVO>> listUsersByRoleIds(List<Long> roleIds);

    public Set<SysRoleVO> listRolesByUserId(Long userId);

    public Map<Long, Set<SysRoleVO>> listRolesByUserIds(List<Long> userIds);

    public void saveAll(List<SysUserRoleDO> userRoles);

    public void removeUsersByRoleIds(List<Long> roleIds);

    public void removeRolesByUserIds(List<Long> userIds);

}
