/*
 * Serves the number-rule API under /sys/numbering: generating codes from a rule, searching rules,
 * and reading, creating, updating and deleting a rule. Every handler delegates straight to the
 * rule service and wraps the result in ApiResult. Both code-generation endpoints read the rule ID
 * and a runtime value from the same request parameter type.
 */
package com.dortera.system.rest;

import com.dortera.core.base.ApiCode;
import com.dortera.core.base.ApiResult;
import com.dortera.core.base.PagingVO;
import com.dortera.system.param.SysNumberReqParam;
import com.dortera.system.param.SysNumberRuleQParam;
import com.dortera.system.service.SysNumberRuleService;
import com.dortera.system.vo.SysNumberRuleVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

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
@RequestMapping("/sys/numbering")
@Api(value = "发号器规则管理", tags = "发号器API")
public class SysNumberRuleController {

    /**
     * Set through the setter below.
     */
    private SysNumberRuleService sysNumberRuleService;

    @Autowired
    public void setSysNumberRuleService(SysNumberRuleService sysNumberRuleService) {
        this.sysNumberRuleService = sysNumberRuleService;
    }

    /**
     * Same input as the /code endpoint; only the service method differs, generateSampleCode
     * instead of generateCode.
     */
    @PostMapping(value = "/samplecode")
    @ApiOperation("生成样例号码")
    public ApiResult<String> getSampleCode(@RequestBody SysNumberReqParam param){
        String code = sysNumberRuleService.generateSampleCode(param.getRuleId(), param.getRuntimeValue());
        return ApiResult.ok(code);
    }

    /**
     * The rule ID selects the rule, and the runtime value is passed along unchanged for the
     * service to use while building the code.
     */
    @PostMapping(value = "/code")
    @ApiOperation("生成号码")
    public ApiResult<String> getCode(@RequestBody SysNumberReqParam param){
        String code = sysNumberRuleService.generateCode(param.getRuleId(), param.getRuntimeValue());
        return ApiResult.ok(code);
    }

    /**
     * POST with a body carrying the filters and paging, returning a page of rules.
     */
    @PostMapping(value = "/q")
    @ApiOperation("检索发号器规则")
    public ApiResult<PagingVO<SysNumberRuleVO>> search(@RequestBody SysNumberRuleQParam param){
        PagingVO<SysNumberRuleVO> rules = sysNumberRuleService.search(param);
        return ApiResult.ok(rules);
    }

    @GetMapping("/rules/{id}")
    @ApiOperation("根据规则ID，获取规则对象，包括规则明细列表")
    public ApiResult<SysNumberRuleVO> one(@PathVariable Long id){
        // Uses the combined lookup, so the returned rule comes with its details; an absent ID
        // yields NOT_FOUND.
        return sysNumberRuleService.oneCombined(id).map(ApiResult::ok)
                .orElse(ApiResult.fail(ApiCode.NOT_FOUND));
    }

    @PostMapping("/rules")
    @ApiOperation("创建发号器规则，成功则返回对应ID")
    public ApiResult<String> create(@RequestBody SysNumberRuleVO rule){
        Long id = sysNumberRuleService.create(rule);
        // The new ID is returned as text via String.valueOf, whereas the next-number controller
        // returns its ID as a Long.
        return ApiResult.ok(String.valueOf(id));
    }

    @PutMapping("/rules")
    @ApiOperation("更新发号器规则")
    public ApiResult<Object> update(@RequestBody SysNumberRuleVO rule){
        // The rule to update is identified by the ID inside the body.
        sysNumberRuleService.update(rule);
        return ApiResult.ok();
    }

    @DeleteMapping("/rules/{id}")
    @ApiOperation("删除发号器规则，及对应规则明细")
    public ApiResult<Object> remove(@PathVariable Long id){
        // A single path ID; the service is asked to remove the rule.
        sysNumberRuleService.removeById(id);
        return ApiResult.ok();
    }
}
