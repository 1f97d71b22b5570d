/*
 * MapStruct mapper for MetaTable objects, declaring DO-to-VO, VO-to-DO and save-parameter-to-DO
 * conversions; INSTANCE is loaded by Mappers.getMapper, which finds MetaTableConvertImpl by its
 * Impl suffix.
 */
package com.dortera.metadata.convert;

import com.dortera.metadata.entity.MetaTableDO;
import com.dortera.metadata.param.MetaTableSaveParam;
import com.dortera.metadata.vo.MetaTableVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface MetaTableConvert {

    MetaTableConvert INSTANCE = Mappers.getMapper(MetaTableConvert.class);

    /**
     * 将PO实体转换成VO实体
     * @param table
     */
    MetaTableVO doToVO(MetaTableDO table);

    /**
     * 将VO实体转换成DO实体
     * @param table
     */
    MetaTableDO voToDO(MetaTableVO table);

    /**
     * 将保存参数转换成PO实体
     * @param saveParam
     */
    MetaTableDO saveToDO(MetaTableSaveParam saveParam);

}
