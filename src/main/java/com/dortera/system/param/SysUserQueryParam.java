/*
 * User account search criteria, with paging and ordering from the base class. equals and hashCode
 * include the inherited fields.
 */
package com.dortera.system.param;

import com.dortera.core.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户账号查询条件
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel("用户账号查询条件")
public class SysUserQueryParam extends AbstractOrderQueryParam {

    private static final long serialVersionUID = -7706452102948113726L;

    @ApiModelProperty("用户账号名称")
    private String username;

    /**
     * A single name value, whereas the create and update bodies split the name into last name and
     * first name.
     */
    @ApiModelProperty("用户名称")
    private String name;

    @ApiModelProperty("用户手机号码")
    private String mobile;

    @ApiModelProperty("用户邮箱地址")
    private String email;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("账号来源")
    private String sourceType;

    /**
     * A plain list here, not the Optional used by the create body, so a missing value arrives as
     * null.
     */
    @ApiModelProperty("角色ID列表")
    private List<Long> roleIds;
}
