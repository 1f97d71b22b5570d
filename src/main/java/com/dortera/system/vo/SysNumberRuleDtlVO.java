/*
 * Carries one detail row of a numbering rule as a Lombok data class, tied to its rule by ruleId.
 * Nothing here checks that seq values are unique or in order within a rule.
 */
package com.dortera.system.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 发号器规则明细
 */
@Data
@ApiModel(value = "发号器规则明细")
public class SysNumberRuleDtlVO implements Serializable {

    private static final long serialVersionUID = 7302945561203874412L;

    @ApiModelProperty(value = "记录ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long id;

    @ApiModelProperty(value = "规则ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long ruleId;

    @ApiModelProperty(value = "顺序号")
    Integer seq;

    /**
     * The accepted type codes appear only in the description; the field is a plain String and any
     * value, null included, passes through unchanged.
     */
    @ApiModelProperty(value = "号码类型 FS固定字符/DP日期格式/NN下一编号/其他为运行时值")
    String numberType;

    @ApiModelProperty(value = "号码格式")
    String numberPattern;

    @ApiModelProperty(value = "下一编号长度")
    Integer nnLen;
}
