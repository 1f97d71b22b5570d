/*
 * Declares a MapStruct mapper between number-rule entities and view objects; INSTANCE comes from
 * Mappers.getMapper, which loads SysNumberRuleConvertImpl.
 */
package com.dortera.system.convert;

import com.dortera.system.entity.SysNumberRuleDO;
import com.dortera.system.vo.SysNumberRuleVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface SysNumberRuleConvert {

    SysNumberRuleConvert INSTANCE = Mappers.getMapper(SysNumberRuleConvert.class);

    SysNumberRuleVO doToVO(SysNumberRuleDO sysNumberRule);

    SysNumberRuleDO voToDO(SysNumberRuleVO sysNumberRuleVO);
}
