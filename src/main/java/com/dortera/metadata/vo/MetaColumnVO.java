/*
 * Carries one column's metadata to API clients: the table and table field it belongs to, by both
 * id and code, an optional UDC domain and code for its values, and the element type and label used
 * on desktop and mobile pages.
 */
package com.dortera.metadata.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("元数据-列定义")
public class MetaColumnVO implements Serializable {

    private static final long serialVersionUID = -1949238567307452148L;

    /**
     * All three Long ids are written as JSON strings so values beyond 2^53 stay exact in
     * JavaScript.
     */
    @ApiModelProperty("记录ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long id;

    @ApiModelProperty("表记录ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long tableId;

    @ApiModelProperty("表编码")
    String tableCode;

    @ApiModelProperty("表字段ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long fieldId;

    @ApiModelProperty("表字段编码")
    String fieldCode;

    @ApiModelProperty("UDC的Domain Code")
    String udcDomainCode;

    @ApiModelProperty("UDC的UDC Code")
    String udcCode;

    @ApiModelProperty("页面元素类型")
    String pageElement;

    @ApiModelProperty("页面标签")
    String pageLabel;

    @ApiModelProperty("移动端页面元素类型")
    String mobileElement;

    @ApiModelProperty("移动端页面标签")
    String mobileLabel;
}
