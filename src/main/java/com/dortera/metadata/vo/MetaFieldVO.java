/*
 * Carries one metadata field definition as a serializable bean described for Swagger. It holds the
 * field's code, type, length and precision, a UDC domain and code link, labels and element types
 * for web and mobile pages, and required and length limits. Lombok @Data supplies accessors,
 * equals, hashCode and toString for the package-private fields.
 */
package com.dortera.metadata.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("元数据-字段定义")
public class MetaFieldVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 122877858985718933L;

    @ApiModelProperty("记录ID")
    Long id;

    @ApiModelProperty("字段编码")
    String fieldCode;

    @ApiModelProperty("字段描述")
    String fieldDesc;

    @ApiModelProperty("字段类型, [UDC]META:FLDTYPE")
    String fieldType;

    @ApiModelProperty("字段长度")
    Integer fieldLength;

    @ApiModelProperty("字段精度")
    Integer fieldPrecision;

    @ApiModelProperty("UDC的Domain Code")
    String udcDomainCode;

    @ApiModelProperty("UDC的UDC Code")
    String udcCode;

    @ApiModelProperty("UDC默认描述")
    String udcDesc;

    @ApiModelProperty("页面元素类型")
    String pageElement;

    @ApiModelProperty("页面标签")
    String pageLabel;

    @ApiModelProperty("移动端页面元素类型")

    String mobileElement;

    @ApiModelProperty("移动端页面标签")
    String mobileLabel;

    @ApiModelProperty("是否必填")
    Boolean isRequired;

    @ApiModelProperty("最小长度")
    Integer minLength;

    @ApiModelProperty("最大长度")
    Integer maxLength;
}
