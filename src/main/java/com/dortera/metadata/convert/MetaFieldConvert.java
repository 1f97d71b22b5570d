/*
 * MapStruct mapper with three conversions: DO to VO, VO to DO, and save parameter to DO; INSTANCE
 * resolves via Mappers.getMapper to MetaFieldConvertImpl by the Impl naming convention.
 */
package com.dortera.metadata.convert;

import com.dortera.metadata.entity.MetaFieldDO;
import com.dortera.metadata.param.MetaFieldSaveParam;
import com.dortera.metadata.vo.MetaFieldVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface MetaFieldConvert {

    MetaFieldConvert INSTANCE = Mappers.getMapper(MetaFieldConvert.class);

    /**
     * 将PO实体转换成VO实体
     * @param metaField
     */
    MetaFieldVO doToVO(MetaFieldDO metaField);

    /**
     * 将VO实体转换成DO实体
     * @param metaField
     */
    MetaFieldDO voToDO(MetaFieldVO metaField);

    /**
     * 将保存参数转换成PO实体
     * @param param
     */
    MetaFieldDO saveToDO(MetaFieldSaveParam param);

}
