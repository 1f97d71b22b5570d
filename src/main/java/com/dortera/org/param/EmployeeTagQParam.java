/*
 * Holds the filter for searching employee tags by tag name, added to what AbstractOrderQueryParam
 * provides; equals and hashCode also include the superclass result, and setters chain.
 */
package com.dortera.org.param;

import com.dortera.core.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 雇员标签查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel("雇员标签查询条件对象")
public class EmployeeTagQParam extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 3163593124639994804L;

    @ApiModelProperty("标签名称")
    String tagName;
}
