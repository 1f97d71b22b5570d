/*
 * MapStruct mapper declaring MetaColumn DO/VO conversions; its INSTANCE constant resolves through
 * Mappers.getMapper to MetaColumnConvertImpl, found by appending Impl to the interface name.
 */
package com.dortera.metadata.convert;

import com.dortera.metadata.entity.MetaColumnDO;
import com.dortera.metadata.vo.MetaColumnVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface MetaColumnConvert {
    MetaColumnConvert INSTANCE = Mappers.getMapper(MetaColumnConvert.class);

    /**
     * 将PO实体转换成VO实体
     * @param column
     */
    MetaColumnVO doToVO(MetaColumnDO column);

    /**
     * 将VO实体转换成DO实体
     * @param column
     */
    MetaColumnDO voToDO(MetaColumnVO column);

}
