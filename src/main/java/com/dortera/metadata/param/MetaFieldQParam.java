/*
 * Search criteria for metadata fields, built on the ordered paging base. The field search ignores
 * blank values, matches code and description by substring, and matches type and the UDC codes
 * exactly.
 */
package com.dortera.metadata.param;

import com.dortera.core.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Desc 元数据-字段查询条件
 */
@Data
@ApiModel("元数据-字段查询条件")
@EqualsAndHashCode(callSuper = false)
public class MetaFieldQParam extends AbstractOrderQueryParam {

    private static final long serialVersionUID = 4160542337125870381L;

    @ApiModelProperty("字段编码")
    String fieldCode;

    @ApiModelProperty("字段描述")
    String fieldDesc;

    @ApiModelProperty("字段类型, [UDC]META:FLDTYPE")
    String fieldType;

    @ApiModelProperty("UDC的Domain Code")
    String udcDomainCode;

    @ApiModelProperty("UDC的UDC Code")
    String udcCode;
}
