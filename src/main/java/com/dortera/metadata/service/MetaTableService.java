/*
 * Contract for table definitions. Only search returns a future; the other methods run on the
 * caller's thread.
 */
package com.dortera.metadata.service;

import com.dortera.core.base.PagingVO;
import com.dortera.metadata.param.MetaTableQParam;
import com.dortera.metadata.param.MetaTableSaveParam;
import com.dortera.metadata.vo.MetaTableVO;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

/**
 * 元数据-表定义 Service
 */
public interface MetaTableService {

    CompletableFuture<PagingVO<MetaTableVO>> search(MetaTableQParam param);

    /**
     * Empty when no table has the id.
     */
    Optional<MetaTableVO> oneById(Long id);

    /**
     * 新增表定义，表编码重复时抛出业务异常
     *
     * @param saveParam 保存参数
     * @return 新记录ID
     */
    Long create(MetaTableSaveParam saveParam);

    /**
     * Fails when the id is null or unknown, or when another table uses the code. The new code is
     * also copied onto the table's column definitions.
     */
    void update(MetaTableSaveParam saveParam);

    /**
     * 删除表定义及其列定义
     *
     * @param id 表记录ID
     */
    void removeById(Long id);
}
