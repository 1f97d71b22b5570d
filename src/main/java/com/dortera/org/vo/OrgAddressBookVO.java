/*
 * Carries one address book entry to API clients: an entry type, the id of a linked record, and a
 * primary flag. It also holds a postal address from country down to street and detail line, a
 * contact with mobile number and link type, and a bank name and account. Because the flag is a
 * Boolean wrapper, Lombok names its accessors getIsPrimary and setIsPrimary, and setters return
 * the object for chaining.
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
 * 地址簿
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "地址簿", description = "地址簿")
public class OrgAddressBookVO implements Serializable {

    private static final long serialVersionUID = 1233316695068058033L;

    /**
     * id and recordId are both written as JSON strings so JavaScript clients keep every digit.
     */
    @ApiModelProperty(value = "记录ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long id;

    @ApiModelProperty(value = "地址簿类型:[UDC]ORG:ADDR_TYPE")
    String addressType;

    @ApiModelProperty(value = "关联记录ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long recordId;

    /**
     * 未传时默认为非主记录
     */
    @ApiModelProperty(value = "是否主记录，类似默认")
    Boolean isPrimary = false;

    @ApiModelProperty(value = "国家")
    String country;

    @ApiModelProperty(value = "省份")
    String province;

    @ApiModelProperty(value = "城市")
    String city;

    @ApiModelProperty(value = "区县")
    String county;

    @ApiModelProperty(value = "街道")
    String community;

    @ApiModelProperty(value = "详细地址")
    String addressLine;

    @ApiModelProperty(value = "邮政编码")
    String postalCode;

    @ApiModelProperty(value = "联系人")
    String contact;

    @ApiModelProperty(value = "手机号码")
    String mobile;

    @ApiModelProperty(value = "联系关系:[UDC]ORG:ADDRLNKT")
    String linkType;

    @ApiModelProperty(value = "开户行")
    String bankName;

    @ApiModelProperty(value = "银行账号")
    String bankAccount;
}
