/*
 * Carries one employee tag to API clients: its id, its name and the employees carrying it, nested
 * as EmployeeVO objects so a single response lists a tag together with its members.
 */
package com.dortera.org.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 雇员标签
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "雇员标签", description = "雇员标签")
public class EmployeeTagVO implements Serializable {

    private static final long serialVersionUID = 6800287201961189404L;

    /**
     * Sent as a JSON string to keep long ids exact.
     */
    @ApiModelProperty(value = "记录ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long id;

    @ApiModelProperty(value = "标签名称")
    String tagName;

    @ApiModelProperty(value = "标签下的雇员列表")
    List<EmployeeVO> employees;
}
