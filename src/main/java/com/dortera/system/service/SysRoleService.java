/*
 * Declares role operations: paged search, lookup of one role entity, create from a new-role
 * parameter returning its id, and update. It also loads views for an id list or all entities,
 * lists a role's menus and actions as strings, and toggles a role's status with a Boolean result.
 */
package com.dortera.system.service;

import com.dortera.core.base.PagingVO;
import com.dortera.system.entity.SysRoleDO;
import com.dortera.system.param.SysRoleNewParam;
import com.dortera.system.param.SysRoleQueryParam;
import com.dortera.system.param.SysRoleUpdateParam;
import com.dortera.system.vo.SysRoleVO;

import java.util.List;
import java.util.Optional;
import java.util.Set;

public interface SysRoleService {
    public PagingVO<SysRoleVO> search(SysRoleQueryParam sysRoleQueryParam);

    public Optional<SysRoleDO> one(Long roleId);

    Long create(SysRoleNewParam sysRoleNewParam);

    void update(SysRoleUpdateParam sysRoleUpdateParam);

    public Set<SysRoleVO> listByRoleIds(List<Long> roleIds);

    List<SysRoleDO> listAll();

    List<String> listMenusById(Long roleId);

    List<String> listActionsById(Long roleId);

    Boolean switchRoleStatus(Long roleId);
}
