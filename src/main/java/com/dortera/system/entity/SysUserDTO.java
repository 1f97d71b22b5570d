/*
 * User account record extended with its roles and the permissions of each role. Lombok generates
 * chained setters that return this.
 */
package com.dortera.system.entity;

import com.dortera.system.vo.SysPermissionVO;
import com.dortera.system.vo.SysRoleVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 用户账号，带角色及各角色的权限
 */
@Getter
@Setter
@Accessors(chain = true)
@ApiModel(value = "用户账号明细", description = "用户账号，带角色及各角色的权限")
public class SysUserDTO extends SysUserDO implements Serializable {

    private static final long serialVersionUID = 4617205375328714036L;

    @ApiModelProperty("用户角色")
    private Set<SysRoleVO> roles;

    /**
     * Keyed by role ID. Each value is the set of permissions granted to that role.
     */
    @ApiModelProperty("各角色的权限，按角色ID")
    private Map<Long, Set<SysPermissionVO>> permissions;
}
