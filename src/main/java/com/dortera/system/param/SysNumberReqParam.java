/*
 * Carries a request to generate a number: the id of the number rule to apply and the runtime
 * values, such as UDC values, that the rule needs; Lombok supplies accessors, equals and hashCode.
 */
package com.dortera.system.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * 请求发号器生成号码的结构体
 *
 */
@Data
@EqualsAndHashCode
@ApiModel("请求发号器生成号码的结构体")
public class SysNumberReqParam implements Serializable {

    private static final long serialVersionUID = -3337116240783054042L;
    @ApiModelProperty(value = "发号规则ID")
    Long ruleId;
    @ApiModelProperty(value = "配置选择的值，包括生成号码时的UDC值，以及其他运行时设置的值")
    List<String> runtimeValue;
}
