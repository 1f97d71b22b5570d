/*
 * Manages roles: paged search, lookup by ID, creation with a unique-code check, partial update,
 * status toggle, and listing of a role's menu and action IDs. Writes go through SysRoleRepo inside
 * transactions that roll back on any exception. User lookups go to SysUserRoleService and
 * permission lookups go to SysRolePermissionService.
 */
package com.dortera.system.service.impl;

import com.dortera.core.base.ApiCode;
import com.dortera.core.base.PagingVO;
import com.dortera.core.exception.BusinessException;
import com.dortera.system.convert.SysRoleConvert;
import com.dortera.system.entity.QSysRoleDO;
import com.dortera.system.entity.SysRoleDO;
import com.dortera.system.param.SysRoleNewParam;
import com.dortera.system.param.SysRoleQueryParam;
import com.dortera.system.param.SysRoleUpdateParam;
import com.dortera.system.repo.SysRoleRepo;
import com.dortera.system.repo.SysRoleRepoProc;
import com.dortera.system.service.SysRolePermissionService;
import com.dortera.system.service.SysRoleService;
import com.dortera.system.service.SysUserRoleService;
import com.dortera.system.vo.SysRoleVO;
import com.dortera.system.vo.SysUserVO;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 角色服务实现.
 */
@Service
public class SysRoleServiceImpl implements SysRoleService {

    private SysRoleRepo sysRoleRepo;

    private SysUserRoleService sysUserRoleService;

    private SysRolePermissionService sysRolePermissionService;

    @Autowired
    public void setSysRoleRepo(SysRoleRepo sysRoleRepo) {
        this.sysRoleRepo = sysRoleRepo;
    }

    @Autowired
    public void setSysUserRoleService(SysUserRoleService sysUserRoleService) {
        this.sysUserRoleService = sysUserRoleService;
    }

    @Autowired
    public void setSysRolePermissionService(SysRolePermissionService sysRolePermissionService) {
        this.sysRolePermissionService = sysRolePermissionService;
    }

    /**
     * Querydsl root used to build the existence predicates for the code checks.
     */
    private final QSysRoleDO roles = QSysRoleDO.sysRoleDO;

    @Override
    public PagingVO<SysRoleVO> search(SysRoleQueryParam param) {
        // Filtering comes from SysRoleRepoProc.where, and paging and sorting come from the param.
        // total is the full match count, while records holds only the current page.
        Page<SysRoleDO> ret = sysRoleRepo.findAll(SysRoleRepoProc.where(param), param.getPageRequest());
        return PagingVO.<SysRoleVO>builder()
                .total(ret.getTotalElements())
                .records(ret.getContent().stream().map(SysRoleConvert.INSTANCE::doToVo).collect(Collectors.toList()))
                .build();
    }

    @Override
    public Optional<SysRoleDO> one(Long roleId) {
        // Returns an empty Optional when no role has this ID.
        return sysRoleRepo.findById(roleId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long create(SysRoleNewParam param) {
        // 角色代码不能重复
        if (sysRoleRepo.exists(roles.code.eq(param.getCode()))) {
            throw new BusinessException("角色：" + param.getCode() + ", 已经存在，无法创建");
        }
        // newParamToDO maps the body to a new entity. save returns the persisted instance, and the
        // ID returned is read from it.
        SysRoleDO role = sysRoleRepo.save(SysRoleConvert.INSTANCE.newParamToDO(param));
        return role.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void update(SysRoleUpdateParam param) {
        Optional<SysRoleDO> roleOpt = sysRoleRepo.findById(param.getId());
        if (roleOpt.isEmpty()) {
            // A missing role is reported with ApiCode.NOT_FOUND.
            throw new BusinessException(ApiCode.NOT_FOUND, "ID为：" + param.getId() + "，的角色不存在");
        }
        SysRoleDO role = roleOpt.get();
        // 代码和名称为空时保持原值，代码不能与其他角色重复
        if (StringUtils.isNotBlank(param.getCode())) {
            // The role's own ID is excluded, so resubmitting its current code passes. For example,
            // role 5 keeping code ADMIN is allowed, but taking a code held by role 6 throws.
            if (sysRoleRepo.exists(roles.code.eq(param.getCode()).and(roles.id.ne(role.getId())))) {
                throw new BusinessException("角色：" + param.getCode() + ", 已经存在");
            }
            role.setCode(param.getCode());
        }
        if (StringUtils.isNotBlank(param.getName())) {
            role.setName(param.getName());
        }
        // Unlike code and name, enabled is copied unconditionally, so a null in the request stores
        // null.
        role.setEnabled(param.getEnabled());
        sysRoleRepo.save(role);
    }

    @Override
    public Set<SysRoleVO> listByRoleIds(List<Long> roleIds) {
        // 带出每个角色下的用户
        Map<Long, Set<SysUserVO>> roleUsers = sysUserRoleService.listUsersByRoleIds(roleIds);
        // findAllByIdIn returns only roles that exist, so unknown IDs are dropped. A role with no
        // users gets an empty set.
        return sysRoleRepo.findAllByIdIn(roleIds).stream().map(r -> {
            SysRoleVO vo = SysRoleConvert.INSTANCE.doToVo(r);
            vo.setUsers(roleUsers.getOrDefault(r.getId(), new HashSet<>()));
            return vo;
        }).collect(Collectors.toSet());
    }

    @Override
    public List<SysRoleDO> listAll() {
        return sysRoleRepo.findAll();
    }

    @Override
    public List<String> listMenusById(Long roleId) {
        // Returns the menu IDs as strings. Their order follows the iteration of the source set,
        // which is not defined.
        return sysRolePermissionService.listMenusByRoleId(roleId).stream()
                .map(p -> p.getId().toString())
                .collect(Collectors.toList());
    }

    @Override
    public List<String> listActionsById(Long roleId) {
        // Returns the action IDs as strings. Their order follows the iteration of the source set,
        // which is not defined.
        return sysRolePermissionService.listActionsByRoleId(roleId).stream()
                .map(p -> p.getId().toString())
                .collect(Collectors.toList());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean switchRoleStatus(Long roleId) {
        Optional<SysRoleDO> roleOpt = sysRoleRepo.findById(roleId);
        if (roleOpt.isEmpty()) {
            // A missing role is reported with ApiCode.FAIL here, while update uses NOT_FOUND.
            throw new BusinessException(ApiCode.FAIL, "ID为：" + roleId + "，的角色不存在");
        }
        SysRoleDO role = roleOpt.get();
        // A null state counts as disabled, so null becomes true, true becomes false and false
        // becomes true.
        role.setEnabled(!Boolean.TRUE.equals(role.getEnabled()));
        sysRoleRepo.save(role);
        // Returns the new state after the save.
        return role.getEnabled();
    }
}
