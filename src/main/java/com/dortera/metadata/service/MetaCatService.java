package com.dortera.metadata.service;

import com.dortera.metadata.vo.MetaCatDefVO;
import com.dortera.metadata.vo.MetaCatTreeNodeVO;

import java.util.List;

/**
 * 元数据-自选分类 Service
 */
public interface MetaCatService {

    /**
     * 按层级字段取表中不同值，组成分类树，节点名称取自UDC
     *
     * @param tableName 数据库表名
     * @param fields    各层级定义，按数组顺序由上到下
     * @return 分类树
     */
    List<MetaCatTreeNodeVO> listCatTree(String tableName, MetaCatDefVO[] fields);

    /**
     * 根据自选分类定义码，读取表定义和层级定义，返回分类树
     *
     * @param code 定义码
     * @return 分类树
     */
    List<MetaCatTreeNodeVO> listCatTreeByTableCode(String code);
}
