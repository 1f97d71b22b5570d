/*
 * Carries a user account without any password field as a Lombok data class on BaseModel. Because
 * of callSuper, the generated equals and hashCode combine BaseModel's own comparison with this
 * class's fields.
 */
package com.dortera.system.vo;

import com.dortera.core.base.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 系统用户账号，不含密码
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "系统用户账号", description = "系统用户账号")
public class SysUserVO extends BaseModel implements Serializable {

    private static final long serialVersionUID = -1893532874451126601L;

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

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    /**
     * Holds all role names as one comma-separated string, not a list; nothing here splits or
     * checks it.
     */
    @ApiModelProperty("角色名称，逗号分隔")
    private String roleNames;
}
