/*
 * Exposes user account administration and queries about the current user under /sys/users,
 * delegating each request to the injected SysUserService and wrapping results in ApiResult. The
 * handlers under /current take no user argument, so the service resolves which user they describe.
 * The other handlers act on an id or a body supplied by the caller. Lookups that return Optional
 * become NOT_FOUND failures when empty. Update and both password changes reply with a fixed
 * success result once the service returns.
 */
package com.dortera.system.rest;

import com.dortera.core.base.ApiCode;
import com.dortera.core.base.ApiResult;
import com.dortera.core.base.PagingVO;
import com.dortera.system.entity.SysUserDTO;
import com.dortera.system.param.SysPasswordUpdate;
import com.dortera.system.param.SysUserNewParam;
import com.dortera.system.param.SysUserQueryParam;
import com.dortera.system.param.SysUserUpdateParam;
import com.dortera.system.service.SysUserService;
import com.dortera.system.vo.SysPermissionVO;
import com.dortera.system.vo.SysUserVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sys/users")
@Api(value = "系统用户账号维护", tags = "系统用户账号维护")
public class SysUserController {
  private static final Logger log = LoggerFactory.getLogger(SysUserController.class);
  private final SysUserService sysUserService;

  @PostMapping("/q")
  @ApiOperation(value = "检索的用户账号信息")
  @ApiResponses({
    @ApiResponse(
        code = 200,
        response = SysUserVO.class,
        message = "处理成功")
  })
  public ApiResult<PagingVO<SysUserVO>> search(@RequestBody SysUserQueryParam param) {
    // The service builds the page from the filters and paging in the POST body.
    PagingVO<SysUserVO> ret = sysUserService.search(param);
    return ApiResult.ok(ret);
  }

  @PostMapping
  @ApiOperation(value = "创建用户账号")
  public ApiResult<Long> create(@RequestBody SysUserNewParam user) {
    // Replies with the id the service returns for the new account.
    Long id = sysUserService.create(user);
    return ApiResult.ok(id);
  }

  @GetMapping("/{id}")
  @ApiOperation(value = "通过ID取得用户明细信息")
  public ApiResult<SysUserDTO> one(@PathVariable Long id) {
    // orElse evaluates its argument first, so the NOT_FOUND failure is built on every call even
    // when a user is found; it is returned only when the Optional is empty.
    return sysUserService.getById(id).map(ApiResult::ok).orElse(ApiResult.fail(ApiCode.NOT_FOUND));
  }

  /**
   * Spring matches the literal /current ahead of the /{id} pattern, so this path never reaches
   * one().
   */
  @GetMapping("/current")
  @ApiOperation(value = "获取当前用户信息")
  public ApiResult<?> current() {
    return sysUserService.current().map(ApiResult::ok).orElse(ApiResult.fail(ApiCode.NOT_FOUND));
  }

  @GetMapping("/current/menus")
  @ApiOperation(value = "获取当前用户的菜单清单")
  public ApiResult<List<SysPermissionVO>> currentMenus() {
    // Menus are returned as a List, while the action endpoints return Sets, as the service
    // supplies them.
    return ApiResult.ok(sysUserService.currentMenu());
  }

  @GetMapping("/current/actions")
  @ApiOperation(value = "获取当前用户的能力清单")
  public ApiResult<Set<SysPermissionVO>> currentActions() {
    return ApiResult.ok(sysUserService.currentActions());
  }

  @GetMapping("/current/menus/{menuId}")
  @ApiOperation(value = "获取当前用户，当前菜单页面的能力清单")
  public ApiResult<Set<SysPermissionVO>> currentMenuActions(@PathVariable Long menuId) {
    // menuId narrows the current user's actions to those on one menu page.
    return ApiResult.ok(sysUserService.currentMenuActions(menuId));
  }

  @PutMapping
  @ApiOperation(value = "更新用户信息")
  public ApiResult<Boolean> update(@RequestBody @Validated SysUserUpdateParam user) {
    sysUserService.update(user);
    return ApiResult.ok(true);
  }

  @PutMapping("/p/{userId}/{password}")
  @ApiOperation(value = "修改密码-临时方案，不安全")
  public ApiResult<Object> changePasswordNoSec(
      @PathVariable Long userId, @PathVariable String password) {
    // Both the user id and the new password come from path segments and are passed to the service
    // unchanged.
    sysUserService.changePasswordNoSec(userId, password);
    return ApiResult.ok();
  }

  /**
   * A PUT with an id switches that account's enabled state. The literal /changep is matched ahead
   * of this pattern, and a PUT with no path reaches update.
   */
  @PutMapping("/{id}")
  @ApiOperation(value = "切换用户启用状态")
  public ApiResult<Boolean> switchUserStatus(@PathVariable Long id) {
    Boolean ret = sysUserService.switchUserStatus(id);
    return ApiResult.ok(ret);
  }

  @PutMapping("/changep")
  @ApiOperation(value = "修改用户密码")
  public ApiResult<Object> updatePassword(@RequestBody SysPasswordUpdate update) {
    // The password change details travel in the request body, not in the path.
    sysUserService.updatePassword(update);
    return ApiResult.ok();
  }

  /**
   * This is the only constructor, so Spring injects the service through it.
   */
  public SysUserController(final SysUserService sysUserService) {
    this.sysUserService = sysUserService;
  }
}
