/*
 * Request body for changing a user's password. It identifies the user by ID and carries both the
 * current password and the new one.
 */
package com.dortera.system.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 修改用户密码
 */
@Data
@ApiModel(value = "修改用户密码", description = "修改用户密码，需提供原始密码")
public class SysPasswordUpdate implements Serializable {

    private static final long serialVersionUID = -2950612783046921370L;

    @ApiModelProperty("用户ID")
    private Long userId;

    @ApiModelProperty("原始密码")
    private String currentPassword;

    @ApiModelProperty("新密码")
    private String newPassword;
}
