/*
 * MapStruct mapper for MetaCatDefDO and MetaCatDefVO in both directions; Mappers.getMapper fills
 * INSTANCE by loading the MetaCatDefConvertImpl class by naming convention.
 */
package com.dortera.metadata.convert;

import com.dortera.metadata.entity.MetaCatDefDO;
import com.dortera.metadata.vo.MetaCatDefVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface MetaCatDefConvert {

    MetaCatDefConvert INSTANCE = Mappers.getMapper(MetaCatDefConvert.class);

    /**
     * 将PO实体转换成VO实体
     * @param def
     */
    MetaCatDefVO doToVO(MetaCatDefDO def);

    /**
     * 将VO实体转换成DO实体
     * @param def
     */
    MetaCatDefDO voToDO(MetaCatDefVO def);

}
