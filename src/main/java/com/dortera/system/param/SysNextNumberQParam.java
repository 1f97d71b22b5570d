/*
 * Query criteria for next-number records by code, name and class. Paging and ordering come from
 * the base class, and equals and hashCode include the inherited fields.
 */
package com.dortera.system.param;

import com.dortera.core.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 下一编号查询条件对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("下一编号查询条件对象")
public class SysNextNumberQParam extends AbstractOrderQueryParam {
    private static final long serialVersionUID = -2793165904437251860L;

    @ApiModelProperty(value = "编号代码")
    String code;
    @ApiModelProperty(value = "编号名称")
    String name;
    @ApiModelProperty(value = "编号分类")
    String numberClass;
}
