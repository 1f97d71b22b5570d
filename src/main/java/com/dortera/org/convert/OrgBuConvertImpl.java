/*
 * Converts a business-unit record between its view form and its stored form, in both directions.
 * Each method builds a fresh target object and fills it with one setter call per property, using
 * the value from the matching getter of the source. Both methods carry the same set of properties,
 * so a record taken through voToDO and then doToVO comes back with those properties holding the
 * values it started with. No value is checked, trimmed or converted on the way, and the class
 * keeps no state, so one instance can serve any number of calls.
 */
package com.dortera.org.convert;

import com.dortera.org.entity.OrgBuDO;
import com.dortera.org.vo.OrgBuVO;

public class OrgBuConvertImpl implements OrgBuConvert {

    /**
     * Returns null for a null input instead of an empty object, so callers must handle null; a
     * non-null input always yields a new OrgBuDO, never the input itself.
     */
    @Override
    public OrgBuDO voToDO(OrgBuVO bu) {
        if ( bu == null ) {
            return null;
        }

        OrgBuDO orgBuDO = new OrgBuDO();

        // Properties pass through unchanged, nulls included: an input with id 7 and a null abbr
        // gives a result with id 7 and a null abbr, and no field falls back to a default here.
        orgBuDO.setId( bu.getId() );
        orgBuDO.setOuId( bu.getOuId() );
        orgBuDO.setCode( bu.getCode() );
        orgBuDO.setName( bu.getName() );
        orgBuDO.setAbbr( bu.getAbbr() );
        orgBuDO.setType( bu.getType() );
        orgBuDO.setType2( bu.getType2() );
        orgBuDO.setType3( bu.getType3() );
        orgBuDO.setType4( bu.getType4() );
        orgBuDO.setType5( bu.getType5() );
        orgBuDO.setType6( bu.getType6() );
        orgBuDO.setType7( bu.getType7() );
        orgBuDO.setIsVirtual( bu.getIsVirtual() );
        orgBuDO.setStatus( bu.getStatus() );
        orgBuDO.setStatus2( bu.getStatus2() );
        orgBuDO.setStatus3( bu.getStatus3() );
        orgBuDO.setParentId( bu.getParentId() );
        orgBuDO.setSortNo( bu.getSortNo() );
        orgBuDO.setPath( bu.getPath() );
        orgBuDO.setAddrNo( bu.getAddrNo() );
        orgBuDO.setLevel( bu.getLevel() );
        orgBuDO.setRegion( bu.getRegion() );
        orgBuDO.setChargeEmpId( bu.getChargeEmpId() );
        orgBuDO.setRefBuId( bu.getRefBuId() );
        orgBuDO.setRefBuId2( bu.getRefBuId2() );
        orgBuDO.setRefBuId3( bu.getRefBuId3() );
        orgBuDO.setRefBuId4( bu.getRefBuId4() );
        orgBuDO.setRefBuId5( bu.getRefBuId5() );
        orgBuDO.setRefBuId6( bu.getRefBuId6() );
        orgBuDO.setExternalCode( bu.getExternalCode() );
        orgBuDO.setPostFactor( bu.getPostFactor() );
        orgBuDO.setEs1( bu.getEs1() );
        orgBuDO.setEs2( bu.getEs2() );
        orgBuDO.setEs3( bu.getEs3() );
        orgBuDO.setEs4( bu.getEs4() );
        orgBuDO.setEs5( bu.getEs5() );
        orgBuDO.setEs6( bu.getEs6() );
        orgBuDO.setEs7( bu.getEs7() );
        orgBuDO.setEs8( bu.getEs8() );
        orgBuDO.setEs9( bu.getEs9() );
        orgBuDO.setEs10( bu.getEs10() );

        return orgBuDO;
    }

    /**
     * Mirror of voToDO: null in gives null out, otherwise a new OrgBuVO whose properties are set
     * from the record one by one.
     */
    @Override
    public OrgBuVO doToVO(OrgBuDO bu) {
        if ( bu == null ) {
            return null;
        }

        OrgBuVO orgBuVO = new OrgBuVO();

        orgBuVO.setId( bu.getId() );
        orgBuVO.setOuId( bu.getOuId() );
        orgBuVO.setCode( bu.getCode() );
        orgBuVO.setName( bu.getName() );
        orgBuVO.setAbbr( bu.getAbbr() );
        orgBuVO.setType( bu.getType() );
        orgBuVO.setType2( bu.getType2() );
        orgBuVO.setType3( bu.getType3() );
        orgBuVO.setType4( bu.getType4() );
        orgBuVO.setType5( bu.getType5() );
        orgBuVO.setType6( bu.getType6() );
        orgBuVO.setType7( bu.getType7() );
        orgBuVO.setIsVirtual( bu.getIsVirtual() );
        orgBuVO.setStatus( bu.getStatus() );
        orgBuVO.setStatus2( bu.getStatus2() );
        orgBuVO.setStatus3( bu.getStatus3() );
        orgBuVO.setParentId( bu.getParentId() );
        orgBuVO.setSortNo( bu.getSortNo() );
        orgBuVO.setPath( bu.getPath() );
        orgBuVO.setAddrNo( bu.getAddrNo() );
        orgBuVO.setLevel( bu.getLevel() );
        orgBuVO.setRegion( bu.getRegion() );
        orgBuVO.setChargeEmpId( bu.getChargeEmpId() );
        orgBuVO.setRefBuId( bu.getRefBuId() );
        orgBuVO.setRefBuId2( bu.getRefBuId2() );
        orgBuVO.setRefBuId3( bu.getRefBuId3() );
        orgBuVO.setRefBuId4( bu.getRefBuId4() );
        orgBuVO.setRefBuId5( bu.getRefBuId5() );
        orgBuVO.setRefBuId6( bu.getRefBuId6() );
        // A property added to both types has to get a matching line in each method, or it is
        // silently left at the new object's starting value in that direction.
        orgBuVO.setExternalCode( bu.getExternalCode() );
        orgBuVO.setPostFactor( bu.getPostFactor() );
        orgBuVO.setEs1( bu.getEs1() );
        orgBuVO.setEs2( bu.getEs2() );
        orgBuVO.setEs3( bu.getEs3() );
        orgBuVO.setEs4( bu.getEs4() );
        orgBuVO.setEs5( bu.getEs5() );
        orgBuVO.setEs6( bu.getEs6() );
        orgBuVO.setEs7( bu.getEs7() );
        orgBuVO.setEs8( bu.getEs8() );
        orgBuVO.setEs9( bu.getEs9() );
        orgBuVO.setEs10( bu.getEs10() );

        return orgBuVO;
    }
}
