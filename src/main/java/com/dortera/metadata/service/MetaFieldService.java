/*
 * Contract for metadata fields. search, oneById and create return futures, while update and
 * removeById complete before returning.
 */
package com.dortera.metadata.service;

import com.dortera.core.base.PagingVO;
import com.dortera.metadata.param.MetaFieldQParam;
import com.dortera.metadata.param.MetaFieldSaveParam;
import com.dortera.metadata.vo.MetaFieldVO;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

/**
 * 元数据字段 Service
 */
public interface MetaFieldService {

    /**
     * 检索元数据字段
     *
     * @param param 查询参数
     * @return 分页结果
     */
    CompletableFuture<PagingVO<MetaFieldVO>> search(MetaFieldQParam param);

    /**
     * Completes with an empty Optional when no field has the id.
     */
    CompletableFuture<Optional<MetaFieldVO>> oneById(Long id);

    /**
     * 新增字段，字段编码重复时抛出业务异常
     *
     * @param saveParam 保存参数
     * @return 新记录ID
     */
    CompletableFuture<Long> create(MetaFieldSaveParam saveParam);

    /**
     * Throws a business exception when the id is null or unknown, or when another field already
     * uses the code.
     */
    void update(MetaFieldSaveParam saveParam);

    void removeById(Long id);
}
