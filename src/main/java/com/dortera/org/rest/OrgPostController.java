/*
 * Serves job post records over HTTP under /org/posts, with each handler delegating to the injected
 * service and wrapping the result in an ApiResult. Every handler declares ApiResult<?>, so the
 * payload type is set only by the service call. The search returns a page, listAll a list, and
 * create the new record ID. A single read maps an empty Optional to NOT_FOUND.
 */
package com.dortera.org.rest;

import com.dortera.core.base.ApiCode;
import com.dortera.core.base.ApiResult;
import com.dortera.core.base.PagingVO;
import com.dortera.org.param.OrgPostQParam;
import com.dortera.org.service.OrgPostService;
import com.dortera.org.vo.OrgPostVO;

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
@RequestMapping("/org/posts")
@Api(value = "组织结构", tags = "岗位管理")
public class OrgPostController {

    private OrgPostService orgPostService;

    @Autowired
    public void setOrgPostService(OrgPostService orgPostService) {
        this.orgPostService = orgPostService;
    }

    /**
     * Search is a POST on /q so the filter and paging fields can be sent as a body, which also
     * keeps it apart from the bare POST used for create.
     */
    @PostMapping("/q")
    @ApiOperation(value = "检索岗位信息")
    public ApiResult<?> search(@RequestBody OrgPostQParam param) {
        PagingVO<OrgPostVO> ret = orgPostService.search(param);
        return ApiResult.ok(ret);
    }

    /**
     * Every post comes back in one response with no paging, so the response grows with the number
     * of posts stored.
     */
    @GetMapping
    @ApiOperation(value = "列出所有职位，按职位名排序")
    public ApiResult<?> listAll() {
        return ApiResult.ok(orgPostService.listAll());
    }

    @GetMapping("/{id}")
    @ApiOperation(value = "根据记录ID返回岗位信息")
    public ApiResult<?> oneById(@PathVariable Long id) {
        return orgPostService.oneById(id)
            .map(ApiResult::ok)
            .orElse(ApiResult.fail(ApiCode.NOT_FOUND));
    }

    @PostMapping
    @ApiOperation(value = "创建岗位信息")
    public ApiResult<?> create(@RequestBody OrgPostVO post) {
        Long id = orgPostService.create(post);
        return ApiResult.ok(id);
    }

    @PutMapping
    @ApiOperation(value = "更新岗位信息")
    public ApiResult<?> update(@RequestBody OrgPostVO post) {
        orgPostService.update(post);
        return ApiResult.ok();
    }

    /**
     * The IDs arrive as a JSON array in the DELETE request body and are handed to the service in a
     * single call.
     */
    @DeleteMapping
    @ApiOperation(value = "批量删除岗位信息")
    public ApiResult<?> removeByIds(@RequestBody List<Long> ids) {
        orgPostService.removeByIds(ids);
        return ApiResult.ok();
    }
}
