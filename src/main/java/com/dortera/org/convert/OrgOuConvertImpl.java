/*
 * Builds operating-unit objects from one another: a view into a stored record, a stored record
 * into a view, and a save request into a stored record. Each method returns null for a null
 * argument and otherwise creates a new target, filling it by calling one setter per property with
 * the source's matching getter, in the same order in all three. All three methods set the same
 * list of properties, so a save request and a view carrying equal values produce stored records
 * with equal properties. Values pass through without checks or defaults, and the class keeps no
 * state between calls.
 */
package com.dortera.org.convert;

import com.dortera.org.entity.OrgOuDO;
import com.dortera.org.param.OrgOuSaveParam;
import com.dortera.org.vo.OrgOuVO;

public class OrgOuConvertImpl implements OrgOuConvert {

    /**
     * Null gives null rather than an empty record, so a caller that persists the result must check
     * for it first; any other input yields a new OrgOuDO, never the input itself.
     */
    @Override
    public OrgOuDO voToDO(OrgOuVO ou) {
        if ( ou == null ) {
            return null;
        }

        OrgOuDO orgOuDO = new OrgOuDO();

        // Each property is copied as the getter returns it, nulls included, so a view with code
        // "A01" and a null country gives a record with code "A01" and a null country.
        orgOuDO.setId( ou.getId() );
        orgOuDO.setCode( ou.getCode() );
        orgOuDO.setName( ou.getName() );
        orgOuDO.setName2( ou.getName2() );
        orgOuDO.setName3( ou.getName3() );
        orgOuDO.setName4( ou.getName4() );
        orgOuDO.setAbbr( ou.getAbbr() );
        orgOuDO.setAbbrAlpha( ou.getAbbrAlpha() );
        orgOuDO.setType( ou.getType() );
        orgOuDO.setType2( ou.getType2() );
        orgOuDO.setType3( ou.getType3() );
        orgOuDO.setStatus( ou.getStatus() );
        orgOuDO.setStatus2( ou.getStatus2() );
        orgOuDO.setStatus3( ou.getStatus3() );
        orgOuDO.setBuId( ou.getBuId() );
        orgOuDO.setBuId2( ou.getBuId2() );
        orgOuDO.setBuId3( ou.getBuId3() );
        orgOuDO.setBuId4( ou.getBuId4() );
        orgOuDO.setParentId( ou.getParentId() );
        orgOuDO.setSortNo( ou.getSortNo() );
        orgOuDO.setPath( ou.getPath() );
        orgOuDO.setStdCurr( ou.getStdCurr() );
        orgOuDO.setFinCalCode( ou.getFinCalCode() );
        orgOuDO.setAddrNo( ou.getAddrNo() );
        orgOuDO.setCountry( ou.getCountry() );
        orgOuDO.setProvince( ou.getProvince() );
        orgOuDO.setCity( ou.getCity() );
        orgOuDO.setRegion( ou.getRegion() );
        orgOuDO.setTaxpayerType( ou.getTaxpayerType() );
        orgOuDO.setBizCodeCert( ou.getBizCodeCert() );
        orgOuDO.setTaxerCode( ou.getTaxerCode() );
        orgOuDO.setIcRegisterNo( ou.getIcRegisterNo() );
        orgOuDO.setTaxRegNo( ou.getTaxRegNo() );
        orgOuDO.setUniCertNo( ou.getUniCertNo() );
        orgOuDO.setExternalCode( ou.getExternalCode() );
        // The ten numbered es properties are carried one by one; any property the target has that
        // this list does not set keeps whatever the new object starts with.
        orgOuDO.setEs1( ou.getEs1() );
        orgOuDO.setEs2( ou.getEs2() );
        orgOuDO.setEs3( ou.getEs3() );
        orgOuDO.setEs4( ou.getEs4() );
        orgOuDO.setEs5( ou.getEs5() );
        orgOuDO.setEs6( ou.getEs6() );
        orgOuDO.setEs7( ou.getEs7() );
        orgOuDO.setEs8( ou.getEs8() );
        orgOuDO.setEs9( ou.getEs9() );
        orgOuDO.setEs10( ou.getEs10() );

        return orgOuDO;
    }

    /**
     * Inverse of voToDO over the same properties: a record taken through voToDO and then this
     * method ends with the values it started with for every property listed.
     */
    @Override
    public OrgOuVO doToVO(OrgOuDO ou) {
        if ( ou == null ) {
            return null;
        }

        OrgOuVO orgOuVO = new OrgOuVO();

        orgOuVO.setId( ou.getId() );
        orgOuVO.setCode( ou.getCode() );
        orgOuVO.setName( ou.getName() );
        orgOuVO.setName2( ou.getName2() );
        orgOuVO.setName3( ou.getName3() );
        orgOuVO.setName4( ou.getName4() );
        orgOuVO.setAbbr( ou.getAbbr() );
        orgOuVO.setAbbrAlpha( ou.getAbbrAlpha() );
        orgOuVO.setType( ou.getType() );
        orgOuVO.setType2( ou.getType2() );
        orgOuVO.setType3( ou.getType3() );
        orgOuVO.setStatus( ou.getStatus() );
        orgOuVO.setStatus2( ou.getStatus2() );
        orgOuVO.setStatus3( ou.getStatus3() );
        orgOuVO.setBuId( ou.getBuId() );
        orgOuVO.setBuId2( ou.getBuId2() );
        orgOuVO.setBuId3( ou.getBuId3() );
        orgOuVO.setBuId4( ou.getBuId4() );
        orgOuVO.setParentId( ou.getParentId() );
        orgOuVO.setSortNo( ou.getSortNo() );
        orgOuVO.setPath( ou.getPath() );
        orgOuVO.setStdCurr( ou.getStdCurr() );
        orgOuVO.setFinCalCode( ou.getFinCalCode() );
        orgOuVO.setAddrNo( ou.getAddrNo() );
        orgOuVO.setCountry( ou.getCountry() );
        orgOuVO.setProvince( ou.getProvince() );
        orgOuVO.setCity( ou.getCity() );
        orgOuVO.setRegion( ou.getRegion() );
        orgOuVO.setTaxpayerType( ou.getTaxpayerType() );
        orgOuVO.setBizCodeCert( ou.getBizCodeCert() );
        orgOuVO.setTaxerCode( ou.getTaxerCode() );
        orgOuVO.setIcRegisterNo( ou.getIcRegisterNo() );
        orgOuVO.setTaxRegNo( ou.getTaxRegNo() );
        orgOuVO.setUniCertNo( ou.getUniCertNo() );
        orgOuVO.setExternalCode( ou.getExternalCode() );
        orgOuVO.setEs1( ou.getEs1() );
        orgOuVO.setEs2( ou.getEs2() );
        orgOuVO.setEs3( ou.getEs3() );
        orgOuVO.setEs4( ou.getEs4() );
        orgOuVO.setEs5( ou.getEs5() );
        orgOuVO.setEs6( ou.getEs6() );
        orgOuVO.setEs7( ou.getEs7() );
        orgOuVO.setEs8( ou.getEs8() );
        orgOuVO.setEs9( ou.getEs9() );
        orgOuVO.setEs10( ou.getEs10() );

        return orgOuVO;
    }

    /**
     * Maps a save request onto a new stored record, including its id, which passes through exactly
     * as given; nothing here tells a create from an update.
     */
    @Override
    public OrgOuDO saveToDO(OrgOuSaveParam param) {
        // A null request yields null, not a blank record.
        if ( param == null ) {
            return null;
        }

        OrgOuDO orgOuDO = new OrgOuDO();

        // No field is validated or defaulted here, so a request whose name is null produces a
        // record whose name is null, and any checks must run before or after this call.
        orgOuDO.setId( param.getId() );
        orgOuDO.setCode( param.getCode() );
        orgOuDO.setName( param.getName() );
        orgOuDO.setName2( param.getName2() );
        orgOuDO.setName3( param.getName3() );
        orgOuDO.setName4( param.getName4() );
        orgOuDO.setAbbr( param.getAbbr() );
        orgOuDO.setAbbrAlpha( param.getAbbrAlpha() );
        orgOuDO.setType( param.getType() );
        orgOuDO.setType2( param.getType2() );
        orgOuDO.setType3( param.getType3() );
        orgOuDO.setStatus( param.getStatus() );
        orgOuDO.setStatus2( param.getStatus2() );
        orgOuDO.setStatus3( param.getStatus3() );
        orgOuDO.setBuId( param.getBuId() );
        orgOuDO.setBuId2( param.getBuId2() );
        orgOuDO.setBuId3( param.getBuId3() );
        orgOuDO.setBuId4( param.getBuId4() );
        orgOuDO.setParentId( param.getParentId() );
        orgOuDO.setSortNo( param.getSortNo() );
        orgOuDO.setPath( param.getPath() );
        orgOuDO.setStdCurr( param.getStdCurr() );
        orgOuDO.setFinCalCode( param.getFinCalCode() );
        orgOuDO.setAddrNo( param.getAddrNo() );
        orgOuDO.setCountry( param.getCountry() );
        orgOuDO.setProvince( param.getProvince() );
        orgOuDO.setCity( param.getCity() );
        orgOuDO.setRegion( param.getRegion() );
        orgOuDO.setTaxpayerType( param.getTaxpayerType() );
        orgOuDO.setBizCodeCert( param.getBizCodeCert() );
        orgOuDO.setTaxerCode( param.getTaxerCode() );
        orgOuDO.setIcRegisterNo( param.getIcRegisterNo() );
        orgOuDO.setTaxRegNo( param.getTaxRegNo() );
        orgOuDO.setUniCertNo( param.getUniCertNo() );
        orgOuDO.setExternalCode( param.getExternalCode() );
        orgOuDO.setEs1( param.getEs1() );
        orgOuDO.setEs2( param.getEs2() );
        orgOuDO.setEs3( param.getEs3() );
        orgOuDO.setEs4( param.getEs4() );
        orgOuDO.setEs5( param.getEs5() );
        orgOuDO.setEs6( param.getEs6() );
        orgOuDO.setEs7( param.getEs7() );
        orgOuDO.setEs8( param.getEs8() );
        orgOuDO.setEs9( param.getEs9() );
        orgOuDO.setEs10( param.getEs10() );

        return orgOuDO;
    }
}
