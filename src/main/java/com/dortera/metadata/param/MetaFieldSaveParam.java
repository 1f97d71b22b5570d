/*
 * Carries a metadata field definition for both create and update. Update requires id and looks the
 * record up by it. fieldCode must not belong to another field. The remaining values hold the UDC
 * binding, the page and mobile display settings, and length rules.
 */
package com.dortera.metadata.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @Desc 元数据-字段保存参数
 */
@Data
@ApiModel("元数据-字段保存参数")
public class MetaFieldSaveParam implements Serializable {

    private static final long serialVersionUID = -7742512873365036418L;

    @ApiModelProperty("记录ID, 新增时为空")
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

    /**
     * Each column bound to this field copies udcDefaultDesc as is. A column's UDC codes and page
     * settings fall back to the field's values only when the column request leaves them null.
     */
    @ApiModelProperty("UDC默认描述")
    String udcDefaultDesc;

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
