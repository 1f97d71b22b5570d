/*
 * Base for paging queries: a zero-based page number, a page size and a free-text keyword. A client
 * that omits the paging values gets the first page of ten records.
 */
package com.dortera.core.base.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 功能描述： 分页查询参数对象
 *
 */
@ApiModel(value = "分页查询参数对象")
@Data
public abstract class QueryParam implements Serializable {

    private static final long serialVersionUID = -3263921252635611410L;

    @ApiModelProperty(value = "页码, 从0开始", example = "0")
    private Long current = 0L;

    @ApiModelProperty(value = "每页记录数", example = "10")
    private Long size = 10L;

    @ApiModelProperty(value = "搜索字符串")
    private String keyword;
}
