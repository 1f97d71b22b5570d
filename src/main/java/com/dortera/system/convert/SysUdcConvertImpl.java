/*
 * Copies five UDC fields one to one into a combo VO: domainCode, udcCode, udcVal, valDesc and es1.
 */
package com.dortera.system.convert;

import com.dortera.system.entity.SysUdcDO;
import com.dortera.system.vo.SysUdcComboVO;

public class SysUdcConvertImpl implements SysUdcConvert {
    /**
     * Returns null for a null entity; there is no reverse mapping back to an entity.
     */
    @Override
    public SysUdcComboVO codeToComboVo(SysUdcDO code) {
        if ( code == null ) {
            return null;
        }

        SysUdcComboVO sysUdcComboVO = new SysUdcComboVO();

        sysUdcComboVO.setDomainCode( code.getDomainCode() );
        sysUdcComboVO.setUdcCode( code.getUdcCode() );
        sysUdcComboVO.setUdcVal( code.getUdcVal() );
        sysUdcComboVO.setValDesc( code.getValDesc() );
        sysUdcComboVO.setEs1( code.getEs1() );

        return sysUdcComboVO;
    }
}
