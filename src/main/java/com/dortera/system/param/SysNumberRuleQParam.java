/*
 * Holds optional filters for searching number-generator rules by code, name and class, added to
 * whatever query fields AbstractOrderQueryParam supplies; the generated equals and hashCode also
 * compare the parent's fields.
 */
package com.dortera.system.param;

import com.dortera.core.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 发号器规则查询条件对象
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("发号器规则查询条件对象")
public class SysNumberRuleQParam extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 654231291752279802L;
    @ApiModelProperty(value = "发号器规则编码")
    String ruleCode;
    @ApiModelProperty(value = "发号器规则名称")
    String ruleName;
    @ApiModelProperty(value = "发号器规则分类")
    String ruleClass;
}
