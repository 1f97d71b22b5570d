/*
 * Copies the six rule-detail fields one to one in both directions: id, ruleId, seq, numberType,
 * numberPattern and nnLen.
 */
package com.dortera.system.convert;

import com.dortera.system.entity.SysNumberRuleDtlDO;
import com.dortera.system.vo.SysNumberRuleDtlVO;

public class SysNumberRuleDtlConvertImpl implements SysNumberRuleDtlConvert {
    /**
     * Returns null for a null entity; otherwise builds a new VO, and ruleId and seq pass through
     * unchanged, so the detail keeps its parent rule and position.
     */
    @Override
    public SysNumberRuleDtlVO doToVO(SysNumberRuleDtlDO ruleDtl) {
        if ( ruleDtl == null ) {
            return null;
        }

        SysNumberRuleDtlVO sysNumberRuleDtlVO = new SysNumberRuleDtlVO();

        sysNumberRuleDtlVO.setId( ruleDtl.getId() );
        sysNumberRuleDtlVO.setRuleId( ruleDtl.getRuleId() );
        sysNumberRuleDtlVO.setSeq( ruleDtl.getSeq() );
        sysNumberRuleDtlVO.setNumberType( ruleDtl.getNumberType() );
        sysNumberRuleDtlVO.setNumberPattern( ruleDtl.getNumberPattern() );
        sysNumberRuleDtlVO.setNnLen( ruleDtl.getNnLen() );

        return sysNumberRuleDtlVO;
    }

    /**
     * Mirror of doToVO with the same null rule and the same six fields, id included, so a VO maps
     * back onto the same record.
     */
    @Override
    public SysNumberRuleDtlDO voToDO(SysNumberRuleDtlVO ruleDtl) {
        if ( ruleDtl == null ) {
            return null;
        }

        SysNumberRuleDtlDO sysNumberRuleDtlDO = new SysNumberRuleDtlDO();

        sysNumberRuleDtlDO.setId( ruleDtl.getId() );
        sysNumberRuleDtlDO.setRuleId( ruleDtl.getRuleId() );
        sysNumberRuleDtlDO.setSeq( ruleDtl.getSeq() );
        sysNumberRuleDtlDO.setNumberType( ruleDtl.getNumberType() );
        sysNumberRuleDtlDO.setNumberPattern( ruleDtl.getNumberPattern() );
        sysNumberRuleDtlDO.setNnLen( ruleDtl.getNnLen() );

        return sysNumberRuleDtlDO;
    }
}
