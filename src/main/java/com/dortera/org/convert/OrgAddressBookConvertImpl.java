/*
 * Converts address-book records between OrgAddressBookVO and OrgAddressBookDO by copying sixteen
 * properties one by one. These run from id, recordId and addressType through the address parts,
 * contact, mobile and linkType to the bank details. Each direction returns null for null input and
 * otherwise a newly built target. A property added to either type must be added to both methods,
 * or it will silently not be carried across.
 */
package com.dortera.org.convert;

import com.dortera.org.entity.OrgAddressBookDO;
import com.dortera.org.vo.OrgAddressBookVO;

public class OrgAddressBookConvertImpl implements OrgAddressBookConvert {

    /**
     * Null in, null out. A non-null VO always produces a new DO, even if all of its properties are
     * null.
     */
    @Override
    public OrgAddressBookDO voToDO(OrgAddressBookVO ab) {
        if (ab == null) {
            return null;
        } else {
            OrgAddressBookDO orgAddressBookDO = new OrgAddressBookDO();
            orgAddressBookDO.setId(ab.getId());
            orgAddressBookDO.setAddressType(ab.getAddressType());
            orgAddressBookDO.setRecordId(ab.getRecordId());
            orgAddressBookDO.setIsPrimary(ab.getIsPrimary());
            orgAddressBookDO.setCountry(ab.getCountry());
            orgAddressBookDO.setProvince(ab.getProvince());
            orgAddressBookDO.setCity(ab.getCity());
            orgAddressBookDO.setCounty(ab.getCounty());
            orgAddressBookDO.setCommunity(ab.getCommunity());
            orgAddressBookDO.setAddressLine(ab.getAddressLine());
            orgAddressBookDO.setPostalCode(ab.getPostalCode());
            orgAddressBookDO.setContact(ab.getContact());
            orgAddressBookDO.setMobile(ab.getMobile());
            orgAddressBookDO.setLinkType(ab.getLinkType());
            orgAddressBookDO.setBankName(ab.getBankName());
            orgAddressBookDO.setBankAccount(ab.getBankAccount());
            return orgAddressBookDO;
        }
    }

    /**
     * Sets the same sixteen properties as voToDO, but places addressType after recordId and
     * isPrimary instead of before them.
     */
    @Override
    public OrgAddressBookVO doToVO(OrgAddressBookDO ab) {
        if (ab == null) {
            return null;
        } else {
            OrgAddressBookVO orgAddressBookVO = new OrgAddressBookVO();
            orgAddressBookVO.setId(ab.getId());
            orgAddressBookVO.setRecordId(ab.getRecordId());
            orgAddressBookVO.setIsPrimary(ab.getIsPrimary());
            orgAddressBookVO.setAddressType(ab.getAddressType());
            orgAddressBookVO.setCountry(ab.getCountry());
            orgAddressBookVO.setProvince(ab.getProvince());
            orgAddressBookVO.setCity(ab.getCity());
            orgAddressBookVO.setCounty(ab.getCounty());
            orgAddressBookVO.setCommunity(ab.getCommunity());
            orgAddressBookVO.setAddressLine(ab.getAddressLine());
            orgAddressBookVO.setPostalCode(ab.getPostalCode());
            orgAddressBookVO.setContact(ab.getContact());
            orgAddressBookVO.setMobile(ab.getMobile());
            orgAddressBookVO.setLinkType(ab.getLinkType());
            orgAddressBookVO.setBankName(ab.getBankName());
            orgAddressBookVO.setBankAccount(ab.getBankAccount());
            return orgAddressBookVO;
        }
    }
}
