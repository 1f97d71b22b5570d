/*
 * Maps tag endpoints under /org/employees/tags onto EmployeeTagService: paged search, lookup by
 * tag name, create, update, bulk delete and two ways to link employees with tags. A missing tag
 * becomes a NOT_FOUND failure, and writes with no result return an empty ok.
 */
package com.dortera.org.rest;

import com.dortera.core.base.ApiCode;
import com.dortera.core.base.ApiResult;
import com.dortera.org.param.EmployeeTagQParam;
import com.dortera.org.service.EmployeeTagService;
import com.dortera.org.vo.EmployeeTagVO;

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

/**
 * 员工标签相关
 *
 */
@RestController
@RequestMapping("/org/employees/tags")
@Api(value = "组织结构", tags = "雇员标签")
public class EmployeeTagController {
    /**
     * Set through the setter below, so it stays null until Spring injects it.
     */
    private EmployeeTagService employeeTagService;

    @Autowired
    public void setEmployeeTagService(EmployeeTagService employeeTagService) {
        this.employeeTagService = employeeTagService;
    }

    @PostMapping("/q")
    @ApiOperation("分页检索标签")
    public ApiResult<?> search(@RequestBody EmployeeTagQParam param){
        return ApiResult.ok(employeeTagService.search(param));
    }

    /**
     * Matches one path segment only, so GET /q is looked up as a tag named q; the POST search is
     * unaffected.
     */
    @GetMapping("/{tagname}")
    @ApiOperation("根据标签返回标签对象，含对应雇员集合")
    public ApiResult<?> oneByTagName(@PathVariable String tagname) {
        return employeeTagService.oneByTagName(tagname)
                .map(ApiResult::ok)
                .orElse(ApiResult.fail(ApiCode.NOT_FOUND));
    }

    @PostMapping
    @ApiOperation("创建标签")
    public ApiResult<?> create(@RequestBody EmployeeTagVO tag){
        // Whatever create returns becomes the payload, whereas update returns an empty ok.
        return ApiResult.ok(employeeTagService.create(tag));
    }

    @PutMapping
    @ApiOperation("更新标签")
    public ApiResult<?> update(@RequestBody EmployeeTagVO tag) {
        employeeTagService.update(tag);
        return ApiResult.ok();
    }

    /**
     * The ids come in the DELETE request body, not in the path.
     */
    @DeleteMapping
    @ApiOperation("批量删除标签")
    public ApiResult<?> removeByIds(@RequestBody List<Long> ids){
        employeeTagService.removeByIds(ids);
        return ApiResult.ok();
    }

    /**
     * Overloaded with the method below. This one links many employees to one tag, and the service
     * takes the ids before the tag name.
     */
    @PutMapping("/{tagname}")
    @ApiOperation("将多个雇员记录ID绑定到标签")
    public ApiResult<?> bindEmployeeIdsToTag(@PathVariable String tagname,
                                             @RequestBody List<Long> employeeIds){
        employeeTagService.bindEmployeesToTag(employeeIds, tagname);
        return ApiResult.ok();
    }

    /**
     * The literal byemployee segment keeps this apart from the one-segment PUT /{tagname}; here
     * many tag names go to one employee.
     */
    @PutMapping("/byemployee/{employeeid}")
    @ApiOperation("将多个标签绑定到雇员记录ID")
    public ApiResult<?> bindEmployeeIdsToTag(@PathVariable Long employeeid,
                                             @RequestBody List<String> tags){
        employeeTagService.bindTagsToEmployee(tags, employeeid);
        return ApiResult.ok();
    }
}
