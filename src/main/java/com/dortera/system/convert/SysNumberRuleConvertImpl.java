/*
 * Copies the five number-rule fields one to one in both directions: id, ruleCode, ruleName,
 * ruleClass and sampleCode.
 */
package com.dortera.system.convert;

import com.dortera.system.entity.SysNumberRuleDO;
import com.dortera.system.vo.SysNumberRuleVO;

public class SysNumberRuleConvertImpl implements SysNumberRuleConvert {
    /**
     * Returns null for a null entity; otherwise builds a new VO whose five fields come straight
     * from the entity's getters.
     */
    @Override
    public SysNumberRuleVO doToVO(SysNumberRuleDO sysNumberRule) {
        if ( sysNumberRule == null ) {
            return null;
        }

        SysNumberRuleVO sysNumberRuleVO = new SysNumberRuleVO();

        sysNumberRuleVO.setId( sysNumberRule.getId() );
        sysNumberRuleVO.setRuleCode( sysNumberRule.getRuleCode() );
        sysNumberRuleVO.setRuleName( sysNumberRule.getRuleName() );
        sysNumberRuleVO.setRuleClass( sysNumberRule.getRuleClass() );
        sysNumberRuleVO.setSampleCode( sysNumberRule.getSampleCode() );

        return sysNumberRuleVO;
    }

    /**
     * Mirror of doToVO with the same null rule; id is copied, so the entity keeps the identity the
     * VO carried.
     */
    @Override
    public SysNumberRuleDO voToDO(SysNumberRuleVO sysNumberRule) {
        if ( sysNumberRule == null ) {
            return null;
        }

        SysNumberRuleDO sysNumberRuleDO = new SysNumberRuleDO();

        sysNumberRuleDO.setId( sysNumberRule.getId() );
        sysNumberRuleDO.setRuleCode( sysNumberRule.getRuleCode() );
        sysNumberRuleDO.setRuleName( sysNumberRule.getRuleName() );
        sysNumberRuleDO.setRuleClass( sysNumberRule.getRuleClass() );
        sysNumberRuleDO.setSampleCode( sysNumberRule.getSampleCode() );

        return sysNumberRuleDO;
    }
}
