/*
 * Declares MapStruct mappings between EmployeeTagDO and EmployeeTagVO. ReportingPolicy.IGNORE
 * stops MapStruct from reporting target properties that have no matching source, and INSTANCE
 * holds the implementation that Mappers.getMapper loads.
 */
package com.dortera.org.convert;

import com.dortera.org.entity.EmployeeTagDO;
import com.dortera.org.vo.EmployeeTagVO;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

@Mapper(unmappedTargetPolicy= ReportingPolicy.IGNORE)
public interface EmployeeTagConvert {

    EmployeeTagConvert INSTANCE = Mappers.getMapper(EmployeeTagConvert.class);

    EmployeeTagVO doToVO(EmployeeTagDO tag);

    EmployeeTagDO voToDO(EmployeeTagVO tag);
}
