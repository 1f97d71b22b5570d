/*
 * Declares DO-to-VO and VO-to-DO conversions for MetaCatTable objects; INSTANCE comes from
 * Mappers.getMapper, which loads MetaCatTableConvertImpl by MapStruct's naming convention.
 */
package com.dortera.metadata.convert;

import com.dortera.metadata.entity.MetaCatTableDO;
import com.dortera.metadata.vo.MetaCatTableVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface MetaCatTableConvert {
    MetaCatTableConvert INSTANCE = Mappers.getMapper(MetaCatTableConvert.class);

    /**
     * 将PO实体转换成VO实体
     * @param table
     */
    MetaCatTableVO doToVO(MetaCatTableDO table);

    /**
     * 将VO实体转换成DO实体
     * @param table
     */
    MetaCatTableDO voToDO(MetaCatTableVO table);

}
