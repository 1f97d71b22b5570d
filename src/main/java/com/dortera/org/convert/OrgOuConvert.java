/*
 * Declares conversions among the operating-unit view, the stored record and the save request;
 * INSTANCE resolves the implementation once, when the interface is first used.
 */
package com.dortera.org.convert;

import com.dortera.org.entity.OrgOuDO;
import com.dortera.org.param.OrgOuSaveParam;
import com.dortera.org.vo.OrgOuVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface OrgOuConvert {
    OrgOuConvert INSTANCE = Mappers.getMapper(OrgOuConvert.class);

    OrgOuDO voToDO(OrgOuVO ou);
    OrgOuVO doToVO(OrgOuDO ou);
    OrgOuDO saveToDO(OrgOuSaveParam param);

}
