/*
 * Declares the two-way conversion between the post view and its stored record, reached through the
 * shared INSTANCE.
 */
package com.dortera.org.convert;

import com.dortera.org.entity.OrgPostDO;
import com.dortera.org.vo.OrgPostVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface OrgPostConvert {
    OrgPostConvert INSTANCE = Mappers.getMapper(OrgPostConvert.class);

    OrgPostDO voToDO(OrgPostVO post);
    OrgPostVO doToVO(OrgPostDO post);
}
