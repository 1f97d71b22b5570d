/*
 * Holds one numbering record as a Lombok data class. Lombok generates getters, setters, equals,
 * hashCode and toString for every field, and Swagger annotations document each field. Nothing here
 * checks or derives step, nextNumber or nnTime.
 */
package com.dortera.system.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 下一编号
 */
@Data
@ApiModel(value = "下一编号")
public class SysNextNumberVO implements Serializable {

    private static final long serialVersionUID = -5436102398145721730L;

    /**
     * ToStringSerializer writes the ID as a JSON string, so clients that read JSON numbers as
     * doubles keep every digit of a large Long.
     */
    @ApiModelProperty(value = "记录ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long id;

    @ApiModelProperty(value = "编号代码")
    String code;

    @ApiModelProperty(value = "编号名称")
    String name;

    @ApiModelProperty(value = "编号分类")
    String numberClass;

    @ApiModelProperty(value = "步长")
    Integer step;

    @ApiModelProperty(value = "下一号码")
    Long nextNumber;

    @ApiModelProperty(value = "编号周期 D/W/M/Y")
    String nnPeriod;

    @ApiModelProperty(value = "上次取号时间")
    LocalDateTime nnTime;
}
