/*
 * Carries a numbering rule header with its detail rows as a Lombok data class. Serializing one
 * rule also writes every SysNumberRuleDtlVO in ruleDetails, and the generated equals and hashCode
 * compare that whole list.
 */
package com.dortera.system.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 发号器规则
 */
@Data
@ApiModel(value = "发号器规则")
public class SysNumberRuleVO implements Serializable {

    private static final long serialVersionUID = -8813202245437809152L;

    @ApiModelProperty(value = "记录ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long id;

    @ApiModelProperty(value = "规则编码")
    String ruleCode;

    @ApiModelProperty(value = "规则名称")
    String ruleName;

    @ApiModelProperty(value = "规则分类")
    String ruleClass;

    @ApiModelProperty(value = "样例号码")
    String sampleCode;

    /**
     * Has no initial value, so it is null, not an empty list, until a caller sets it.
     */
    @ApiModelProperty(value = "规则明细")
    List<SysNumberRuleDtlVO> ruleDetails;
}
