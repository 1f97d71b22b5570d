/*
 * Exposes CRUD endpoints for next-number records under /sys/numbering/nn and forwards each call to
 * the next-number service. Results are wrapped in ApiResult, and a missing record is reported as
 * NOT_FOUND rather than as an error.
 */
package com.dortera.system.rest;

import com.dortera.core.base.ApiCode;
import com.dortera.core.base.ApiResult;
import com.dortera.core.base.PagingVO;
import com.dortera.system.param.SysNextNumberQParam;
import com.dortera.system.service.SysNextNumberService;
import com.dortera.system.vo.SysNextNumberVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sys/numbering/nn")
@Api(value = "下一编号管理", tags = "发号器API")
public class SysNextNumberController {

    /**
     * Injected through the setter below rather than the constructor.
     */
    private SysNextNumberService sysNextNumberService;

    @Autowired
    public void setSysNextNumberService(SysNextNumberService sysNextNumberService) {
        this.sysNextNumberService = sysNextNumberService;
    }

    /**
     * Uses POST so the search criteria and paging travel in the request body.
     */
    @PostMapping("/q")
    @ApiOperation("检索下一编号")
    public ApiResult<PagingVO<SysNextNumberVO>> search(@RequestBody SysNextNumberQParam param){
        PagingVO<SysNextNumberVO> ret = sysNextNumberService.search(param);
        return ApiResult.ok(ret);
    }

    @GetMapping("/{id}")
    @ApiOperation("根据ID获取对应下一编号")
    public ApiResult<SysNextNumberVO> oneById(@PathVariable Long id){
        // Maps a found record to ok, or falls back to a NOT_FOUND result; the fallback object is
        // built on every call, because orElse evaluates its argument eagerly.
        return sysNextNumberService.oneById(id).map(
                ApiResult::ok
        ).orElse(
                ApiResult.fail(ApiCode.NOT_FOUND)
        );
    }

    @PostMapping
    @ApiOperation("创建一个新的下一编号")
    public ApiResult<Long> create(@RequestBody SysNextNumberVO nextNumber){
        // The new record's ID from the service is returned to the caller.
        Long id = sysNextNumberService.create(nextNumber);
        return ApiResult.ok(id);
    }

    /**
     * The record to change is identified inside the request body, not by the path.
     */
    @PutMapping
    @ApiOperation("更新下一编号配置")
    public ApiResult<Object> update(@RequestBody SysNextNumberVO nextNumber){
        sysNextNumberService.update(nextNumber);
        return ApiResult.ok();
    }

    /**
     * The IDs arrive as a JSON array in the body of the DELETE request.
     */
    @DeleteMapping
    @ApiOperation("根据ID列表，删除对应的下一编号")
    public ApiResult<Object> deleteByIds(@RequestBody List<Long> ids){
        // Returns ok with no payload once the service call comes back without throwing.
        sysNextNumberService.deleteByIds(ids);
        return ApiResult.ok();
    }
}
