/*
 * Declares a MapStruct mapper from user entities to UserVO; INSTANCE is loaded by
 * Mappers.getMapper.
 */
package com.dortera.system.convert;

import com.dortera.system.entity.SysUserDO;
import com.dortera.system.vo.UserVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface UserConvert {

    UserConvert INSTANCE = Mappers.getMapper(UserConvert.class);

    UserVO doToVo(SysUserDO user);
}
