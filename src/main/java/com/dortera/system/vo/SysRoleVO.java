/*
 * Carries a role and its assigned users as a Lombok data class. Serializing a role also writes
 * each SysUserVO in users, and the generated equals and hashCode include that set.
 */
package com.dortera.system.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

import lombok.Data;

/**
 * 系统角色
 */
@Data
@ApiModel(value = "系统角色", description = "系统角色")
public class SysRoleVO implements Serializable {

    private static final long serialVersionUID = 2871043556671529314L;

    @ApiModelProperty("记录ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("角色代码")
    private String code;

    @ApiModelProperty("角色名称")
    private String name;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    /**
     * Set membership relies on SysUserVO equals and hashCode, which cover all its fields, so
     * changing a user after adding it can hide it from contains and remove.
     */
    @ApiModelProperty("角色下的用户")
    private Set<SysUserVO> users;
}
