/*
 * Provides the REST endpoints for system permissions, where a permission is either a menu or an
 * action placed under a menu. Handlers create, fetch and update permissions and return menu trees
 * built by the permission service as AntTreeNode lists. Every call delegates to that single
 * service, and any BusinessException it throws is passed on to the caller.
 */
package com.dortera.system.rest;

import com.dortera.core.base.ApiCode;
import com.dortera.core.base.ApiResult;
import com.dortera.core.exception.BusinessException;
import com.dortera.system.param.SysPermissionNewParam;
import com.dortera.system.param.SysPermissionUpdateParam;
import com.dortera.system.service.SysPermissionService;
import com.dortera.system.vo.AntTreeNode;
import com.dortera.system.vo.SysPermissionVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sys/permissions")
@RequiredArgsConstructor
@Api(value = "系统权限，菜单、操作管理", tags = {"系统权限，菜单、操作管理"})
@Slf4j
public class SysPermissionController {

  // Final and filled in by the constructor that Lombok generates.
  private final SysPermissionService sysPermissionService;

  // Only this endpoint validates its body with @Validated before the service is called;
  // createAction below passes the same parameter type through without validation.
  @PostMapping("/newmenu")
  @ApiOperation("创建菜单")
  public ApiResult<Object> createMenu(@RequestBody @Validated SysPermissionNewParam permission)
      throws BusinessException{
    Long id = sysPermissionService.createMenu(permission);
    return ApiResult.ok(id);
  }

  // Uses the same new-permission parameter as createMenu; the service decides how the action is
  // placed under a menu.
  @PostMapping("/newaction")
  @ApiOperation("在菜单下创建操作，比如按钮")
  public ApiResult<Object> createAction(@RequestBody SysPermissionNewParam permission)
      throws BusinessException{
    Long id = sysPermissionService.createAction(permission);
    return ApiResult.ok(id);
  }

  @GetMapping("/{id}")
  @ApiOperation("通过ID获取菜单或能力明细信息")
  public ApiResult<SysPermissionVO> oneById(@PathVariable Long id){
    // Returns ok with the permission when present, otherwise a NOT_FOUND result.
    return sysPermissionService.getById(id).map(
        ApiResult::ok
    ).orElse(
        ApiResult.fail(ApiCode.NOT_FOUND)
    );
  }

  // The path ID is a menu ID, and the response lists the actions under that menu.
  @GetMapping("/actionsbymenu/{id}")
  @ApiOperation("通过菜单ID，获取其下对应的能力清单")
  public ApiResult<List<SysPermissionVO>> listActionsByMenuId(@PathVariable Long id){
    return ApiResult.ok(sysPermissionService.listActionsByMenuId(id));
  }

  @PutMapping
  @ApiOperation("更新权限信息")
  public ApiResult<Integer> update(@RequestBody SysPermissionUpdateParam perm){
    // The result is always 1, whatever the service changed.
    sysPermissionService.update(perm);
    return ApiResult.ok(1);
  }

  @GetMapping(value = "/menutree")
  @ApiOperation("获取菜单树")
  public ApiResult<Object> getMenuTree(){
    // Tree of menus only.
    List<AntTreeNode> tree = sysPermissionService.listAllMenuTree();
    return ApiResult.ok(tree);
  }

  @GetMapping(value = "/menuactiontree")
  @ApiOperation("获取菜单能力树")
  public ApiResult<Object> getMenuActionTree(){
    // Tree of menus with their actions, without a permission ID.
    List<AntTreeNode> tree = sysPermissionService.listAllMenuWithActionTree();
    return ApiResult.ok(tree);
  }

  // Overload of the handler above on a separate path, passing permId to the service so it can
  // build the tree for that permission.
  @GetMapping(value = "/menuacttree/{permId}")
  @ApiOperation("获取菜单和操作树")
  public ApiResult<Object> getMenuActionTree(@PathVariable Long permId){
    List<AntTreeNode> tree = sysPermissionService.listAllMenuWithActionTree(permId);
    return ApiResult.ok(tree);
  }
}
