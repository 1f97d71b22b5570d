/*
 * Request body that names a record by its string id and gives the status to switch it to, where 1
 * enables and 0 disables it.
 */
package com.dortera.core.base.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 功能描述：
 *  ID状态切换参数
 */

@Data
@ApiModel(value = "主键状态VO")
public class IdStatusParam implements Serializable {

    private static final long serialVersionUID = -7581307955242965701L;
    @ApiModelProperty(value = "主键ID")
    private String id;

    @ApiModelProperty(value = "状态,1:启用 0:禁用")
    private Integer status;


}
