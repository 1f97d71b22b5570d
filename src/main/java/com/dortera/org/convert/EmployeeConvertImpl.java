/*
 * Implements the employee mappings by copying properties one at a time. Each method returns null
 * for null input. Otherwise it builds a new target with its no-argument constructor and passes
 * each listed value straight from getter to setter, with no conversion. voToDO and doToVO copy the
 * same fourteen properties. saveToDO copies twelve of them.
 */
package com.dortera.org.convert;

import com.dortera.org.entity.EmployeeDO;
import com.dortera.org.param.EmployeeSave;
import com.dortera.org.vo.EmployeeVO;

public class EmployeeConvertImpl implements EmployeeConvert {

    /**
     * A null VO yields null rather than an empty DO, so callers must check the result. A non-null
     * VO always yields a new DO, even when every one of its properties is null.
     */
    @Override
    public EmployeeDO voToDO(EmployeeVO employee) {
        if (employee == null) {
            return null;
        } else {
            EmployeeDO employeeDO = new EmployeeDO();
            employeeDO.setId(employee.getId());
            employeeDO.setEmpNo(employee.getEmpNo());
            employeeDO.setName(employee.getName());
            employeeDO.setForeignName(employee.getForeignName());
            employeeDO.setOuId(employee.getOuId());
            employeeDO.setBuId(employee.getBuId());
            employeeDO.setReportToId(employee.getReportToId());
            employeeDO.setReportToPath(employee.getReportToPath());
            employeeDO.setPostId(employee.getPostId());
            employeeDO.setTitle(employee.getTitle());
            employeeDO.setSysUserId(employee.getSysUserId());
            employeeDO.setSysUserName(employee.getSysUserName());
            employeeDO.setEmail(employee.getEmail());
            employeeDO.setMobile(employee.getMobile());
            return employeeDO;
        }
    }

    /**
     * Mirrors voToDO with the same fourteen properties in the same order, so a change to the
     * employee property set must be made in both methods.
     */
    @Override
    public EmployeeVO doToVO(EmployeeDO employee) {
        if (employee == null) {
            return null;
        } else {
            EmployeeVO employeeVO = new EmployeeVO();
            employeeVO.setId(employee.getId());
            employeeVO.setEmpNo(employee.getEmpNo());
            employeeVO.setName(employee.getName());
            employeeVO.setForeignName(employee.getForeignName());
            employeeVO.setOuId(employee.getOuId());
            employeeVO.setBuId(employee.getBuId());
            employeeVO.setReportToId(employee.getReportToId());
            employeeVO.setReportToPath(employee.getReportToPath());
            employeeVO.setPostId(employee.getPostId());
            employeeVO.setTitle(employee.getTitle());
            employeeVO.setSysUserId(employee.getSysUserId());
            employeeVO.setSysUserName(employee.getSysUserName());
            employeeVO.setEmail(employee.getEmail());
            employeeVO.setMobile(employee.getMobile());
            return employeeVO;
        }
    }

    /**
     * Unlike voToDO, this method sets neither reportToId nor reportToPath. The new DO keeps
     * whatever its constructor leaves there, so a caller that needs the reporting line must set it
     * after this call.
     */
    @Override
    public EmployeeDO saveToDO(EmployeeSave employee) {
        if (employee == null) {
            return null;
        } else {
            EmployeeDO employeeDO = new EmployeeDO();
            employeeDO.setId(employee.getId());
            employeeDO.setEmpNo(employee.getEmpNo());
            employeeDO.setName(employee.getName());
            employeeDO.setForeignName(employee.getForeignName());
            employeeDO.setOuId(employee.getOuId());
            employeeDO.setBuId(employee.getBuId());
            employeeDO.setPostId(employee.getPostId());
            employeeDO.setTitle(employee.getTitle());
            employeeDO.setSysUserId(employee.getSysUserId());
            employeeDO.setSysUserName(employee.getSysUserName());
            employeeDO.setEmail(employee.getEmail());
            employeeDO.setMobile(employee.getMobile());
            return employeeDO;
        }
    }
}
