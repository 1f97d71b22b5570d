/*
 * Exposes maintenance of classification codes, stored as SysUdcDO records, under /sys/codes,
 * delegating every operation to the single injected SysUdcService and wrapping results in
 * ApiResult. Lookups return a page, a single record, or combo entries for a domain and udc pair.
 * Creation and update take the entity itself as the request body and reply without data, so any
 * failure reaches the caller only as an exception from the service.
 */
package com.dortera.system.rest;

import com.dortera.core.base.ApiCode;
import com.dortera.core.base.ApiResult;
import com.dortera.core.base.PagingVO;
import com.dortera.system.entity.SysUdcDO;
import com.dortera.system.param.SysUdcQueryParam;
import com.dortera.system.service.SysUdcService;
import com.dortera.system.vo.SysUdcComboVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.List;
import java.util.Optional;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sys/codes")
@Api(value = "系统分类码维护", tags = "系统分类码维护")
public class SysUdcController {
  private final SysUdcService sysUdcService;

  @PostMapping("/q")
  @ApiOperation(value = "查询分类码")
  @ApiResponses({
    @ApiResponse(
        code = 200,
        message = "处理成功",
        responseContainer = "List",
        response = SysUdcDO.class)
  })
  public ApiResult<PagingVO<SysUdcDO>> listCodes(@RequestBody SysUdcQueryParam param) {
    // Filters and paging come in the POST body, and the service's page is returned as a success
    // without changes.
    PagingVO<SysUdcDO> ret = sysUdcService.search(param);
    return ApiResult.ok(ret);
  }

  @GetMapping("/{id}")
  @ApiOperation(value = "根据记录ID，获取对应的分类码记录")
  @ApiResponses({
    @ApiResponse(code = 200, message = "处理成功", response = SysUdcDO.class),
  })
  public ApiResult<Object> getById(@PathVariable Long id) {
    // A missing record yields a failure carrying ApiCode.NOT_FOUND rather than a success with an
    // empty payload.
    Optional<SysUdcDO> udcOpt = sysUdcService.findOneById(id);
    if (udcOpt.isPresent()) {
      return ApiResult.ok(udcOpt.get());
    }
    return ApiResult.fail(ApiCode.NOT_FOUND);
  }

  /**
   * Both domain and udc are required path segments, so a request missing either one does not match
   * this route.
   */
  @GetMapping("/combo/{domain}/{udc}")
  @ApiOperation(value = "通过领域码和分类码，获取下拉选择用的分类码和描述")
  public ApiResult<Object> listCombos(@PathVariable String domain, @PathVariable String udc) {
    // The entries are returned in whatever order the service lists them.
    List<SysUdcComboVO> combos = sysUdcService.listCodeCombos(domain, udc);
    return ApiResult.ok(combos);
  }

  @PostMapping
  @ApiOperation(value = "创建分类码")
  public ApiResult<Object> createCode(@RequestBody SysUdcDO udc) {
    // The posted entity goes to the service as received, and no id comes back, unlike role and
    // user creation.
    sysUdcService.createCode(udc);
    return ApiResult.ok();
  }

  /**
   * PUT on the base path, with the whole entity as the body, selects update; the reply carries no
   * data.
   */
  @PutMapping
  @ApiOperation(value = "更新分类码")
  public ApiResult<Object> updateCode(@RequestBody SysUdcDO udc) {
    sysUdcService.updateCode(udc);
    return ApiResult.ok();
  }

  /**
   * This is the only constructor, so Spring injects the service through it.
   */
  public SysUdcController(final SysUdcService sysUdcService) {
    this.sysUdcService = sysUdcService;
  }
}
