/*
 * Persists one field definition in meta_field. It holds a unique fieldCode, a description, type,
 * length and precision, UDC codes with a default description, page and mobile element and label
 * settings, a required flag, and a minimum and maximum length. The required flag passes through
 * BooleanToIntegerConverter on its way to and from the column, while the other fields map
 * directly. Equality and hashing use only the BaseModel id, and setters return this for chaining.
 */
package com.dortera.metadata.entity;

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

@Entity
@Table(name = "meta_field")
@org.hibernate.annotations.Table(appliesTo = "meta_field", comment = "元数据字段定义")
@ApiModel(value = "元数据字段定义", description = "元数据字段定义")
public class MetaFieldDO extends BaseModel implements Serializable {
    private static final long serialVersionUID = -2424945158137970754L;

    /**
     * Mapped as not-null and unique, so saving a second row with the same code, or a row with no
     * code, fails at the database when the schema carries these constraints.
     */
    @ApiModelProperty("字段编码")
    @Comment("字段编码")
    @Column(nullable = false, unique = true)
    String fieldCode;

    @ApiModelProperty("字段描述")
    @Comment("字段描述")
    @Column
    String fieldDesc;

    /**
     * Any string is stored; nothing in this class checks the value against the META:FLDTYPE code
     * named in the annotation.
     */
    @ApiModelProperty("字段类型, [UDC]META:FLDTYPE")
    @Comment("字段类型, [UDC]META:FLDTYPE")
    @Column
    String fieldType;

    /**
     * fieldLength and fieldPrecision are independent nullable Integers, and no relation between
     * them is enforced here.
     */
    @ApiModelProperty("字段长度")
    @Comment("字段长度")
    @Column
    Integer fieldLength;

    @ApiModelProperty("字段精度")
    @Comment("字段精度")
    @Column
    Integer fieldPrecision;

    @ApiModelProperty("UDC的Domain Code")
    @Comment("UDC的Domain Code")
    @Column
    String udcDomainCode;

    @ApiModelProperty("UDC的UDC Code")
    @Comment("UDC的UDC Code")
    @Column
    String udcCode;

    @ApiModelProperty("UDC默认描述")
    @Comment("UDC默认描述")
    @Column
    String udcDefaultDesc;

    @ApiModelProperty("页面元素类型")
    @Comment("页面元素类型")
    @Column
    String pageElement;

    @ApiModelProperty("页面标签")
    @Comment("页面标签")
    @Column
    String pageLabel;

    @ApiModelProperty("移动端页面元素类型")
    @Comment("移动端页面元素类型")
    @Column
    String mobileElement;

    @ApiModelProperty("移动端页面标签")
    @Comment("移动端页面标签")
    @Column
    String mobileLabel;

    /**
     * JPA applies BooleanToIntegerConverter on every read and write of this attribute, so the
     * column holds whatever that converter produces, not the Boolean itself.
     */
    @ApiModelProperty("是否必填")
    @Comment("是否必填")
    @Column
    @Convert(converter = BooleanToIntegerConverter.class)
    Boolean isRequired;

    /**
     * minLength and maxLength are stored as given. For example, setMinLength(10).setMaxLength(5)
     * is accepted, so any check that the minimum does not exceed the maximum must happen outside
     * this class.
     */
    @ApiModelProperty("最小长度")
    @Comment("最小长度")
    @Column
    Integer minLength;

    @ApiModelProperty("最大长度")
    @Comment("最大长度")
    @Column
    Integer maxLength;

    /**
     * Equality rests on getId() after the instanceof test and super.equals. Two definitions with
     * the same fieldCode but different ids are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MetaFieldDO)) return false;
        if (!super.equals(o)) return false;
        MetaFieldDO entity = (MetaFieldDO) o;
        return getId().equals(entity.getId());
    }

    /**
     * Uses the id alone so that it agrees with equals. The hash changes if the id is assigned
     * after the object is placed in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    public String getFieldCode() {
        return fieldCode;
    }

    public String getFieldDesc() {
        return fieldDesc;
    }

    public String getFieldType() {
        return fieldType;
    }

    public Integer getFieldLength() {
        return fieldLength;
    }

    public Integer getFieldPrecision() {
        return fieldPrecision;
    }

    public String getUdcDomainCode() {
        return udcDomainCode;
    }

    public String getUdcCode() {
        return udcCode;
    }

    public String getUdcDefaultDesc() {
        return udcDefaultDesc;
    }

    public String getPageElement() {
        return pageElement;
    }

    public String getPageLabel() {
        return pageLabel;
    }

    public String getMobileElement() {
        return mobileElement;
    }

    public String getMobileLabel() {
        return mobileLabel;
    }

    /**
     * Returns the Boolean wrapper, so callers must handle null as well as true and false.
     */
    public Boolean getIsRequired() {
        return isRequired;
    }

    public Integer getMinLength() {
        return minLength;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public MetaFieldDO setFieldCode(final String fieldCode) {
        this.fieldCode = fieldCode;
        return this;
    }

    public MetaFieldDO setFieldDesc(final String fieldDesc) {
        this.fieldDesc = fieldDesc;
        return this;
    }

    public MetaFieldDO setFieldType(final String fieldType) {
        this.fieldType = fieldType;
        return this;
    }

    public MetaFieldDO setFieldLength(final Integer fieldLength) {
        this.fieldLength = fieldLength;
        return this;
    }

    public MetaFieldDO setFieldPrecision(final Integer fieldPrecision) {
        this.fieldPrecision = fieldPrecision;
        return this;
    }

    public MetaFieldDO setUdcDomainCode(final String udcDomainCode) {
        this.udcDomainCode = udcDomainCode;
        return this;
    }

    public MetaFieldDO setUdcCode(final String udcCode) {
        this.udcCode = udcCode;
        return this;
    }

    public MetaFieldDO setUdcDefaultDesc(final String udcDefaultDesc) {
        this.udcDefaultDesc = udcDefaultDesc;
        return this;
    }

    public MetaFieldDO setPageElement(final String pageElement) {
        this.pageElement = pageElement;
        return this;
    }

    public MetaFieldDO setPageLabel(final String pageLabel) {
        this.pageLabel = pageLabel;
        return this;
    }

    public MetaFieldDO setMobileElement(final String mobileElement) {
        this.mobileElement = mobileElement;
        return this;
    }

    public MetaFieldDO setMobileLabel(final String mobileLabel) {
        this.mobileLabel = mobileLabel;
        return this;
    }

    /**
     * Accepts null, true or false, and stores it as given; the converter runs only when JPA reads
     * or writes the entity.
     */
    public MetaFieldDO setIsRequired(final Boolean isRequired) {
        this.isRequired = isRequired;
        return this;
    }

    public MetaFieldDO setMinLength(final Integer minLength) {
        this.minLength = minLength;
        return this;
    }

    public MetaFieldDO setMaxLength(final Integer maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    /**
     * Prints all fifteen fields declared here, in declaration order, and leaves out the id.
     */
    @Override
    public String toString() {
        return "MetaFieldDO(fieldCode=" + this.getFieldCode() + ", fieldDesc=" + this.getFieldDesc() + ", fieldType=" + this.getFieldType() + ", fieldLength=" + this.getFieldLength() + ", fieldPrecision=" + this.getFieldPrecision() + ", udcDomainCode=" + this.getUdcDomainCode() + ", udcCode=" + this.getUdcCode() + ", udcDefaultDesc=" + this.getUdcDefaultDesc() + ", pageElement=" + this.getPageElement() + ", pageLabel=" + this.getPageLabel() + ", mobileElement=" + this.getMobileElement() + ", mobileLabel=" + this.getMobileLabel() + ", isRequired=" + this.getIsRequired() + ", minLength=" + this.getMinLength() + ", maxLength=" + this.getMaxLength() + ")";
    }
}
