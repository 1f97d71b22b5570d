/*
 * Declares a MapStruct mapper from UDC entities to combo view objects; INSTANCE is loaded by
 * Mappers.getMapper.
 */
package com.dortera.system.convert;

import com.dortera.system.entity.SysUdcDO;
import com.dortera.system.vo.SysUdcComboVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface SysUdcConvert {

    SysUdcConvert INSTANCE = Mappers.getMapper(SysUdcConvert.class);

    SysUdcComboVO codeToComboVo(SysUdcDO code);
}
