/*
 * Carries one level of a user-defined category to API clients: its database column, sort position,
 * UDC domain and code, and a fallback name, with setters that return the object for chaining.
 */
package com.dortera.metadata.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@Accessors(chain = true)
@ApiModel("自选分类-层级定义")
public class MetaCatDefVO implements Serializable {

    private static final long serialVersionUID = -3306620719866386297L;

    /**
     * Serialized as a JSON string so JavaScript clients keep every digit of ids beyond 2^53.
     */
    @ApiModelProperty("记录ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long id;

    @ApiModelProperty("数据库字段名称")
    String fieldName;

    @ApiModelProperty("顺序号")
    Integer sortNo;

    @ApiModelProperty("UDC领域码")
    String domainCode;

    @ApiModelProperty("UDC分类码")
    String udcCode;

    @ApiModelProperty("默认UDC名称")
    String defaultUdcName;
}
