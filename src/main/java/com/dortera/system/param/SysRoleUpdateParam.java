/*
 * Request body for updating a role by id. SysRoleServiceImpl.update keeps the old code and name
 * when these are blank.
 */
package com.dortera.system.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 更新角色
 */
@Data
@ApiModel(value = "更新角色", description = "更新角色")
public class SysRoleUpdateParam implements Serializable {

    private static final long serialVersionUID = -5208819372260947461L;

    @ApiModelProperty("记录ID")
    private Long id;

    @ApiModelProperty("角色代码")
    private String code;

    @ApiModelProperty("角色名称")
    private String name;

    /**
     * Copied to the role as it is, so a null here stores null.
     */
    @ApiModelProperty("是否启用")
    private Boolean enabled;
}
