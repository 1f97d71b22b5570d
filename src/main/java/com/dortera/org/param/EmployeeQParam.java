/*
 * Holds the filters for an employee search: business unit, employee number, names and linked
 * system account name, added to what AbstractOrderQueryParam provides; equals and hashCode also
 * consult the superclass, and setters return the object for chaining.
 */
package com.dortera.org.param;

import com.dortera.core.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 雇员查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel("雇员查询条件对象")
public class EmployeeQParam extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 5992164719587097532L;

    @ApiModelProperty("所属BU ID, 含下级BU")
    Long buId;

    @ApiModelProperty("雇员编号")
    String empNo;

    @ApiModelProperty("雇员姓名")
    String name;

    @ApiModelProperty("雇员外文名")
    String foreignName;

    @ApiModelProperty("系统用户账号")
    String sysUserName;
}
