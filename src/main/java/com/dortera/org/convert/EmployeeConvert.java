/*
 * Declares MapStruct mappings between EmployeeVO, EmployeeSave and EmployeeDO. INSTANCE comes from
 * Mappers.getMapper, which by MapStruct convention loads EmployeeConvertImpl.
 */
package com.dortera.org.convert;

import com.dortera.org.entity.EmployeeDO;
import com.dortera.org.param.EmployeeSave;
import com.dortera.org.vo.EmployeeVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface EmployeeConvert {
    EmployeeConvert INSTANCE = Mappers.getMapper(EmployeeConvert.class);

    EmployeeDO voToDO(EmployeeVO employee);

    EmployeeVO doToVO(EmployeeDO employee);

    EmployeeDO saveToDO(EmployeeSave employee);
}
