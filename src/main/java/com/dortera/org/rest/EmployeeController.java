/*
 * Exposes employee operations under /org/employees as REST endpoints. Each endpoint makes one
 * EmployeeService call and wraps the result in ApiResult. Lookups that return an Optional turn an
 * empty result into a NOT_FOUND failure. Write operations return ok with no payload once the
 * service call returns. Unnamed path variables bind by Java parameter name, so those names must
 * match the template placeholders.
 */
package com.dortera.org.rest;

import com.dortera.core.base.ApiCode;
import com.dortera.core.base.ApiResult;
import com.dortera.core.base.PagingVO;
import com.dortera.org.param.EmployeeQParam;
import com.dortera.org.param.EmployeeSave;
import com.dortera.org.service.EmployeeService;
import com.dortera.org.vo.EmployeeVO;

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

/**
 * 雇员管理
 *
 */
@RestController
@RequestMapping("/org/employees")
@Api(value = "组织结构", tags = "雇员管理")
public class EmployeeController {
    /**
     * Injected through the setter below rather than a constructor, so it is null until Spring
     * calls setEmployeeService.
     */
    private EmployeeService employeeService;

    @Autowired
    public void setEmployeeService(EmployeeService employeeService) {
        this.employeeService = employeeService;
    }

    @PostMapping("/q")
    @ApiOperation("检索雇员信息")
    public ApiResult<PagingVO<EmployeeVO>> search(@RequestBody EmployeeQParam param) {
        PagingVO<EmployeeVO> ret = employeeService.search(param);
        return ApiResult.ok(ret);
    }

    @PostMapping("/q/refs")
    @ApiOperation("检索BU关联雇员信息")
    public ApiResult<PagingVO<EmployeeVO>> searchRefs(@RequestBody EmployeeQParam param) {
        PagingVO<EmployeeVO> ret = employeeService.searchRefs(param);
        return ApiResult.ok(ret);
    }

    @GetMapping("/{id}")
    @ApiOperation("根据雇员记录ID返回雇员信息")
    public ApiResult<EmployeeVO> oneById(@PathVariable("id") Long id) {
        // orElse evaluates ApiResult.fail eagerly, so the failure object is built on every call,
        // even when the employee exists.
        return employeeService.oneById(id)
                .map(ApiResult::ok)
                .orElse(ApiResult.fail(ApiCode.NOT_FOUND));
    }

    @PostMapping
    @ApiOperation("新建雇员信息")
    public ApiResult<Long> create(@RequestBody EmployeeSave employee) {
        // The id the service returns for the new record becomes the payload.
        Long id = employeeService.create(employee);
        return ApiResult.ok(id);
    }

    @PutMapping
    @ApiOperation("更新雇员信息")
    public ApiResult<Object> update(@RequestBody EmployeeSave employee) {
        employeeService.update(employee);
        return ApiResult.ok();
    }

    @DeleteMapping("/{id}")
    @ApiOperation("根据雇员记录ID，删除对应雇员信息")
    public ApiResult<Object> deleteById(@PathVariable Long id){
        employeeService.removeById(id);
        return ApiResult.ok();
    }

    /**
     * The path gives employeeid first, but the service takes the username first; keep this order
     * if either signature changes.
     */
    @PutMapping("/{employeeid}/bind/{sysusername}")
    @ApiOperation("把系统账号，雇员记录ID进行相互绑定")
    public ApiResult<?> bindSysUsernameToEmployee(@PathVariable Long employeeid,
                                                  @PathVariable String sysusername){
        employeeService.bindSysUserToEmployee(sysusername,employeeid);
        return ApiResult.ok();
    }

    @PutMapping("/{employeeid}/unbind")
    @ApiOperation("根据雇员记录ID，解绑系统账号")
    public ApiResult<?> unbindEmployeeWithSysUser(@PathVariable Long employeeid){
        employeeService.unbindEmployeeWithSysUser(employeeid);
        return ApiResult.ok();
    }

    /**
     * {id} is passed as the second argument, after the employee being bound; the summary says it
     * names the report-to superior.
     */
    @PutMapping("/{employeeid}/reportto/{id}")
    @ApiOperation("绑定雇员到汇报上级")
    public ApiResult<?> bindReportTo(@PathVariable Long employeeid,
                                 @PathVariable Long id){
        employeeService.bindReportTo(employeeid,id);
        return ApiResult.ok();
    }

    @PutMapping("/{employeeid}/unbindreport")
    @ApiOperation("解除汇报关系")
    public ApiResult<?> unbindReportTo(@PathVariable Long employeeid){
        employeeService.unbindReportTo(employeeid);
        return ApiResult.ok();
    }

    @GetMapping("/{employeeid}/reportto")
    @ApiOperation("返回上级雇员信息")
    public ApiResult<?> findReportTo(@PathVariable Long employeeid){
        return employeeService.findReportTo(employeeid)
                .map(ApiResult::ok)
                .orElse(ApiResult.fail(ApiCode.NOT_FOUND));
    }

    /**
     * Unlike /reportsubs, the summary says this returns all subordinates rather than only direct
     * ones; the list is wrapped in ok as returned, with no NOT_FOUND case.
     */
    @GetMapping("/{employeeid}/reportsubsall")
    @ApiOperation("返回所有汇报下级雇员信息")
    public ApiResult<?> listReportSubsAll(@PathVariable Long employeeid){
        return ApiResult.ok(employeeService.listReportSubsAll(employeeid));
    }

    @GetMapping("/{employeeid}/reportsubs")
    @ApiOperation("返回所有直属汇报下级雇员信息")
    public ApiResult<?> listReortSubs(@PathVariable Long employeeid){
        return ApiResult.ok(employeeService.listReportSubs(employeeid));
    }
}
