/*
 * Request body for creating a role. SysRoleServiceImpl.create rejects it when a role with the same
 * code already exists.
 */
package com.dortera.system.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 新建角色
 */
@Data
@ApiModel(value = "新建角色", description = "新建角色")
public class SysRoleNewParam implements Serializable {

    private static final long serialVersionUID = 1964388270451133207L;

    @ApiModelProperty("角色代码")
    private String code;

    @ApiModelProperty("角色名称")
    private String name;

    @ApiModelProperty("是否启用")
    private Boolean enabled;
}
