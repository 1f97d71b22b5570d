/*
 * Copies the eight next-number fields one setter per getter in both directions: id, code, name,
 * numberClass, step, nextNumber, nnPeriod and nnTime.
 */
package com.dortera.system.convert;

import com.dortera.system.entity.SysNextNumberDO;
import com.dortera.system.vo.SysNextNumberVO;

public class SysNextNumberConvertImpl implements SysNextNumberConvert {
    /**
     * Builds a fresh VO from the entity; a null entity yields null rather than an empty VO, so
     * callers must check before dereferencing the result.
     */
    @Override
    public SysNextNumberVO doToVO(SysNextNumberDO sysNextNumber) {
        if ( sysNextNumber == null ) {
            return null;
        }

        SysNextNumberVO sysNextNumberVO = new SysNextNumberVO();

        // This field list mirrors voToDO, so a round trip from DO to VO and back preserves all
        // eight values, id included; a field added to one method must be added to the other.
        sysNextNumberVO.setId( sysNextNumber.getId() );
        sysNextNumberVO.setCode( sysNextNumber.getCode() );
        sysNextNumberVO.setName( sysNextNumber.getName() );
        sysNextNumberVO.setNumberClass( sysNextNumber.getNumberClass() );
        sysNextNumberVO.setStep( sysNextNumber.getStep() );
        sysNextNumberVO.setNextNumber( sysNextNumber.getNextNumber() );
        sysNextNumberVO.setNnPeriod( sysNextNumber.getNnPeriod() );
        sysNextNumberVO.setNnTime( sysNextNumber.getNnTime() );

        return sysNextNumberVO;
    }

    /**
     * Reverse direction with the same null rule; because id is carried over, the resulting entity
     * keeps the VO's identity.
     */
    @Override
    public SysNextNumberDO voToDO(SysNextNumberVO sysNextNumber) {
        if ( sysNextNumber == null ) {
            return null;
        }

        SysNextNumberDO sysNextNumberDO = new SysNextNumberDO();

        sysNextNumberDO.setId( sysNextNumber.getId() );
        sysNextNumberDO.setCode( sysNextNumber.getCode() );
        sysNextNumberDO.setName( sysNextNumber.getName() );
        sysNextNumberDO.setNumberClass( sysNextNumber.getNumberClass() );
        sysNextNumberDO.setStep( sysNextNumber.getStep() );
        sysNextNumberDO.setNextNumber( sysNextNumber.getNextNumber() );
        sysNextNumberDO.setNnPeriod( sysNextNumber.getNnPeriod() );
        sysNextNumberDO.setNnTime( sysNextNumber.getNnTime() );

        return sysNextNumberDO;
    }
}
