/*
 * REST endpoints under /meta/tables for table definitions and their column definitions, delegating
 * to MetaTableService and MetaColumnService. Searches return service futures mapped into
 * ApiResult.ok. Reads and writes run synchronously on the request thread and reply ok once the
 * service returns, so any exception they throw goes to Spring's error handling instead of
 * producing a result body. Each column endpoint takes the table id from the path and passes it
 * along with the request body, so column operations are always scoped to one table.
 */
package com.dortera.metadata.rest;

import com.dortera.core.base.ApiCode;
import com.dortera.core.base.ApiResult;
import com.dortera.core.base.PagingVO;
import com.dortera.metadata.param.MetaColumnQParam;
import com.dortera.metadata.param.MetaTableQParam;
import com.dortera.metadata.param.MetaTableSaveParam;
import com.dortera.metadata.service.MetaColumnService;
import com.dortera.metadata.service.MetaTableService;
import com.dortera.metadata.vo.MetaColumnVO;
import com.dortera.metadata.vo.MetaTableVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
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
 * @Description 元数据-数据表管理
 */
@RestController
@RequestMapping("/meta/tables")
@Api(value = "元数据数据表管理", tags = "元数据数据表管理")
public class MetaTableController {

    /*
     * *************************************************************************
     *                          Service Dependency
     * *************************************************************************
     */

    private MetaTableService metaTableService;
    /**
     * Used only by the three column endpoints.
     */
    private MetaColumnService metaColumnService;

    /**
     * Setter injection: both service fields stay null until Spring calls their setters.
     */
    @Autowired
    public void setMetaTableService(MetaTableService metaTableService) {
        this.metaTableService = metaTableService;
    }

    @Autowired
    public void setMetaColumnService(MetaColumnService metaColumnService) {
        this.metaColumnService = metaColumnService;
    }

    /*
     * *************************************************************************
     *                         Search、Query
     * *************************************************************************
     */

    @PostMapping("/q")
    @ApiOperation("检索数据表记录")
    public CompletableFuture<ApiResult<PagingVO<MetaTableVO>>> search(@RequestBody MetaTableQParam param) {
        // Wraps the service's paging result once its future completes.
        return metaTableService.search(param).thenApply(ApiResult::ok);
    }

    @GetMapping("/{id}")
    @ApiOperation("通过记录ID获取数据表详情")
    public ApiResult<MetaTableVO> oneById(@PathVariable Long id) {
        // Synchronous, unlike search: an empty Optional becomes NOT_FOUND.
        return metaTableService.oneById(id).map(ApiResult::ok).orElse(ApiResult.fail(ApiCode.NOT_FOUND));
    }

    /**
     * Uses POST with the /q prefix, like table search, so the filter travels in the body while the
     * path id selects the table.
     */
    @PostMapping("/q/{id}/columns")
    @ApiOperation("检索数据表下的列定义")
    public CompletableFuture<ApiResult<Object>> searchColumns(@PathVariable Long id, @RequestBody MetaColumnQParam param) {
        // The reply type is Object, so whatever the column search future holds is returned
        // unchanged inside ApiResult.ok.
        return metaColumnService.search(id, param).thenApply(ApiResult::ok);
    }

    /*
     * *************************************************************************
     *                          插入、更新、删除方法
     * *************************************************************************
     */

    @PostMapping
    @ApiOperation("新增数据表定义")
    public ApiResult<Long> create(@RequestBody MetaTableSaveParam table) {
        // Replies with the id the service returns for the new table definition.
        Long id = metaTableService.create(table);
        return ApiResult.ok(id);
    }

    @PutMapping
    @ApiOperation("更改数据表定义")
    public ApiResult<Object> update(@RequestBody MetaTableSaveParam table) {
        // Ok is returned only if update returns without throwing.
        metaTableService.update(table);
        return ApiResult.ok();
    }

    @DeleteMapping("/{id}")
    @ApiOperation("根据记录ID删除数据表定义，及相关列定义")
    public ApiResult<Object> removeById(@PathVariable Long id) {
        // Removing the table and any related column definitions is left entirely to the service;
        // this method only acknowledges.
        metaTableService.removeById(id);
        return ApiResult.ok();
    }

    /*
     * *************************************************************************
     *                             Columns Methods
     * *************************************************************************
     */

    @PostMapping("/{id}/columns")
    @ApiOperation("批量添加或更新列定义")
    public ApiResult<Object> updateColumns(@PathVariable Long id, @RequestBody List<MetaColumnVO> columns) {
        // A single call covers both adding and updating columns, and the whole list goes to the
        // service with the path's table id.
        metaColumnService.addColumns(id, columns);
        return ApiResult.ok();
    }

    @DeleteMapping("/{id}/columns")
    @ApiOperation("批量移除列定义")
    public ApiResult<Object> removeColumns(@PathVariable Long id, @RequestBody List<Long> fieldIds) {
        // The field ids come in the request body and are paired with the path's table id.
        metaColumnService.removeColumns(id, fieldIds);
        return ApiResult.ok();
    }

}
