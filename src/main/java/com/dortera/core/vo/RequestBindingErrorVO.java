/*
 * Describes one failed request-binding check as a field name and its error message. Chained
 * setters let a caller fill both in one expression.
 */
package com.dortera.core.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 请求参数校验错误
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "请求参数校验错误")
public class RequestBindingErrorVO implements Serializable {

    private static final long serialVersionUID = 3197454284717400553L;

    @ApiModelProperty(value = "字段")
    private String field;

    @ApiModelProperty(value = "错误信息")
    private String msg;
}
