/*
 * Declares a MapStruct mapper between number-rule detail entities and view objects; INSTANCE comes
 * from Mappers.getMapper, which loads SysNumberRuleDtlConvertImpl.
 */
package com.dortera.system.convert;

import com.dortera.system.entity.SysNumberRuleDtlDO;
import com.dortera.system.vo.SysNumberRuleDtlVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface SysNumberRuleDtlConvert {

    SysNumberRuleDtlConvert INSTANCE = Mappers.getMapper(SysNumberRuleDtlConvert.class);

    SysNumberRuleDtlVO doToVO(SysNumberRuleDtlDO ruleDtl);

    SysNumberRuleDtlDO voToDO(SysNumberRuleDtlVO ruleDtlVO);
}
