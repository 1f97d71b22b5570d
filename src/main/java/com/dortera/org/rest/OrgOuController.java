/*
 * Serves company records over HTTP under /org/ous, forwarding each request to the injected service
 * and wrapping the result in an ApiResult. Listing is driven by a parent company ID, either as a
 * full tree or as a paged search, and a single read maps an empty Optional to NOT_FOUND. Create
 * and update take a separate save parameter object rather than the view object that reads return.
 * Reordering, by contrast, takes a list of view objects.
 */
package com.dortera.org.rest;

import com.dortera.core.base.ApiCode;
import com.dortera.core.base.ApiResult;
import com.dortera.core.base.PagingVO;
import com.dortera.org.param.OrgOuQParam;
import com.dortera.org.param.OrgOuSaveParam;
import com.dortera.org.service.OrgOuService;
import com.dortera.org.vo.OrgOuVO;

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
@RequestMapping("/org/ous")
@Api(value = "组织结构", tags = "公司管理")
public class OrgOuController {

    private OrgOuService orgOuService;

    @Autowired
    public void setOrgOuService(OrgOuService orgOuService) {
        this.orgOuService = orgOuService;
    }

    /**
     * The tree comes back exactly as the service builds it, and this handler adds no nesting or
     * filtering of its own.
     */
    @GetMapping("/bytree/{pid}")
    @ApiOperation(value = "根据父公司ID列出子公司数据的树形结构")
    public ApiResult<List<OrgOuVO>> listTree(@PathVariable Long pid) {
        List<OrgOuVO> entities = orgOuService.listTreeByPId(pid);
        return ApiResult.ok(entities);
    }

    /**
     * This uses POST so the paging and filter fields can be sent in the body, while the path ID
     * names the parent company.
     */
    @PostMapping("/q/{pid}")
    @ApiOperation(value = "查询父公司下的子公司")
    public ApiResult<PagingVO<OrgOuVO>> searchByPId(@PathVariable Long pid, @RequestBody OrgOuQParam param) {
        PagingVO<OrgOuVO> ret = orgOuService.searchByPId(pid, param);
        return ApiResult.ok(ret);
    }

    @GetMapping("/{id}")
    @ApiOperation(value = "根据记录ID返回公司信息")
    public ApiResult<OrgOuVO> oneById(@PathVariable("id") Long id) {
        return orgOuService
            .oneById(id)
            .map(ApiResult::ok)
            .orElse(ApiResult.fail(ApiCode.NOT_FOUND));
    }

    @PostMapping
    @ApiOperation(value = "创建公司")
    public ApiResult<Long> create(@RequestBody OrgOuSaveParam entity) {
        Long id = orgOuService.create(entity);
        return ApiResult.ok(id);
    }

    @PutMapping
    @ApiOperation(value = "更新公司信息")
    public ApiResult<Object> update(@RequestBody OrgOuSaveParam entity) {
        orgOuService.update(entity);
        return ApiResult.ok();
    }

    /**
     * The list is passed to the service unchanged, so the order of entries in the request body is
     * the order the service receives.
     */
    @PutMapping("/sort")
    @ApiOperation(value = "子子公司重排序")
    public ApiResult<Object> updateSort(@RequestBody List<OrgOuVO> entities) {
        orgOuService.updateSort(entities);
        return ApiResult.ok();
    }

    /**
     * The operation description says this deletes the company and every company below it, so a
     * single call can remove a whole subtree.
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除当前公司，及其下属的所有公司")
    public ApiResult<Object> removeById(@PathVariable Long id) {
        orgOuService.removeById(id);
        return ApiResult.ok();
    }


}
