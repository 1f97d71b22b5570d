/*
 * Request body for updating a user account identified by id. It carries the changed profile
 * fields, an optional new password and the replacement role list.
 */
package com.dortera.system.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 更新用户账号
 */
@Data
@ApiModel(value = "更新用户账号", description = "更新用户账号")
public class SysUserUpdateParam implements Serializable {

    private static final long serialVersionUID = -1174925803302685049L;

    @ApiModelProperty("记录ID")
    private Long id;

    @ApiModelProperty("用户姓氏")
    private String lastName;

    @ApiModelProperty("用户名称")
    private String firstName;

    @ApiModelProperty("用户手机号码")
    private String mobile;

    @ApiModelProperty("用户邮箱地址")
    private String email;

    @ApiModelProperty("用户账号密码，明文，空则不修改")
    private String password;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    /**
     * A plain list, so a missing value arrives as null.
     */
    @ApiModelProperty("角色ID列表")
    private List<Long> roleIds;
}
