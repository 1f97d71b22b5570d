/*
 * REST endpoints under /meta/fields for searching, reading, creating, updating and deleting
 * metadata fields through MetaFieldService. Each endpoint returns a CompletableFuture, and Spring
 * MVC completes the response when that future completes. Search, read and create chain onto
 * futures the service returns. Update and delete wrap synchronous service calls in supplyAsync or
 * runAsync, so those calls run on the default async executor rather than the request thread. Only
 * update turns failures into an ApiResult error body; the other endpoints leave failed futures to
 * the framework.
 */
package com.dortera.metadata.rest;

import com.dortera.core.base.ApiCode;
import com.dortera.core.base.ApiResult;
import com.dortera.core.base.PagingVO;
import com.dortera.core.exception.BusinessException;
import com.dortera.metadata.param.MetaFieldQParam;
import com.dortera.metadata.param.MetaFieldSaveParam;
import com.dortera.metadata.service.MetaFieldService;
import com.dortera.metadata.vo.MetaFieldVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.concurrent.CompletableFuture;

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
 * @Description 元数据字段管理
 */
@RestController
@RequestMapping("/meta/fields")
@Api(value = "元数据字段管理", tags = "元数据字段管理")
public class MetaFieldController {

    /*
     * *************************************************************************
     * Service Dependency
     * *************************************************************************
     */

    private MetaFieldService metaFieldService;

    /**
     * Setter injection: the field is null until Spring calls this.
     */
    @Autowired
    public void setMetaFieldService(MetaFieldService metaFieldService) {
        this.metaFieldService = metaFieldService;
    }

    
    /*
     * *************************************************************************
     * 检索、查询、删除方法
     * *************************************************************************
     */

    @PostMapping("/q")
    @ApiOperation("检索元数据字段信息")
    public CompletableFuture<ApiResult<PagingVO<MetaFieldVO>>> search(@RequestBody MetaFieldQParam param) {
        // The paging result is wrapped in ApiResult.ok once the service future completes; a failed
        // future skips this step and fails the response.
        return metaFieldService.search(param).thenApply(ApiResult::ok);
    }

    @GetMapping("/{id}")
    @ApiOperation("根据记录ID返回对应的元数据字段信息")
    public CompletableFuture<ApiResult<MetaFieldVO>> oneById(@PathVariable Long id) {
        // An empty Optional yields NOT_FOUND, not an exception.
        return metaFieldService.oneById(id).thenApply((f) -> f.map(ApiResult::ok).orElse(ApiResult.fail(ApiCode.NOT_FOUND)));
    }

    @PostMapping
    @ApiOperation("添加元数据字段信息")
    public CompletableFuture<ApiResult<Long>> create(@RequestBody MetaFieldSaveParam saveParam) {
        // Replies with the id the service returns for the new field.
        return metaFieldService.create(saveParam).thenApply(ApiResult::ok);
    }

    @PutMapping
    @ApiOperation("修改元数据字段信息")
    public CompletableFuture<ApiResult<Object>> update(@RequestBody MetaFieldSaveParam saveParam) {
        // The update runs off the request thread, and ok is produced only if it returns without
        // throwing.
        return CompletableFuture.supplyAsync(() -> {
            metaFieldService.update(saveParam);
            return ApiResult.ok();
        }).exceptionally(ex -> {
            // supplyAsync wraps a thrown exception in a CompletionException, so the original is
            // read from getCause. Any other exception answers ApiCode.FAIL with its message.
            if (!(ex.getCause() instanceof BusinessException)) {
                return ApiResult.fail(ApiCode.FAIL, ex.getCause().getMessage());
            }
            BusinessException e = (BusinessException) ex.getCause();
            // A BusinessException that has no code of its own falls back to ApiCode.FAIL; for
            // example, a null code with the message "x" gives fail(FAIL, "x").
            return ApiResult.fail(e.getCode() == null ? ApiCode.FAIL : e.getCode(), e.getMessage());
        });
    }

    @DeleteMapping("/{id}")
    @ApiOperation("根据记录ID删除对应的元数据字段信息")
    public CompletableFuture<ApiResult<Object>> removeById(@PathVariable Long id) {
        // The reply waits for the delete, so a failure reaches the client.
        return CompletableFuture.runAsync(() -> metaFieldService.removeById(id)).thenApply(v -> ApiResult.ok());
    }

}
