package com.dortera.metadata.service;

import com.dortera.core.base.PagingVO;
import com.dortera.metadata.param.MetaColumnQParam;
import com.dortera.metadata.vo.MetaColumnVO;

import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * 元数据-列定义 Service
 */
public interface MetaColumnService {

    /**
     * 检索数据表下的列定义
     *
     * @param tableId 表记录ID
     * @param param   查询参数
     * @return 分页结果
     */
    CompletableFuture<PagingVO<MetaColumnVO>> search(Long tableId, MetaColumnQParam param);

    /**
     * 将字段绑定到数据表：同一字段已有列定义时更新，否则新增
     *
     * @param tableId 表记录ID
     * @param columns 列定义，按fieldId指定字段
     */
    void addColumns(Long tableId, List<MetaColumnVO> columns);

    /**
     * 移除数据表下的列定义
     *
     * @param tableId  表记录ID
     * @param fieldIds 列所绑定的字段ID
     */
    void removeColumns(Long tableId, List<Long> fieldIds);
}
