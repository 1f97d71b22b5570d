/*
 * Serves address book records over HTTP under /org/abs, with each handler passing its path
 * variables or request body unchanged to the injected service and wrapping the outcome in an
 * ApiResult. Only the read returns data. The batch create, update, delete and set-primary calls
 * return an empty success result, so a failure can reach the client only as an exception from the
 * service or the framework.
 */
package com.dortera.org.rest;

import com.dortera.core.base.ApiResult;
import com.dortera.org.service.OrgAddressBookService;
import com.dortera.org.vo.OrgAddressBookVO;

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
@RequestMapping("/org/abs")
@Api(value = "组织结构", tags = "地址簿管理")
public class OrgAddressBookController {

    /**
     * Spring fills this once through the setter below, and every handler uses it without a null
     * check.
     */
    private OrgAddressBookService orgAddressBookService;

    @Autowired
    public void setOrgAddressBookService(OrgAddressBookService orgAddressBookService) {
        this.orgAddressBookService = orgAddressBookService;
    }

    @GetMapping("/{type}/byrec/{id}")
    @ApiOperation(value = "根据记录ID，和地址簿类型，返回地址簿列表")
    public ApiResult<?> listByRecId(@PathVariable String type, @PathVariable Long id) {
        // The service takes its arguments in the opposite order to the URL, record ID first and
        // type second. For example, GET /org/abs/bank/byrec/42 calls listById(42, "bank").
        List<OrgAddressBookVO> ret = orgAddressBookService.listById(id, type);
        return ApiResult.ok(ret);
    }

    /**
     * Bank account entries have their own batch path and service method, separate from the general
     * batch create on the bare POST mapping below.
     */
    @PostMapping("/bank")
    @ApiOperation(value = "批量创建银行账号信息")
    public ApiResult<?> createBankInBatch(@RequestBody List<OrgAddressBookVO> abs) {
        orgAddressBookService.createBankInfoInBatch(abs);
        return ApiResult.ok();
    }

    @PostMapping
    @ApiOperation(value = "批量创建地址簿信息")
    public ApiResult<?> createInBatch(@RequestBody List<OrgAddressBookVO> abs) {
        orgAddressBookService.createInBatch(abs);
        return ApiResult.ok();
    }

    @PutMapping
    @ApiOperation(value = "批量修改地址簿信息")
    public ApiResult<?> updateInBatch(@RequestBody List<OrgAddressBookVO> abs) {
        orgAddressBookService.updateInBatch(abs);
        return ApiResult.ok();
    }

    /**
     * The record IDs to delete travel as a JSON array in the DELETE request body, not in the URL.
     */
    @DeleteMapping
    @ApiOperation(value = "根据地址簿记录ID，批量删除地址簿")
    public ApiResult<?> removeInBatch(@RequestBody List<Long> ids) {
        orgAddressBookService.removeInBatch(ids);
        return ApiResult.ok();
    }

    /**
     * Only the record ID is sent, and the service works out which type this record becomes primary
     * within.
     */
    @PutMapping("/primary/{id}")
    @ApiOperation(value = "根据记录ID，将对应地址簿设为对应类型下的主记录")
    public ApiResult<?> setPrimary(@PathVariable Long id) {
        orgAddressBookService.setPrimary(id);
        return ApiResult.ok();
    }
}
