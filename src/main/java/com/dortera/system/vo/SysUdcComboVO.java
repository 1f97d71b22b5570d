/*
 * Carries one drop-down option for a category code as five plain strings in a Lombok data class,
 * with no ID and no custom JSON serialization.
 */
package com.dortera.system.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 分类码下拉选项
 */
@Data
@ApiModel(value = "分类码下拉选项")
public class SysUdcComboVO implements Serializable {

    private static final long serialVersionUID = 3128734527813496811L;

    @ApiModelProperty(value = "领域码")
    String domainCode;

    @ApiModelProperty(value = "UDC码")
    String udcCode;

    @ApiModelProperty(value = "UDC值")
    String udcVal;

    @ApiModelProperty(value = "值描述")
    String valDesc;

    @ApiModelProperty(value = "扩展字段1-特殊处理")
    String es1;
}
