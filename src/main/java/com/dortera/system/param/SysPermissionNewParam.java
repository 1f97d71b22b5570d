/*
 * Request body for creating a menu or action permission. Code, name and pattern are marked
 * NotBlank, and these constraints take effect only when the body is validated with Bean
 * Validation.
 */
package com.dortera.system.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 新建菜单或能力
 */
@Data
@ApiModel(value = "新建权限", description = "新建菜单或能力")
public class SysPermissionNewParam implements Serializable {

    private static final long serialVersionUID = 8162947730215846152L;

    @ApiModelProperty("权限代码")
    @NotBlank(message = "权限代码不能为空")
    private String code;

    @ApiModelProperty("权限名称")
    @NotBlank(message = "权限名称不能为空")
    private String name;

    @ApiModelProperty("父权限ID，0或空为顶层")
    private Long parentId;

    @ApiModelProperty("排列顺序")
    private Integer sortNo;

    @ApiModelProperty("URL路径模式")
    @NotBlank(message = "URL路径不能为空")
    private String pattern;

    @ApiModelProperty("URL的HTTP方法")
    private String httpMethod;

    /**
     * A boxed Boolean, so null stays distinct from false.
     */
    @ApiModelProperty("菜单是否隐藏")
    private Boolean isHidden;
}
