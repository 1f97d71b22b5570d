/*
 * Carries one post to API clients: its id, code, name and an integer weight, with setters that
 * return the object for chaining.
 */
package com.dortera.org.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 岗位信息
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "岗位主信息", description = "岗位主信息")
public class OrgPostVO implements Serializable {

    private static final long serialVersionUID = 4375304867867938936L;

    /**
     * Written as a JSON string to keep long ids exact.
     */
    @ApiModelProperty(value = "记录ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long id;

    @ApiModelProperty(value = "岗位编码")
    String postCode;

    @ApiModelProperty(value = "岗位名称")
    String postName;

    /**
     * postWeight goes out as a JSON number; this class sets no range or default, so it may be
     * null.
     */
    @ApiModelProperty(value = "岗位权重")
    Integer postWeight;
}
