/*
 * Declares MapStruct mappings between OrgBuVO and OrgBuDO. INSTANCE holds the implementation that
 * Mappers.getMapper loads.
 */
package com.dortera.org.convert;

import com.dortera.org.entity.OrgBuDO;
import com.dortera.org.vo.OrgBuVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface OrgBuConvert {
    OrgBuConvert INSTANCE = Mappers.getMapper(OrgBuConvert.class);

    OrgBuDO voToDO(OrgBuVO bu);

    OrgBuVO doToVO(OrgBuDO bu);
}
