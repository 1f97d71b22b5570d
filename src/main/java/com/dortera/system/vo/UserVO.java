/*
 * Carries basic user details as a Lombok data class on BaseModel, with equals and hashCode that
 * also call BaseModel's. It has the same contact fields as SysUserVO but no enabled flag or role
 * names.
 */
package com.dortera.system.vo;

import com.dortera.core.base.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户基本信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "用户基本信息", description = "用户基本信息")
public class UserVO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 6627390183532918474L;

    @ApiModelProperty("用户账号名称")
    private String username;

    @ApiModelProperty("用户姓氏")
    private String lastName;

    @ApiModelProperty("用户名称")
    private String firstName;

    @ApiModelProperty("用户手机号码")
    private String mobile;

    @ApiModelProperty("用户邮箱地址")
    private String email;
}
