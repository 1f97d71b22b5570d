/*
 * Holds the filters for a company search: code, full name, short name and letter abbreviation,
 * added to what AbstractOrderQueryParam provides; equality also consults the superclass, and
 * setters return the object for chaining.
 */
package com.dortera.org.param;

import com.dortera.core.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 公司查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel("公司查询条件对象")
public class OrgOuQParam extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 5308060680788605833L;

    @ApiModelProperty("公司编号")
    String code;

    @ApiModelProperty("公司名称")
    String name;

    @ApiModelProperty("公司简称")
    String abbr;

    @ApiModelProperty("字母缩写")
    String abbrAlpha;
}
