/*
 * Declares a MapStruct mapper from new-role params to entities and from entities to view objects;
 * INSTANCE is loaded by Mappers.getMapper.
 */
package com.dortera.system.convert;

import com.dortera.system.entity.SysRoleDO;
import com.dortera.system.param.SysRoleNewParam;
import com.dortera.system.vo.SysRoleVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface SysRoleConvert {

    SysRoleConvert INSTANCE = Mappers.getMapper(SysRoleConvert.class);

    SysRoleDO newParamToDO(SysRoleNewParam param);

    SysRoleVO doToVo(SysRoleDO role);
}
