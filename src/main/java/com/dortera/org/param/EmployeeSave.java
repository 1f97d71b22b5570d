/*
 * Holds the request body for saving an employee: identity, company, department, post and title,
 * work email and mobile, a system account id, name and password, and a needCreateUser flag. The
 * flag starts as false when the JSON omits it, but an explicit JSON null overwrites that default
 * with null. Setters return the object for chaining, and no field is checked or required by this
 * class.
 */
package com.dortera.org.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 雇员保存参数
 */
@Data
@Accessors(chain = true)
@ApiModel("雇员保存参数")
public class EmployeeSave implements Serializable {

    private static final long serialVersionUID = 5706350491771909625L;

    @ApiModelProperty(value = "记录ID")
    Long id;

    @ApiModelProperty(value = "雇员编号")
    String empNo;

    @ApiModelProperty(value = "雇员姓名")
    String name;

    @ApiModelProperty(value = "雇员外文名")
    String foreignName;

    @ApiModelProperty(value = "所属公司ID")
    Long ouId;

    @ApiModelProperty(value = "所属部门ID")
    Long buId;

    @ApiModelProperty(value = "岗位记录ID")
    Long postId;

    @ApiModelProperty(value = "行政职位, [UDC]ORG:TITLE")
    String title;

    @ApiModelProperty(value = "系统用户ID")
    Long sysUserId;

    @ApiModelProperty(value = "系统用户账号")
    String sysUserName;

    @ApiModelProperty(value = "系统用户密码")
    String sysPassword;

    @ApiModelProperty(value = "工作邮箱")
    String email;

    @ApiModelProperty(value = "工作手机号")
    String mobile;

    /**
     * 未传时默认不创建系统账号
     */
    @ApiModelProperty(value = "是否同时创建系统账号")
    Boolean needCreateUser = false;
}
