/*
 * Maintains a tree of permissions in which type 0 entries are menus and type 1 entries are actions
 * under a menu. Each row stores its parent id and a path of ancestor ids, such as /3/7/. The
 * create methods check that the code is unique and resolve the parent through getById to derive
 * the path. update can move a node and rewrite the paths of all its descendants in the same save.
 * The tree listings load rows as a flat list and nest them in memory by parent id through the
 * recursive buildMenuTree.
 */
package com.dortera.system.service.impl;

import com.dortera.core.base.ApiCode;
import com.dortera.core.exception.BusinessException;
import com.dortera.system.convert.SysPermissionConvert;
import com.dortera.system.entity.QSysPermissionDO;
import com.dortera.system.entity.QSysRolePermissionDO;
import com.dortera.system.entity.SysPermissionDO;
import com.dortera.system.param.SysPermissionNewParam;
import com.dortera.system.param.SysPermissionUpdateParam;
import com.dortera.system.repo.SysPermissionRepo;
import com.dortera.system.service.SysPermissionService;
import com.dortera.system.vo.AntTreeNode;
import com.dortera.system.vo.SysPermissionVO;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SysPermissionServiceImpl implements SysPermissionService {

    private SysPermissionRepo sysPermissionRepo;
    private JPAQueryFactory jpaQueryFactory;

    @Autowired
    public void setSysPermissionRepo(SysPermissionRepo sysPermissionRepo) {
        this.sysPermissionRepo = sysPermissionRepo;
    }

    @Autowired
    public void setJpaQueryFactory(JPAQueryFactory jpaQueryFactory) {
        this.jpaQueryFactory = jpaQueryFactory;
    }

    /**
     * This Querydsl root builds the type and path filters used by the tree queries.
     */
    private final QSysPermissionDO permissions = QSysPermissionDO.sysPermissionDO;
    private final QSysRolePermissionDO rolePermissions = QSysRolePermissionDO.sysRolePermissionDO;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long createMenu(SysPermissionNewParam permission) throws BusinessException {
        Optional<SysPermissionDO> existOpt = sysPermissionRepo.findByCode(permission.getCode());
        if (existOpt.isPresent()) {
            throw new BusinessException("菜单：" + permission.getCode() + ", 已经存在，无法创建");
        }

        SysPermissionDO tempPermission = SysPermissionConvert.INSTANCE.newParamToDO(permission);
        tempPermission.setPermType(0);
        // A null or 0 parent id places the menu at the top level, stored as parent 0.
        if (permission.getParentId() == null || permission.getParentId() == 0) {
            tempPermission.setPath("/").setParentId(0L);
        } else {
            Optional<SysPermissionVO> parentOpt = getById(permission.getParentId());
            if (parentOpt.isEmpty()) {
                throw new BusinessException(ApiCode.PARAMETER_EXCEPTION, "父级菜单不存在");
            }
            SysPermissionVO parent = parentOpt.get();
            // Example: parent 7 whose path is /3/ gives the new menu the path /3/7/.
            tempPermission.setPath(parent.getPath() + parent.getId() + "/");
        }
        SysPermissionDO newPermission = sysPermissionRepo.save(tempPermission);
        return newPermission.getId();
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long createAction(SysPermissionNewParam permission) throws BusinessException {
        Optional<SysPermissionDO> existOpt = sysPermissionRepo.findByCode(permission.getCode());
        if (existOpt.isPresent()) {
            throw new BusinessException("能力：" + permission.getCode() + ", 已经存在，无法创建");
        }
        // A null or 0 parent means top level, and actions can't sit there.
        if (permission.getParentId() == null || permission.getParentId() == 0) {
            throw new BusinessException(ApiCode.PARAMETER_EXCEPTION, "能力必须挂在菜单之下");
        }
        Optional<SysPermissionVO> parentOpt = getById(permission.getParentId());
        if (parentOpt.isEmpty()) {
            throw new BusinessException(ApiCode.PARAMETER_EXCEPTION, "能力所属菜单不存在");
        }
        SysPermissionVO parent = parentOpt.get();
        if (parent.getPermType() != 0) {
            throw new BusinessException(ApiCode.PARAMETER_EXCEPTION, "能力必须挂在菜单之下");
        }

        SysPermissionDO tempPermission = SysPermissionConvert.INSTANCE.newParamToDO(permission);
        tempPermission.setPermType(1);
        tempPermission.setSortNo(0);
        tempPermission.setPath(parent.getPath() + parent.getId() + "/");

        SysPermissionDO newPermission = sysPermissionRepo.save(tempPermission);
        return newPermission.getId();
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void update(SysPermissionUpdateParam perm) {
        Optional<SysPermissionDO> permOpt = sysPermissionRepo.findById(perm.getId());
        if (permOpt.isEmpty()) {
            throw new BusinessException("待更新的权限信息不存在");
        }
        SysPermissionDO oldPerm = permOpt.get();
        if (StringUtils.isNotBlank(perm.getCode())) {
            oldPerm.setCode(perm.getCode());
        }
        if (StringUtils.isNotBlank(perm.getName())) {
            oldPerm.setName(perm.getName());
        }
        if (StringUtils.isNotBlank(perm.getPattern())) {
            oldPerm.setPattern(perm.getPattern());
        }
        if (StringUtils.isNotBlank(perm.getHttpMethod())) {
            oldPerm.setHttpMethod(perm.getHttpMethod());
        }
        oldPerm.setIsHidden(perm.getIsHidden())
                .setSortNo(perm.getSortNo());
        ArrayList<SysPermissionDO> updatePerms = new ArrayList<>(Collections.singletonList(oldPerm));
        // A null parentId throws NullPointerException here. If the new parent id doesn't exist,
        // the node keeps its old parent and path and only the field changes are saved. Example:
        // moving node 7 from /3/ to parent 9 at / changes the subtree prefix /3/7/ to /9/7/, so a
        // descendant at /3/7/12/ becomes /9/7/12/.
        if (!perm.getParentId().equals(oldPerm.getParentId())) {
            // 层级发生了变化
            sysPermissionRepo.findById(perm.getParentId())
                    .ifPresent(pp -> {
                        // 获取原始子节点路径
                        String oldSubPath = oldPerm.getPath() + oldPerm.getId() + "/";
                        // 查询子节点菜单
                        List<SysPermissionDO> perms = sysPermissionRepo.findByPathLike(oldPerm.getPath() + oldPerm.getId() + "%");
                        // 调整当前菜单的数据
                        oldPerm.setPath(pp.getPath() + pp.getId() + "/")
                                .setParentId(pp.getId());
                        // 计算新的子节点路径
                        String subPath = oldPerm.getPath() + oldPerm.getId() + "/";
                        // 调整所有子节点的数据
                        perms.forEach(p ->
                                p.setPath(p.getPath().replace(oldSubPath, subPath))
                        );
                        // Rewritten descendants join the moved node so one saveAll persists them
                        // all inside the transaction.
                        updatePerms.addAll(perms);
                    });
        }
        sysPermissionRepo.saveAll(updatePerms);
    }

    @Override
    public List<AntTreeNode> listAllMenuTree() {
        // Only menus are loaded, so the result contains no actions.
        Iterable<SysPermissionDO> menuItor = sysPermissionRepo.findAll(permissions.permType.eq(0));
        ArrayList<SysPermissionDO> allMenus = Lists.newArrayList(menuItor);
        return buildMenuTree(allMenus, 0L);
    }

    @Override
    public List<AntTreeNode> listAllMenuWithActionTree() {
        // Actions are included and appear as leaves under their menus.
        List<SysPermissionDO> allPerms = sysPermissionRepo.findAll();
        return buildMenuTree(allPerms, 0L);
    }

    /**
     * Collects the children of pId, sorted by sortNo, and recurses only into menus, so actions are
     * always leaves. Nodes with no children leave children unset rather than setting an empty
     * list. Each call rescans the whole list.
     */
    private List<AntTreeNode> buildMenuTree(List<SysPermissionDO> menus, Long pId) {
        List<SysPermissionDO> subMenus = menus.stream()
                .filter(m -> m.getParentId().equals(pId))
                .sorted(Comparator.comparing(SysPermissionDO::getSortNo))
                .collect(Collectors.toList());
        ArrayList<AntTreeNode> menuList = new ArrayList<>();
        for (SysPermissionDO subMenu : subMenus) {
            AntTreeNode antTreeNode = AntTreeNode.builder()
                    .key(subMenu.getId().toString())
                    .title(subMenu.getName())
                    .build();
            if (subMenu.getPermType() == 0) {
                List<AntTreeNode> subNodes = buildMenuTree(menus, subMenu.getId());
                if (CollectionUtils.isNotEmpty(subNodes)) {
                    antTreeNode.setChildren(subNodes);
                }
            }
            menuList.add(antTreeNode);
        }
        return menuList;
    }

    @Override
    public List<AntTreeNode> listAllMenuWithActionTree(Long permId) {
        Iterable<SysPermissionDO> menuItor;
        if (permId == 0) {
            // all
            menuItor = sysPermissionRepo.findAll();
        } else {
            // sub menu
            Optional<SysPermissionDO> permOpt = sysPermissionRepo.findById(permId);
            if (permOpt.isEmpty()) {
                throw new BusinessException("对应权限节点不存在");
            }
            SysPermissionDO perm = permOpt.get();
            if (perm.getPermType() == 1) {
                throw new BusinessException("操作功能没有下层能力");
            }

            // Example: menu 7 at /3/ selects rows whose path starts with /3/7/.
            menuItor = sysPermissionRepo.findAll(permissions.path.like(perm.getPath() + perm.getId() + "/%"));
        }
        ArrayList<SysPermissionDO> allMenus = Lists.newArrayList(menuItor);
        return buildMenuTree(allMenus, permId);
    }

    /**
     * 根据一组权限ID列表，查询对应的权限信息
     *
     * @param ids 权限ID列表
     * @return 对应的权限信息
     */
    @Override
    public Set<SysPermissionDO> listAllPermissionsByIds(List<Long> ids) {
        // The result is a HashSet, so its iteration order doesn't follow the order of ids.
        return Sets.newHashSet(sysPermissionRepo.findAllByIdIn(ids));
    }

    @Override
    public List<AntTreeNode> listPermTreeByIds(List<Long> ids) {

        return null;
    }

    @Override
    public Optional<SysPermissionVO> getById(Long id) {
        return sysPermissionRepo.findById(id).map(p -> {
            SysPermissionVO vo = SysPermissionConvert.INSTANCE.doToVO(p);
            sysPermissionRepo.findById(p.getParentId()).ifPresent(par -> vo.setParentName(par.getName()));
            return vo;
        });
    }

    @Override
    public List<SysPermissionVO> listActionsByMenuId(Long id) {
        return sysPermissionRepo.findAllByParentIdAndPermType(id, 1).stream()
                .map(SysPermissionConvert.INSTANCE::doToVO)
                .collect(Collectors.toList());
    }
}
