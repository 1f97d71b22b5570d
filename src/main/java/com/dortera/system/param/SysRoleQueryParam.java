/*
 * Role search criteria, with paging and ordering inherited. SysRoleServiceImpl.search turns it
 * into a repository predicate and a page request.
 */
package com.dortera.system.param;

import com.dortera.core.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 角色查询条件
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel("角色查询条件")
public class SysRoleQueryParam extends AbstractOrderQueryParam {

    private static final long serialVersionUID = 3349217406671938052L;

    @ApiModelProperty("角色代码")
    private String code;

    @ApiModelProperty("角色名称")
    private String name;

    @ApiModelProperty("是否启用")
    private Boolean enabled;
}
