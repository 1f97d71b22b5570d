/*
 * Declares user account operations. Lookups run by paged query, id, id list, username (exact,
 * containing, or a SysUserDTO variant), mobile number and source type, plus an existence check and
 * loading Spring Security UserDetails by username. Changes cover create, update, status toggle,
 * enable and disable by id, changePasswordNoSec by id, updatePassword from a SysPasswordUpdate,
 * and removal or deletion in batches. It also exposes current, which returns a JwtUserDto, the
 * current menus and actions, and the actions under one menu. getUnTransUser lists rows overall or
 * for given ids, and setTransFlag writes a status onto ids and returns an Integer.
 */
package com.dortera.system.service;

import com.dortera.core.base.PagingVO;
import com.dortera.security.service.entity.JwtUserDto;
import com.dortera.system.entity.SysUserDO;
import com.dortera.system.entity.SysUserDTO;
import com.dortera.system.param.SysPasswordUpdate;
import com.dortera.system.param.SysUserNewParam;
import com.dortera.system.param.SysUserQueryParam;
import com.dortera.system.param.SysUserUpdateParam;
import com.dortera.system.vo.SysPermissionVO;
import com.dortera.system.vo.SysRoleVO;
import com.dortera.system.vo.SysUserVO;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.springframework.data.domain.PageRequest;
import org.springframework.security.core.userdetails.UserDetails;

public interface SysUserService {

    public PagingVO<SysUserVO> search(SysUserQueryParam sysUserQueryParam);

    public Optional<SysUserDTO> getById(Long id);

    List<SysUserDO> getByIds(List<Long> ids);

    public Optional<SysUserDTO> getUserByUsernameSec(String username);

    public Optional<SysUserVO> getUserByUsernameContaining(String username);

    public Optional<SysUserVO> getUserByUsername(String username);

    public boolean isUserExists(String username);

    public Optional<UserDetails> loadUserDetailsByUsername(String username);

    public Long create(SysUserNewParam sysUserNewParam);

    public void update(SysUserUpdateParam sysUserUpdateParam);

    public void changePasswordNoSec(Long id, String password);

    public Boolean switchUserStatus(Long id);

    public Set<SysRoleVO> listRolesByUsername(String username);

    public Optional<JwtUserDto> current();

    public List<SysPermissionVO> currentMenu();

    Set<SysPermissionVO> currentActions();

    Set<SysPermissionVO> currentMenuActions(Long menuId);

    PagingVO<SysUserVO> listUsersBySourceType(String sourceType, PageRequest pageRequest);

    void enableById(Long id);

    void disableById(Long id);

    Optional<SysUserVO> findByMobile(String mobile);

    void removeByBatch(List<Long> ids);

    List<SysUserDO> getUnTransUser();

    Integer setTransFlag(List<Long> ids, Integer status);

    void deleteBatch(List<Long> unTransIds);

    List<SysUserDO> getUnTransUser(List<Long> userIds);

    void updatePassword(SysPasswordUpdate param);
}
