/*
 * Carries one permission entry as a Lombok data class, with accessors, equals and hashCode
 * generated over all fields. The hierarchy exists only as stored values (parentId, parentName,
 * path, permLevel, menuDepth), and nothing here keeps them consistent with one another.
 */
package com.dortera.system.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 系统权限，菜单或能力
 */
@Data
@ApiModel(value = "系统权限", description = "系统权限，菜单或能力")
public class SysPermissionVO implements Serializable {

    private static final long serialVersionUID = -4437263918350412906L;

    /**
     * This ID and parentId both go out as JSON strings through ToStringSerializer, so large values
     * keep every digit in clients that read numbers as doubles.
     */
    @ApiModelProperty("记录ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("权限代码")
    private String code;

    @ApiModelProperty("权限名称")
    private String name;

    /**
     * The described codes are 0 and 1, but the Integer accepts any value or null.
     */
    @ApiModelProperty("权限类型, 0: 菜单; 1: 能力")
    private Integer permType;

    @ApiModelProperty("父权限ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long parentId;

    @ApiModelProperty("父权限名称")
    private String parentName;

    @ApiModelProperty("权限层级路径")
    private String path;

    @ApiModelProperty("权限层级")
    private Integer permLevel;

    @ApiModelProperty("排列顺序")
    private Integer sortNo;

    @ApiModelProperty("URL路径模式")
    private String pattern;

    @ApiModelProperty("URL的HTTP方法")
    private String httpMethod;

    /**
     * A Boolean wrapper, so an unset flag is null, not false.
     */
    @ApiModelProperty("菜单是否隐藏")
    private Boolean isHidden;

    @ApiModelProperty("菜单深度")
    private Integer menuDepth;
}
