/*
 * Serves BU records for a company over HTTP under /org/bus, with each handler delegating to the
 * injected service and wrapping the result in an ApiResult. Searches are scoped by a company ID
 * taken from the path: one returns a page and the other a tree-shaped list. A single read turns an
 * empty Optional into a NOT_FOUND failure. Writes cover create, update and delete, plus two
 * relationship operations: linking employees to a BU under a link type, and binding a list of BUs
 * under a target BU.
 */
package com.dortera.org.rest;

import cn.hutool.core.util.StrUtil;

import com.dortera.core.base.ApiCode;
import com.dortera.core.base.ApiResult;
import com.dortera.core.base.PagingVO;
import com.dortera.org.param.OrgBuQParam;
import com.dortera.org.service.OrgBuService;
import com.dortera.org.vo.OrgBuVO;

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
@RequestMapping("/org/bus")
@Api(value = "组织结构", tags = "BU管理")
public class OrgBuController {

    private OrgBuService orgBuService;

    @Autowired
    public void setOrgBuService(OrgBuService orgBuService) {
        this.orgBuService = orgBuService;
    }

    /**
     * This uses POST rather than GET so the query fields can travel in the body, while the path ID
     * limits results to one company.
     */
    @PostMapping("/byou/{ouid}")
    @ApiOperation(value = "检索OU ID下的BU")
    public ApiResult<PagingVO<OrgBuVO>> search(@PathVariable Long ouid, @RequestBody OrgBuQParam param) {
        PagingVO<OrgBuVO> ret = orgBuService.searchBus(ouid, param);
        return ApiResult.ok(ret);
    }

    /**
     * It takes the same query object as the paged search, but the service returns the matches as a
     * tree list instead of a page.
     */
    @PostMapping("/byou/{ouid}/tree")
    @ApiOperation(value = "根据公司记录ID，列出下属所有BU的树状列表，可查询")
    public ApiResult<?> listBuTree(@PathVariable Long ouid, @RequestBody OrgBuQParam param) {
        List<OrgBuVO> buList = orgBuService.searchBuByTree(ouid, param);
        return ApiResult.ok(buList);
    }

    @GetMapping("/{id}")
    @ApiOperation(value = "根据记录ID返回BU")
    public ApiResult<OrgBuVO> oneById(@PathVariable Long id) {
        // An empty Optional from the service becomes a NOT_FOUND failure rather than an ok result
        // with no body.
        return orgBuService
            .oneById(id)
            .map(ApiResult::ok)
            .orElse(ApiResult.fail(ApiCode.NOT_FOUND));
    }

    @PostMapping
    @ApiOperation(value = "创建BU")
    public ApiResult<Long> create(@RequestBody OrgBuVO bu) {
        Long id = orgBuService.create(bu);
        return ApiResult.ok(id);
    }

    @PutMapping
    @ApiOperation(value = "更新BU")
    public ApiResult<Object> update(@RequestBody OrgBuVO bu) {
        orgBuService.update(bu);
        return ApiResult.ok();
    }

    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除BU")
    public ApiResult<Object> removeById(@PathVariable Long id) {
        orgBuService.removeById(id);
        return ApiResult.ok();
    }

    @PostMapping("/{id}/emplinks/{linktype}")
    @ApiOperation(value = "将多个员工和指定BU关联")
    public ApiResult<?> addEmployeesToBu(@PathVariable Long id, @PathVariable String linktype, @RequestBody List<Long> employeeIds) {
        // A blank link type is turned into an empty string before it reaches the service. For
        // example, a path segment of only spaces is passed on as "".
        orgBuService.addEmployeeLinks(id, employeeIds, StrUtil.isBlank(linktype) ? "" : linktype);
        return ApiResult.ok();
    }

    @PutMapping("/{id}/bindbus")
    @ApiOperation(value = "批量把BU绑定到指定BU下, 核算中心和实体BU的绑定都支持")
    public ApiResult<?> bindBusToBu(@PathVariable Long id, @RequestBody List<Long> buIds) {
        // The target BU ID comes from the path and the BUs to attach come from the body, and they
        // are passed to the service in that order.
        orgBuService.bindBusToBu(id, buIds);
        return ApiResult.ok();
    }
}
