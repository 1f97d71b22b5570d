/*
 * Request body for creating a user account. Lombok generates chained setters that return this.
 */
package com.dortera.system.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Optional;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 新建用户账号
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "新建用户账号", description = "新建用户账号")
public class SysUserNewParam implements Serializable {

    private static final long serialVersionUID = 5540271960382457718L;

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

    @ApiModelProperty("用户账号密码，明文")
    private String password;

    @ApiModelProperty("账号来源, sys： 系统创建；wec：微信创建；oth：其他方式")
    private String sourceType;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    /**
     * Wrapped in Optional, so a reader must check the field for null and then check the Optional
     * for emptiness before using the IDs.
     */
    @ApiModelProperty("角色ID列表")
    private Optional<List<Long>> roleIds;
}
