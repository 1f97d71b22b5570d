/*
 * Manages system users: paged search, lookup with roles and role permissions, creation and update
 * with uniqueness checks, password changes, enable and disable toggles, deletion and transfer-flag
 * bookkeeping. Lookups by username go through getUserByUsernameSec. It builds a SysUserDTO from
 * the user row, the roles from SysUserRoleService and a map from role id to permissions from
 * SysRolePermissionService. Existence checks, Spring Security user details and role listings all
 * build on that method. current() reads the JwtUserDto principal from the security context, and
 * the menu, action and self-service password methods depend on it. Every password this class
 * writes is encoded through the injected PasswordEncoder first.
 */
package com.dortera.system.service.impl;

import com.dortera.core.base.ApiCode;
import com.dortera.core.base.BaseModel;
import com.dortera.core.base.PagingVO;
import com.dortera.core.exception.BusinessException;
import com.dortera.security.service.entity.JwtUserDto;
import com.dortera.system.convert.SysPermissionConvert;
import com.dortera.system.convert.SysUserConvert;
import com.dortera.system.entity.QSysUserDO;
import com.dortera.system.entity.SysPermissionDO;
import com.dortera.system.entity.SysUserDO;
import com.dortera.system.entity.SysUserDTO;
import com.dortera.system.entity.SysUserRoleDO;
import com.dortera.system.param.SysPasswordUpdate;
import com.dortera.system.param.SysUserNewParam;
import com.dortera.system.param.SysUserQueryParam;
import com.dortera.system.param.SysUserUpdateParam;
import com.dortera.system.repo.SysUserRepo;
import com.dortera.system.repo.SysUserRepoProc;
import com.dortera.system.service.SysPermissionService;
import com.dortera.system.service.SysRolePermissionService;
import com.dortera.system.service.SysRoleService;
import com.dortera.system.service.SysUserRoleService;
import com.dortera.system.service.SysUserService;
import com.dortera.system.vo.SysPermissionVO;
import com.dortera.system.vo.SysRoleVO;
import com.dortera.system.vo.SysUserVO;
import com.querydsl.core.types.Predicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SysUserServiceImpl implements SysUserService {

    private SysUserRepo sysUserRepo;

    /**
     * Builds the query predicate from a SysUserQueryParam; search passes it to the repository's
     * findAll.
     */
    private SysUserRepoProc sysUserRepoProc;

    private PasswordEncoder passwordEncoder;

    private SysRoleService sysRoleService;

    private SysPermissionService sysPermissionService;

    private SysUserRoleService sysUserRoleService;

    private SysRolePermissionService sysRolePermissionService;

    @Autowired
    @Lazy
    public void setSysUserRepo(SysUserRepo sysUserRepo) {
        this.sysUserRepo = sysUserRepo;
    }

    @Autowired
    @Lazy
    public void setSysUserRepoProc(SysUserRepoProc sysUserRepoProc) {
        this.sysUserRepoProc = sysUserRepoProc;
    }

    @Autowired
    @Lazy
    public void setPasswordEncoder(PasswordEncoder passwordEncoder) {
        this.passwordEncoder = passwordEncoder;
    }

    @Autowired
    public void setSysRoleService(SysRoleService sysRoleService) {
        this.sysRoleService = sysRoleService;
    }

    @Autowired
    public void setSysPermissionService(SysPermissionService sysPermissionService) {
        this.sysPermissionService = sysPermissionService;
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
     * Runs one paged query, then fetches roles for every user on the page in a single call and
     * joins each user's role names with commas. For example, roles named Admin and Auditor give
     * "Admin,Auditor", in the set's iteration order. Users with no entry in the role map keep
     * roleNames unset. The total is the overall element count, not the page size.
     */
    @Override
    public PagingVO<SysUserVO> search(SysUserQueryParam param) {
        Page<SysUserDO> users = sysUserRepo.findAll(
                sysUserRepoProc.where(param),
                param.getPageRequest());

        // Takes only the ids on the current page, so the role lookup is bounded by the page size.
        List<Long> userIds = users.map(BaseModel::getId).stream().collect(Collectors.toList());

        Map<Long, Set<SysRoleVO>> userRoles = sysUserRoleService.listRolesByUserIds(userIds);

        List<SysUserVO> userVos = users.getContent().stream().map(u -> {
            SysUserVO userVo = SysUserConvert.INSTANCE.doToVo(u);
            if (userRoles.containsKey(u.getId())) {
                userVo.setRoleNames(userRoles.get(u.getId()).stream().map(SysRoleVO::getName).collect(Collectors.joining(",")));
            }

            return userVo;
        }).collect(Collectors.toList());
        return PagingVO.<SysUserVO>builder()
                .total(users.getTotalElements())
                .records(userVos)
                .build();
    }

    /**
     * Converts the row to a DTO and attaches its role set plus a map from each role id to that
     * role's permissions. An unknown id gives an empty Optional without calling the role services.
     */
    @Override
    public Optional<SysUserDTO> getById(Long id) {
        return sysUserRepo.findById(id).map(u -> {
            SysUserDTO userDto = SysUserConvert.INSTANCE.doToDto(u);

            Set<SysRoleVO> roles = sysUserRoleService.listRolesByUserId(u.getId());
            List<Long> roleIds = roles.stream()
                    .map(SysRoleVO::getId)
                    .collect(Collectors.toList());
            Map<Long, Set<SysPermissionVO>> permissions = sysRolePermissionService.listPermissionsByRoleIds(roleIds);

            userDto.setRoles(roles)
                    .setPermissions(permissions);
            return userDto;
        });
    }

    /**
     * Returns the entities exactly as the repository gives them, with no conversion and no roles
     * attached.
     */
    @Override
    public List<SysUserDO> getByIds(List<Long> ids){
        return sysUserRepo.findAllByIdIn(ids);
    }

    /**
     * Same assembly as getById but keyed by username. getUserByUsername, isUserExists,
     * loadUserDetailsByUsername and create all reuse it, and listRolesByUsername reaches it
     * through getUserByUsername.
     */
    @Override
    public Optional<SysUserDTO> getUserByUsernameSec(String username) {
        return sysUserRepo.findByUsername(username).map(u -> {
            SysUserDTO user = SysUserConvert.INSTANCE.doToDto(u);
            user.setRoles(sysUserRoleService.listRolesByUserId(user.getId()));
            List<Long> roleIds = user.getRoles().stream()
                    .map(SysRoleVO::getId)
                    .collect(Collectors.toList());
            user.setPermissions(sysRolePermissionService.listPermissionsByRoleIds(roleIds));
            return user;
        });
    }

    /**
     * Returns only the first user whose username contains the fragment, without roles. Which match
     * counts as first is left to the repository.
     */
    @Override
    public Optional<SysUserVO> getUserByUsernameContaining(String username) {
        return sysUserRepo.findFirstByUsernameContaining(username).map(SysUserConvert.INSTANCE::doToVo);
    }

    /**
     * Runs the full role and permission assembly and then converts to a VO, so it costs the same
     * queries as getUserByUsernameSec.
     */
    @Override
    public Optional<SysUserVO> getUserByUsername(String username) {
        return getUserByUsernameSec(username).map(SysUserConvert.INSTANCE::doToVo);
    }

    /**
     * Reuses getUserByUsernameSec, so this existence check also loads roles and permissions.
     */
    @Override
    public boolean isUserExists(String username) {
        return getUserByUsernameSec(username).isPresent();
    }

    /**
     * Authorities are the role codes, not permission codes, and no prefix is added. For example,
     * roles with codes ADMIN and USER give the authorities ADMIN and USER.
     */
    @Override
    public Optional<UserDetails> loadUserDetailsByUsername(String username) {
        Optional<SysUserDTO> userOpt = getUserByUsernameSec(username);
        return userOpt.map(o -> User.builder()
                .username(o.getUsername())
                .password(o.getPassword())
                .authorities(AuthorityUtils.createAuthorityList(o.getRoles().stream()
                        .map(SysRoleVO::getCode).toArray(String[]::new)))
                .build());
    }

    /**
     * Rejects a duplicate username first. It then rejects a duplicate mobile or email, but only
     * when that field is non-blank, so several users may leave those empty. Role links are written
     * after the first save because they need the generated user id. Rollback on any exception also
     * removes the new user row if saving the links fails.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long create(SysUserNewParam user)  throws BusinessException {
        Optional<SysUserDTO> oldUserOpt = getUserByUsernameSec(user.getUsername());
        if (oldUserOpt.isPresent()) {
            throw new BusinessException("用户：" + user.getUsername() + ", 已经存在");
        }

        if (StringUtils.isNotBlank(user.getMobile())) {
            Optional<SysUserDO> mobileOpt = sysUserRepo.findByMobile(user.getMobile());
            if (mobileOpt.isPresent()) {
                throw new BusinessException("相同的手机号码已经存在");
            }
        }

        if (StringUtils.isNotBlank(user.getEmail())) {
            Optional<SysUserDO> emailOpt = sysUserRepo.findByEmail(user.getEmail());
            if (emailOpt.isPresent()) {
                throw new BusinessException("相同的邮箱地址已经存在");
            }
        }

        SysUserDO sysUser = SysUserConvert.INSTANCE.newToDo(user);
        sysUser.setPassword(passwordEncoder.encode(user.getPassword()));
        SysUserDO newUser = sysUserRepo.save(sysUser);

        // getRoleIds returns an Optional that may itself be null. A null or empty Optional skips
        // role creation. An Optional holding an empty list passes an empty list to saveAll.
        if (user.getRoleIds() != null) {
            user.getRoleIds().ifPresent(roleIds -> {
                List<SysUserRoleDO> userRoles = roleIds.stream().map(
                        roleId -> new SysUserRoleDO().setUserId(newUser.getId()).setRoleId(roleId)
                ).collect(Collectors.toList());
                sysUserRoleService.saveAll(userRoles);
            });
        }

        return newUser.getId();
    }

    /**
     * Only non-blank first name, last name, mobile, email and password overwrite stored values.
     * Role links are replaced wholesale: all existing links are deleted and the given ids are
     * inserted, so an empty list leaves the user with no roles.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void update(SysUserUpdateParam user) {
        Optional<SysUserDO> userOpt = sysUserRepo.findById(user.getId());
        if(userOpt.isEmpty()) {
            throw new BusinessException("ID为：" + user.getId() + "， 的用户不存在");
        }

        SysUserDO u = userOpt.get();
        if (StringUtils.isNotBlank(user.getFirstName())) {
            u.setFirstName(user.getFirstName());
        }

        if (StringUtils.isNotBlank(user.getLastName())) {
            u.setLastName(user.getLastName());
        }

        // Unlike the name fields, enabled is always overwritten, so callers must send the current
        // value to keep it.
        u.setEnabled(user.getEnabled());

        QSysUserDO sysUser = QSysUserDO.sysUserDO;
        if (StringUtils.isNotBlank(user.getMobile())) {
            // Counts rows with the same mobile but a different id, so keeping one's own number
            // passes. For example, user 5 sending a mobile held by user 9 gets count 1 and is
            // rejected.
            long mobileCount = sysUserRepo.count(sysUser.mobile.eq(user.getMobile())
                    .and(sysUser.id.ne(user.getId())));
            if (mobileCount > 0) {
                throw new BusinessException("手机号码：" + user.getMobile() + ", 已经存在");
            }
            u.setMobile(user.getMobile());
        }

        if (StringUtils.isNotBlank(user.getEmail())) {
            long emailCount = sysUserRepo.count(sysUser.email.eq(user.getEmail())
                    .and(sysUser.id.ne(user.getId())));
            if (emailCount > 0) {
                throw new BusinessException("电子邮箱：" + user.getEmail() + ", 已经存在");
            }
            u.setEmail(user.getEmail());
        }

        if (StringUtils.isNotBlank(user.getPassword())) {
            u.setPassword(passwordEncoder.encode(user.getPassword()));
        }

        // Deleting before inserting keeps a role that is both already linked and resent from being
        // stored twice.
        sysUserRoleService.removeRolesByUserIds(Collections.singletonList(u.getId()));
        List<SysUserRoleDO> userRoles = user.getRoleIds().stream().map(
                rid -> new SysUserRoleDO().setUserId(u.getId()).setRoleId(rid)
        ).collect(Collectors.toList());
        sysUserRoleService.saveAll(userRoles);

        // The user row is saved last, after the role links, inside the same transaction.
        sysUserRepo.save(u);
    }

    /**
     * When current() is empty, orElse(true) treats the call as coming from another user and
     * throws, so anonymous callers are rejected too. An id with no row after the check does
     * nothing.
     */
    @Override
    public void changePasswordNoSec(Long userId, String newPassword) {
        // Only the logged-in user may set their own password; the current password is not checked.
        if (current().map(u -> !u.getUser().getId().equals(userId)).orElse(true)) {
            throw new BusinessException(ApiCode.UNAUTHENTICATED_EXCEPTION, "只能修改当前登录用户自己的密码");
        }
        sysUserRepo.findById(userId).ifPresent(u -> {
            u.setPassword(passwordEncoder.encode(newPassword));
            sysUserRepo.save(u);
        });
    }

    /**
     * Flips the stored enabled flag and returns the new value; for example, an enabled user comes
     * back false. An unknown id throws instead of being ignored.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean switchUserStatus(Long id) {
        Optional<SysUserDO> userOpt = sysUserRepo.findById(id);
        if (userOpt.isEmpty()) {
            throw new BusinessException(ApiCode.FAIL, "ID为：" + id + "，的用户不存在");
        }
        SysUserDO user = userOpt.get();
        user.setEnabled(!user.getEnabled());
        sysUserRepo.save(user);
        return user.getEnabled();
    }

    /**
     * Loads the full user, roles included, only to get the id, then queries the roles again. An
     * unknown username gives an empty mutable set.
     */
    @Override
    public Set<SysRoleVO> listRolesByUsername(String username) {
        return getUserByUsername(username).map(u -> sysUserRoleService.listRolesByUserId(u.getId()))
                .orElseGet(HashSet::new);
    }

    /**
     * Only a JwtUserDto principal counts; any other principal type gives empty.
     */
    @Override
    public Optional<JwtUserDto> current() {
        Object principal = SecurityContextHolder.getContext().getAuthentication().getPrincipal();
        if (principal instanceof JwtUserDto) {
            JwtUserDto jwtUserDto = (JwtUserDto) principal;
            SysUserDTO user = jwtUserDto.getUser();
            // Sets the password to empty text on the principal's own user object, so anything else
            // holding this principal sees it blank afterwards.
            user.setPassword("");
            return Optional.of(jwtUserDto);
        } else {
            return Optional.empty();
        }
    }

    /**
     * Builds the logged-in user's menu. It collects menu permissions (permType 0) from all roles,
     * adds their ancestors from each path, reloads the whole set and orders it depth-first with a
     * level on each entry. With no JwtUserDto principal the result is an empty list.
     */
    @Override
    public List<SysPermissionVO> currentMenu() {
        return current().map(u -> {
            // Merges permissions from every role into one set, so entries that are equal under
            // SysPermissionVO's equals appear once.
            Set<SysPermissionVO> permSet = u.getUser().getPermissions().values()
                    .stream()
                    .flatMap(Set::stream)
                    .filter(p -> p.getPermType() == 0)
                    .collect(Collectors.toSet());

            // Ids of the granted menus themselves. Ancestor ids are merged in below, so parent
            // menus the user was not granted directly still appear.
            Set<Long> idSet = permSet.stream().map(SysPermissionVO::getId).collect(Collectors.toSet());

            // ancestor ids are taken from the slash-separated path
            Set<Long> pidSet = permSet.stream()
                    .flatMap(p -> Arrays.stream(p.getPath().split("/")).filter(StringUtils::isNotBlank))
                    .map(Long::parseLong)
                    .collect(Collectors.toSet());

            // For example, a menu with id 42 and path /3/17/ contributes 3 and 17, making idSet
            // {42, 3, 17}. Blank pieces from leading or trailing slashes are dropped before
            // Long.parseLong, which throws on any non-numeric piece.
            idSet.addAll(pidSet);

            // Loads the entity form, which carries the sortNo and the level setters used in the
            // walk below.
            Set<SysPermissionDO> permissions = sysPermissionService.listAllPermissionsByIds(new ArrayList<>(idSet));

            // flatten the menu tree (up to four levels) in sort order, recording each top menu's depth
            ArrayList<SysPermissionDO> sortPerms = new ArrayList<>();
            // Top-level entries are those with parentId 0. A node whose parent is missing from the
            // loaded set is never reached and is left out. Each child lookup scans the whole set
            // again.
            permissions.stream()
                    .filter(p -> p.getParentId() == 0)
                    .sorted(Comparator.comparing(SysPermissionDO::getSortNo))
                    .forEach(tp -> {
                        tp.setPermLevel(1);
                        sortPerms.add(tp);
                        // AtomicInteger is needed because the lambdas below cannot reassign a
                        // local. It only grows, recording the deepest level found under this top
                        // menu.
                        AtomicInteger depth = new AtomicInteger(1);
                        permissions.stream()
                                .filter(p -> p.getParentId().equals(tp.getId()))
                                .sorted(Comparator.comparing(SysPermissionDO::getSortNo))
                                .forEach(sp -> {
                                    if (depth.get() < 2) {
                                        depth.set(2);
                                    }
                                    sp.setPermLevel(2);
                                    sortPerms.add(sp);
                                    permissions.stream()
                                            .filter(p -> p.getParentId().equals(sp.getId()))
                                            .sorted(Comparator.comparing(SysPermissionDO::getSortNo))
                                            .forEach(tdp -> {
                                                if (depth.get() < 3) {
                                                    depth.set(3);
                                                }
                                                tdp.setPermLevel(3);
                                                sortPerms.add(tdp);

                                                // Level-4 children are collected first so depth is
                                                // raised only when at least one exists. At levels 2
                                                // and 3, entering the loop body already proves a
                                                // child exists.
                                                List<SysPermissionDO> level4Menus = permissions.stream()
                                                        .filter(p -> p.getParentId().equals(tdp.getId()))
                                                        .sorted(Comparator.comparing(SysPermissionDO::getSortNo))
                                                        .collect(Collectors.toList());
                                                if (!level4Menus.isEmpty()) {
                                                    if (depth.get() < 4) {
                                                        depth.set(4);
                                                    }
                                                    level4Menus.forEach(fp -> fp.setPermLevel(4));
                                                    sortPerms.addAll(level4Menus);
                                                }
                                            });
                                });
                        // For example, a top menu with a child that has a grandchild but nothing
                        // deeper gets menuDepth 3. A top menu with no children keeps 1.
                        tp.setMenuDepth(depth.get());
                    });
            // Levels and depths were written onto the entities, which are now converted in the
            // flattened list order.
            return sortPerms.stream().map(SysPermissionConvert.INSTANCE::doToVO).collect(Collectors.toList());
        }).orElseGet(ArrayList::new);
    }

    /**
     * Action permissions are those with permType 1, gathered across all of the current user's
     * roles. With no principal the result is an empty set.
     */
    @Override
    public Set<SysPermissionVO> currentActions() {
        return current().map(u -> u.getUser().getPermissions().values()
                .stream()
                .flatMap(Set::stream)
                .filter(p -> p.getPermType() == 1)
                .collect(Collectors.toSet())).orElseGet(HashSet::new);
    }

    /**
     * Returns the current user's permissions of any permType whose parentId equals menuId. A null
     * menuId matches nothing, because equals with null is false.
     */
    @Override
    public Set<SysPermissionVO> currentMenuActions(Long menuId) {
        return current().map(u -> u.getUser().getPermissions().values()
                .stream()
                .flatMap(Set::stream)
                .filter(p -> p.getParentId().equals(menuId))
                .collect(Collectors.toSet())).orElseGet(HashSet::new);
    }

    /**
     * Pages users by exact sourceType match, without loading roles.
     */
    @Override
    public PagingVO<SysUserVO> listUsersBySourceType(String sourceType, PageRequest pageRequest) {
        QSysUserDO userTable = QSysUserDO.sysUserDO;

        Predicate predicate = userTable.sourceType.eq(sourceType);

        Page<SysUserDO> ret = sysUserRepo.findAll(predicate, pageRequest);

        return PagingVO.<SysUserVO>builder()
                .total(ret.getTotalElements())
                .records(ret.getContent().stream().map(SysUserConvert.INSTANCE::doToVo).collect(Collectors.toList()))
                .build();
    }

    /**
     * Unknown ids are ignored silently, unlike switchUserStatus, which throws.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void enableById(Long id) {
        sysUserRepo.findById(id).ifPresent(u -> {
            u.setEnabled(true);
            sysUserRepo.save(u);
        });
    }

    /**
     * Mirror of enableById: sets enabled to false, and unknown ids are ignored.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void disableById(Long id) {
        sysUserRepo.findById(id).ifPresent(u -> {
            u.setEnabled(false);
            sysUserRepo.save(u);
        });
    }

    @Override
    public Optional<SysUserVO> findByMobile(String mobile) {
        return sysUserRepo.findByMobile(mobile).map(SysUserConvert.INSTANCE::doToVo);
    }

    /**
     * Removes all listed users in one repository call, inside a transaction that rolls back on any
     * exception.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeByBatch(List<Long> userIds) {
        sysUserRepo.deleteAllByIdIn(userIds);
    }

    /**
     * Returns rows where both transFlag and deleteFlag equal 0.
     */
    @Override
    public List<SysUserDO> getUnTransUser() {
        return sysUserRepo.findAllByTransFlagAndDeleteFlag(0, 0);
    }

    /**
     * Passes the repository's update result back unchanged.
     */
    @Override
    public Integer setTransFlag(List<Long> ids, Integer transFlag) {
        return sysUserRepo.updateTransFlag(ids, transFlag);
    }

    /**
     * Deletes one id at a time. A runtime exception rolls back the whole batch rather than leaving
     * it half done.
     */
    @Override
    @Transactional
    public void deleteBatch(List<Long> list) {
        list.forEach(sysUserRepo::deleteById);
    }

    /**
     * This overload filters by the given ids with deleteFlag 0. It does not check transFlag,
     * unlike the no-argument version.
     */
    @Override
    public List<SysUserDO> getUnTransUser(List<Long> userIds) {
        return sysUserRepo.findAllByDeleteFlagAndIdIn(0,userIds);
    }

    /**
     * Checks the current password against the stored hash with PasswordEncoder.matches before
     * encoding and saving the new one. A wrong current password throws, and an unknown user id
     * does nothing.
     */
    @Override
    public void updatePassword(SysPasswordUpdate update) {
        sysUserRepo.findById(update.getUserId()).ifPresent(u -> {
            if (passwordEncoder.matches(update.getCurrentPassword(), u.getPassword())) {
                u.setPassword(passwordEncoder.encode(update.getNewPassword()));
                sysUserRepo.save(u);
            } else {
                throw new BusinessException("原始密码不正确");
            }
        });
    }
}
