/*
 * Declares MapStruct mappings between OrgAddressBookVO and OrgAddressBookDO. The implementation is
 * exposed through INSTANCE, which Mappers.getMapper loads.
 */
package com.dortera.org.convert;

import com.dortera.org.entity.OrgAddressBookDO;
import com.dortera.org.vo.OrgAddressBookVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface OrgAddressBookConvert {

    OrgAddressBookConvert INSTANCE = Mappers.getMapper(OrgAddressBookConvert.class);

    OrgAddressBookDO voToDO(OrgAddressBookVO ab);

    OrgAddressBookVO doToVO(OrgAddressBookDO ab);
}
