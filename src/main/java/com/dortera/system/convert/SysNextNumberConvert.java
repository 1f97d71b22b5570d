/*
 * Declares a MapStruct mapper between next-number entities and view objects; INSTANCE comes from
 * Mappers.getMapper, which loads SysNextNumberConvertImpl.
 */
package com.dortera.system.convert;

import com.dortera.system.entity.SysNextNumberDO;
import com.dortera.system.vo.SysNextNumberVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface SysNextNumberConvert {

    SysNextNumberConvert INSTANCE = Mappers.getMapper(SysNextNumberConvert.class);

    SysNextNumberVO doToVO(SysNextNumberDO sysNextNumber);

    SysNextNumberDO voToDO(SysNextNumberVO sysNextNumberVO);
}
