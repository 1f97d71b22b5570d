/*
 * Declares permission operations for menus and actions. Both kinds are created from the same
 * parameter type, and those two creates declare BusinessException. It also covers update, and
 * builds AntTreeNode trees of menus alone, of menus with their actions, or of only the permissions
 * with the given ids. Lookups load permission entities for an id list as a set, one permission
 * view by id, and the actions under a menu.
 */
package com.dortera.system.service;

import com.dortera.core.exception.BusinessException;
import com.dortera.system.entity.SysPermissionDO;
import com.dortera.system.param.SysPermissionNewParam;
import com.dortera.system.param.SysPermissionUpdateParam;
import com.dortera.system.vo.AntTreeNode;
import com.dortera.system.vo.SysPermissionVO;

import java.util.List;
import java.util.Optional;
import java.util.Set;

public interface SysPermissionService {
    Long createMenu(SysPermissionNewParam param) throws BusinessException;

    Long createAction(SysPermissionNewParam param) throws BusinessException;

    void update(SysPermissionUpdateParam param);

    public List<AntTreeNode> listAllMenuTree();

    public List<AntTreeNode> listAllMenuWithActionTree();

    /**
     * This overload returns only the tree below the given menu; 0 gives the whole tree.
     */
    public List<AntTreeNode> listAllMenuWithActionTree(Long permId);

    Set<SysPermissionDO> listAllPermissionsByIds(List<Long> permIds);

    public List<AntTreeNode> listPermTreeByIds(List<Long> permIds);

    Optional<SysPermissionVO> getById(Long permissionId);

    List<SysPermissionVO> listActionsByMenuId(Long menuId);
}
