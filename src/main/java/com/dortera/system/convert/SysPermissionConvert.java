/*
 * Declares a MapStruct mapper that turns a new-permission param into an entity and an entity into
 * a view object; INSTANCE is loaded by Mappers.getMapper.
 */
package com.dortera.system.convert;

import com.dortera.system.entity.SysPermissionDO;
import com.dortera.system.param.SysPermissionNewParam;
import com.dortera.system.vo.SysPermissionVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface SysPermissionConvert {

    SysPermissionConvert INSTANCE = Mappers.getMapper(SysPermissionConvert.class);

    SysPermissionDO newParamToDO(SysPermissionNewParam param);

    SysPermissionVO doToVO(SysPermissionDO permissionDO);
}
