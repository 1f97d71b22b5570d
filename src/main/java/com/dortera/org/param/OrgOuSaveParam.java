/*
 * Holds the request body for saving a company: identity and up to four names, three types and
 * three statuses, four business unit ids, its parent, order and path in the hierarchy, currency
 * and fiscal calendar, location, registration and tax numbers, an external code and ten extension
 * strings. It carries the same fields as the company VO, minus the parent and children links. No
 * validation annotations appear, so this class enforces neither required fields nor formats, and
 * its setters return void.
 */
package com.dortera.org.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 公司保存参数
 */
@Data
@ApiModel("公司保存参数")
public class OrgOuSaveParam implements Serializable {

    private static final long serialVersionUID = 7157152072050711480L;

    /**
     * The Long ids here have no ToStringSerializer; on input Jackson's default coercion accepts
     * both JSON numbers and numeric strings, so ids that the VO sent as strings can be posted back
     * unchanged.
     */
    @ApiModelProperty(value = "记录ID")
    Long id;

    @ApiModelProperty(value = "公司编号")
    String code;

    @ApiModelProperty(value = "公司名称")
    String name;

    @ApiModelProperty(value = "公司名称2")
    String name2;

    @ApiModelProperty(value = "公司名称3")
    String name3;

    @ApiModelProperty(value = "公司名称4")
    String name4;

    @ApiModelProperty(value = "公司简称")
    String abbr;

    @ApiModelProperty(value = "字母缩写")
    String abbrAlpha;

    @ApiModelProperty(value = "公司类型")
    String type;

    @ApiModelProperty(value = "公司类型2")
    String type2;

    @ApiModelProperty(value = "公司类型3")
    String type3;

    @ApiModelProperty(value = "公司状态 [UDC]COM:STATUS_ACTIVEORNO")
    String status;

    @ApiModelProperty(value = "公司状态2")
    String status2;

    @ApiModelProperty(value = "公司状态3")
    String status3;

    @ApiModelProperty(value = "经营单位ID")
    Long buId;

    @ApiModelProperty(value = "经营单位ID2")
    Long buId2;

    @ApiModelProperty(value = "经营单位ID3")
    Long buId3;

    @ApiModelProperty(value = "经营单位ID4")
    Long buId4;

    @ApiModelProperty(value = "上级ID")
    Long parentId;

    @ApiModelProperty(value = "顺序号")
    Integer sortNo;

    @ApiModelProperty(value = "关系路径")
    String path;

    @ApiModelProperty(value = "本位币")
    String stdCurr;

    @ApiModelProperty(value = "财务日历编号")
    String finCalCode;

    @ApiModelProperty(value = "地址号")
    Long addrNo;

    @ApiModelProperty(value = "国家 [UDC]COM:COUNTRY")
    String country;

    @ApiModelProperty(value = "省份 [UDC]COM:PROVINCE")
    String province;

    @ApiModelProperty(value = "城市")
    String city;

    @ApiModelProperty(value = "区域")
    String region;

    @ApiModelProperty(value = "纳税人类型")
    String taxpayerType;

    @ApiModelProperty(value = "组织机构代码证号")
    String bizCodeCert;

    @ApiModelProperty(value = "纳税人识别号")
    String taxerCode;

    @ApiModelProperty(value = "工商登记号")
    String icRegisterNo;

    @ApiModelProperty(value = "税务登记号")
    String taxRegNo;

    @ApiModelProperty(value = "统一信用代码")
    String uniCertNo;

    @ApiModelProperty(value = "外部编码")
    String externalCode;

    /**
     * es1 to es10 are unconstrained strings whose meaning is not set by this class.
     */
    @ApiModelProperty(value = "ES1")
    String es1;

    @ApiModelProperty(value = "ES2")
    String es2;

    @ApiModelProperty(value = "ES3")
    String es3;

    @ApiModelProperty(value = "ES4")
    String es4;

    @ApiModelProperty(value = "ES5")
    String es5;

    @ApiModelProperty(value = "ES6")
    String es6;

    @ApiModelProperty(value = "ES7")
    String es7;

    @ApiModelProperty(value = "ES8")
    String es8;

    @ApiModelProperty(value = "ES9")
    String es9;

    @ApiModelProperty(value = "ES10")
    String es10;
}
