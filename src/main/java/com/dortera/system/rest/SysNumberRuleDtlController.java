/*
 * Handles batch writes for number-rule detail rows under /sys/numbering/ruledtls. A POST hands a
 * list of details to the service to create or replace, and a DELETE hands a list of detail IDs to
 * remove, with both returning ok without data once the service returns.
 */
package com.dortera.system.rest;

import com.dortera.core.base.ApiResult;
import com.dortera.system.service.SysNumberRuleDtlService;
import com.dortera.system.vo.SysNumberRuleDtlVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sys/numbering/ruledtls")
@Api(value = "发号器规则明细管理", tags = "发号器API")
public class SysNumberRuleDtlController {

    /**
     * Set by Spring through the setter below.
     */
    private SysNumberRuleDtlService sysNumberRuleDtlService;

    @Autowired
    public void setSysNumberRuleDtlService(SysNumberRuleDtlService sysNumberRuleDtlService) {
        this.sysNumberRuleDtlService = sysNumberRuleDtlService;
    }

    /**
     * One request carries the whole list, so the service receives every detail at once instead of
     * one call per row.
     */
    @PostMapping
    @ApiOperation("批量创建或更换规则明细")
    public ApiResult<Object> updateInBatch(@RequestBody List<SysNumberRuleDtlVO> details){
        sysNumberRuleDtlService.updateInBatch(details);
        return ApiResult.ok();
    }

    /**
     * The IDs are read from the body of the DELETE request, not from the path.
     */
    @DeleteMapping
    @ApiOperation("根据规则明细ID列表，批量删除规则明细")
    public ApiResult<Object> removeInBatch(@RequestBody List<Long> ids){
        sysNumberRuleDtlService.removeByIds(ids);
        return ApiResult.ok();
    }

}
