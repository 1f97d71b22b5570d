/*
 * Adds post code, name and a weight range to the query fields of AbstractOrderQueryParam. Lombok
 * makes the setters return this and makes equals compare the inherited fields too.
 */
package com.dortera.org.param;

import com.dortera.core.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 岗位查询参数
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel("岗位查询条件对象")
public class OrgPostQParam extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 5757632743143643048L;

    @ApiModelProperty("岗位编码")
    String postCode;

    @ApiModelProperty("岗位名称")
    String postName;

    /**
     * Boxed, so it may be null; it pairs with postWeightE as the two ends of the weight range.
     */
    @ApiModelProperty("岗位权重-起")
    Integer postWeightS;

    @ApiModelProperty("岗位权重-至")
    Integer postWeightE;
}
