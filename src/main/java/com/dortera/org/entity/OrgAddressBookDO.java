/*
 * Maps an address-book row in table org_address_book. Each row has an address type, the record id
 * it belongs to, and a primary flag. It also holds a postal address from country down to detail
 * line and postal code, a contact with mobile and link type, and a bank name and account. The
 * isPrimary flag is read and written through BooleanToIntegerConverter by JPA @Convert instead of
 * the default Boolean mapping. Lombok generates accessors, chained setters and toString over these
 * fields, while equality and hashing rest on the id.
 */
package com.dortera.org.entity;

import com.dortera.core.base.BaseModel;
import com.dortera.system.annotation.Comment;
import com.dortera.system.convert.BooleanToIntegerConverter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * @Description 地址簿
 **/
@Entity
@Table(name = "org_address_book")
@org.hibernate.annotations.Table(appliesTo = "org_address_book", comment = "地址簿")
@ApiModel(value = "地址簿", description = "地址簿")
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ToString
public class OrgAddressBookDO extends BaseModel implements Serializable {

    /**
     * 版本号
     */
    private static final long serialVersionUID = -9112491986985798209L;

    /**
     * 地址簿类型
     */
    @ApiModelProperty(value = "地址簿类型:[UDC]ORG:ADDR_TYPE")
    @Comment(value = "地址簿类型:[UDC]ORG:ADDR_TYPE")
    @Column
    String addressType;

    /**
     * 记录ID
     */
    @ApiModelProperty(value = "记录ID")
    @Comment(value = "记录ID")
    @Column
    Long recordId;

    /**
     * 是否主记录，类似默认
     */
    @ApiModelProperty(value = "是否主记录，类似默认")
    @Comment(value = "是否主记录，类似默认")
    @Column
    @Convert(converter = BooleanToIntegerConverter.class)
    Boolean isPrimary;

    /**
     * 国家
     */
    @ApiModelProperty(value = "国家")
    @Comment(value = "国家")
    @Column
    String country;

    /**
     * 省份
     */
    @ApiModelProperty(value = "省份")
    @Comment("省份")
    @Column
    String province;

    /**
     * 城市
     */
    @ApiModelProperty(value = "城市")
    @Comment("城市")
    @Column
    String city;

    /**
     * 区县
     */
    @ApiModelProperty(value = "区县")
    @Comment("区县")
    @Column
    String county;

    /**
     * 街道
     */
    @ApiModelProperty(value = "街道")
    @Comment("街道")
    @Column
    String community;

    /**
     * 详细地址
     */
    @ApiModelProperty(value = "详细地址")
    @Comment("详细地址")
    @Column
    String addressLine;

    /**
     * 邮政编码
     */
    @ApiModelProperty(value = "邮政编码")
    @Comment("邮政编码")
    @Column
    String postalCode;

    /**
     * 联系人
     */
    @ApiModelProperty(value = "联系人")
    @Comment("联系人")
    @Column
    String contact;

    /**
     * 手机号码
     */
    @ApiModelProperty(value = "手机号码")
    @Comment("手机号码")
    @Column
    String mobile;

    /**
     * 联系关系
     */
    @ApiModelProperty(value = "联系关系:[UDC]ORG:ADDRLNKT")
    @Comment("联系关系:[UDC]ORG:v ")
    @Column
    String linkType;

    /**
     * 开户行
     */
    @ApiModelProperty(value = "开户行")
    @Comment("开户行")
    @Column
    String bankName;

    /**
     * 银行账号
     */
    @ApiModelProperty(value = "银行账号")
    @Comment("银行账号")
    @Column
    String bankAccount;


    /**
     * This hand-written version takes the place of the one Lombok would generate.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Rejects null and objects of other types, while subclass instances pass.
        if (!(o instanceof OrgAddressBookDO)) {
            return false;
        }
        // BaseModel's own comparison must hold as well.
        if (!super.equals(o)) {
            return false;
        }
        OrgAddressBookDO entity = (OrgAddressBookDO) o;
        // Address, contact and bank fields do not count. Two entries with identical addresses but
        // different ids differ, and a copy with the same id matches even after its fields change.
        // This object's id must be set because equals is called on it.
        return this.getId().equals(entity.getId());
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, in line with equals. An id of 7L gives 31 + 7 = 38, and a missing
        // id gives 31.
        return Objects.hash(this.getId());
    }
}
