/*
 * Exposes role administration over HTTP under /sys/roles. Each handler passes its request body or
 * path values to one of three injected services and wraps the outcome in ApiResult. Role search,
 * creation, lookup, update, listing and status switching go to SysRoleService. The role list for a
 * username comes from SysUserService. Reading or saving the actions granted on a menu goes to
 * SysRolePermissionService. The controller holds no state beyond those services, which are set
 * once in the constructor, so its handlers can be called in any order.
 */
package com.dortera.system.rest;

import com.dortera.core.base.ApiCode;
import com.dortera.core.base.ApiResult;
import com.dortera.core.base.PagingVO;
import com.dortera.system.entity.SysRoleDO;
import com.dortera.system.param.SysRoleNewParam;
import com.dortera.system.param.SysRoleQueryParam;
import com.dortera.system.param.SysRoleUpdateParam;
import com.dortera.system.service.SysRolePermissionService;
import com.dortera.system.service.SysRoleService;
import com.dortera.system.service.SysUserService;
import com.dortera.system.vo.SysPermissionVO;
import com.dortera.system.vo.SysRoleVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sys/roles")
@Api(value = "角色信息维护", tags = "角色信息维护")
public class SysRoleController {
  private static final Logger log = LoggerFactory.getLogger(SysRoleController.class);
  /**
   * These are assigned only in the constructor, and Spring injects them through it because it is
   * the class's only constructor.
   */
  private final SysRoleService sysRoleService;
  private final SysUserService sysUserService;
  private final SysRolePermissionService sysRolePermissionService;

  @PostMapping("/q")
  @ApiOperation(value = "检索角色信息")
  @ApiResponses({
    @ApiResponse(
        code = 200,
        message = "处理成功",
        responseContainer = "List",
        response = SysRoleDO.class)
  })
  public ApiResult<PagingVO<SysRoleVO>> search(@RequestBody SysRoleQueryParam param) {
    // Filters and paging arrive in a POST body rather than query parameters; the service builds
    // the page, and this handler only wraps it as a success.
    PagingVO<SysRoleVO> ret = sysRoleService.search(param);
    return ApiResult.ok(ret);
  }

  @PostMapping
  @ApiOperation(value = "创建角色信息")
  public ApiResult<Long> create(@RequestBody SysRoleNewParam role) {
    Long ret = sysRoleService.create(role);
    return ApiResult.ok(ret);
  }

  @GetMapping("/{id}")
  @ApiOperation(value = "通过ID获取单个角色信息")
  public ApiResult<SysRoleDO> one(@PathVariable Long id) {
    // An absent role becomes a failure carrying ApiCode.NOT_FOUND instead of a success with an
    // empty payload.
    Optional<SysRoleDO> roleOpt = sysRoleService.one(id);
    if (roleOpt.isEmpty()) {
      return ApiResult.fail(ApiCode.NOT_FOUND);
    }
    return ApiResult.ok(roleOpt.get());
  }

  @PutMapping
  @ApiOperation(value = "更新角色信息")
  public ApiResult<Integer> update(@RequestBody SysRoleUpdateParam role) {
    // The service's result is not read, so the reply carries the fixed value 1 whenever update
    // returns without throwing.
    sysRoleService.update(role);
    return ApiResult.ok(1);
  }

  /**
   * Spring matches the literal path /all ahead of the /{id} pattern, so a GET on /sys/roles/all
   * never reaches one().
   */
  @GetMapping("/all")
  @ApiOperation(value = "列出所有角色")
  public ApiResult<Object> listAll() {
    List<SysRoleDO> roles = sysRoleService.listAll();
    return ApiResult.ok(roles);
  }

  @GetMapping("/current/{username}")
  @ApiOperation(value = "根据用户名返回对应的角色清单")
  public ApiResult<Object> listByUsername(@PathVariable String username) {
    // Roles for a username come from the user service, not the role service, with the username
    // taken from the path as given.
    Set<SysRoleVO> roles = sysUserService.listRolesByUsername(username);
    return ApiResult.ok(roles);
  }

  /**
   * A PUT with an id switches that role's enabled state, while a PUT with no path reaches update
   * instead; the Boolean returned is whatever the service reports.
   */
  @PutMapping("/{id}")
  @ApiOperation(value = "切换角色启用状态")
  public ApiResult<Boolean> switchRoleStatus(@PathVariable Long id) {
    Boolean ret = sysRoleService.switchRoleStatus(id);
    return ApiResult.ok(ret);
  }

  @GetMapping("/{id}/menuids")
  @ApiOperation(value = "根据角色ID，返回授权的菜单ID集合")
  public ApiResult<List<String>> listMenuIdsById(@PathVariable Long id) {
    return ApiResult.ok(sysRoleService.listMenusById(id));
  }

  @GetMapping("/{id}/actionids")
  @ApiOperation(value = "根据角色ID， 返回授权的能力ID集合")
  public ApiResult<List<String>> listActionIdsById(@PathVariable Long id) {
    return ApiResult.ok(sysRoleService.listActionsById(id));
  }

  @GetMapping("/{id}/menus/{menuid}")
  @ApiOperation(value = "根据角色ID，和菜单ID，返回授权的能力清单")
  public ApiResult<Set<SysPermissionVO>> listActionsByMenuOfRole(
      @PathVariable Long id, @PathVariable("menuid") Long menuId) {
    // The permission service takes the menu id first and the role id second, the reverse of
    // saveAllByMenu below; swapping them would query the wrong role and menu pair.
    return ApiResult.ok(sysRolePermissionService.listActionsByMenuIdOfRole(menuId, id));
  }

  /**
   * Here menuid binds because the parameter name equals the template variable, so renaming the
   * parameter also needs the name given in the annotation.
   */
  @PostMapping("/{id}/menus/{menuid}")
  @ApiOperation("根据角色ID，和菜单ID，更新授权能力清单")
  public ApiResult<Object> updateActionsByMenuOfRole(
      @PathVariable Long id, @PathVariable Long menuid, @RequestBody Set<Long> permissionIds) {
    // The body is the set of permission ids for this role on this menu, and the reply carries no
    // data.
    sysRolePermissionService.saveAllByMenu(id, menuid, permissionIds);
    return ApiResult.ok();
  }

  public SysRoleController(
      final SysRoleService sysRoleService,
      final SysUserService sysUserService,
      final SysRolePermissionService sysRolePermissionService) {
    this.sysRoleService = sysRoleService;
    this.sysUserService = sysUserService;
    this.sysRolePermissionService = sysRolePermissionService;
  }
}
