/*
 * Request object carrying optional filter criteria for column definitions, described in the API
 * documentation as the metadata column-definition query condition object. It extends
 * AbstractOrderQueryParam and adds attribute filters that mirror the column and field metamodels.
 * Lombok's @Data supplies the getters, setters, equals, hashCode and toString for these
 * package-private fields.
 */
package com.dortera.metadata.param;

import com.dortera.core.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel("元数据-列定义查询条件对象")
public class MetaColumnQParam extends AbstractOrderQueryParam {

    private static final long serialVersionUID = -9097681031433014144L;

    /**
     * A list of record ids, so one request can select several records by id.
     */
    @ApiModelProperty(value = "记录ID集合")
    List<Long> ids;
    @ApiModelProperty(value = "字段编码")
    String fieldCode;
    @ApiModelProperty(value = "字段描述")
    String fieldDesc;
    /**
     * Holds a code from the UDC list META:FLDTYPE rather than free text.
     */
    @ApiModelProperty(value = "字段类型, [UDC]META:FLDTYPE")
    String fieldType;
    /**
     * Numeric filters use boxed types, so an unset criterion is null rather than 0.
     */
    @ApiModelProperty(value = "字段长度")
    Integer fieldLength;
    @ApiModelProperty(value = "字段精度")
    Integer fieldPrecision;
    @ApiModelProperty(value = "UDC的Domain Code")
    String udcDomainCode;
    @ApiModelProperty(value = "UDC的UDC Code")
    String udcCode;
    @ApiModelProperty(value = "UDC的描述")
    String udcDesc;
    @ApiModelProperty(value = "页面元素类型")
    String pageElement;
    @ApiModelProperty(value = "页面标签")
    String pageLabel;
    @ApiModelProperty(value = "移动端页面元素类型")
    String mobileElement;
    @ApiModelProperty(value = "移动端页面标签")
    String mobileLabel;
    /**
     * Boolean rather than boolean, so null remains distinct from false.
     */
    @ApiModelProperty(value = "是否必填")
    Boolean isRequired;
    @ApiModelProperty(value = "最小长度")
    Integer minLength;
    @ApiModelProperty(value = "最大长度")
    Integer maxLength;

}
