/*
 * Request body for updating a permission identified by id. It declares no validation constraints,
 * so any field may arrive null.
 */
package com.dortera.system.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 更新菜单或能力
 */
@Data
@ApiModel(value = "更新权限", description = "更新菜单或能力")
public class SysPermissionUpdateParam implements Serializable {

    private static final long serialVersionUID = -6372290154817762305L;

    @ApiModelProperty("记录ID")
    private Long id;

    @ApiModelProperty("权限代码")
    private String code;

    @ApiModelProperty("权限名称")
    private String name;

    @ApiModelProperty("父权限ID")
    private Long parentId;

    @ApiModelProperty("排列顺序")
    private Integer sortNo;

    @ApiModelProperty("URL路径模式")
    private String pattern;

    @ApiModelProperty("URL的HTTP方法")
    private String httpMethod;

    /**
     * A boxed Boolean, so a missing value arrives as null rather than false.
     */
    @ApiModelProperty("菜单是否隐藏")
    private Boolean isHidden;
}
