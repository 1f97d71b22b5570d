/*
 * Copies employee tags in both directions using only id and tagName. Null input gives null.
 * Otherwise a new target receives those two values, and any other property stays as the
 * constructor leaves it, in line with the IGNORE policy on the interface.
 */
package com.dortera.org.convert;

import com.dortera.org.entity.EmployeeTagDO;
import com.dortera.org.vo.EmployeeTagVO;

public class EmployeeTagConvertImpl implements EmployeeTagConvert {

    @Override
    public EmployeeTagVO doToVO(EmployeeTagDO tag) {
        if (tag == null) {
            return null;
        } else {
            EmployeeTagVO employeeTagVO = new EmployeeTagVO();
            employeeTagVO.setId(tag.getId());
            employeeTagVO.setTagName(tag.getTagName());
            return employeeTagVO;
        }
    }

    @Override
    public EmployeeTagDO voToDO(EmployeeTagVO tag) {
        if (tag == null) {
            return null;
        } else {
            EmployeeTagDO employeeTagDO = new EmployeeTagDO();
            employeeTagDO.setId(tag.getId());
            employeeTagDO.setTagName(tag.getTagName());
            return employeeTagDO;
        }
    }
}
