/*
 * Declares a MapStruct mapper for users: entity to VO, new-user param to entity, and entity to
 * DTO; INSTANCE is loaded by Mappers.getMapper.
 */
package com.dortera.system.convert;

import com.dortera.system.entity.SysUserDO;
import com.dortera.system.entity.SysUserDTO;
import com.dortera.system.param.SysUserNewParam;
import com.dortera.system.vo.SysUserVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface SysUserConvert {

    SysUserConvert INSTANCE = Mappers.getMapper(SysUserConvert.class);

    SysUserVO doToVo(SysUserDO user);

    SysUserDO newToDo(SysUserNewParam param);

    SysUserDTO doToDto(SysUserDO user);
}
