/*
 * Persists one row of meta_column, which binds a field to a table. Each side is stored twice, as a
 * numeric id (tableId, fieldId) and as a code (tableCode, fieldCode). The UDC codes and the page
 * and mobile element and label fields carry the same names as those in MetaFieldDO, but they are
 * separate columns. A column row therefore holds its own values for them. Identity comes from the
 * BaseModel id, and every setter returns this for chaining.
 */
package com.dortera.metadata.entity;

import com.dortera.core.base.BaseModel;
import com.dortera.system.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "meta_column")
@org.hibernate.annotations.Table(appliesTo = "meta_column", comment = "表列定义")
@ApiModel(value = "表列定义", description = "表列定义")
public class MetaColumnDO extends BaseModel implements Serializable {
    private static final long serialVersionUID = -6557483150532536284L;

    /**
     * The id and code pairs are plain columns with no JPA relationship, so the code writing a row
     * must set both members of each pair consistently; a mismatch is stored as given.
     */
    @ApiModelProperty("表记录ID")
    @Comment("表记录ID")
    @Column
    Long tableId;

    @ApiModelProperty("表编码")
    @Comment("表编码")
    @Column
    String tableCode;

    @ApiModelProperty("表字段ID")
    @Comment("表字段ID")
    @Column
    Long fieldId;

    @ApiModelProperty("表字段编码")
    @Comment("表字段编码")
    @Column
    String fieldCode;

    /**
     * No mapping links this value to the matching field in MetaFieldDO, so changing one does not
     * change the other.
     */
    @ApiModelProperty(value = "UDC的Domain Code")
    @Comment("UDC的Domain Code")
    @Column
    String udcDomainCode;

    @ApiModelProperty(value = "UDC的UDC Code")
    @Comment("UDC的UDC Code")
    @Column
    String udcCode;

    @ApiModelProperty(value = "UDC默认描述")
    @Comment("UDC默认描述")
    @Column
    String udcDefaultDesc;

    /**
     * Page and mobile settings sit in separate columns: pageElement and pageLabel for the page,
     * mobileElement and mobileLabel for mobile. Setting one pair leaves the other null until it is
     * set.
     */
    @ApiModelProperty(value = "页面元素类型")
    @Comment("页面元素类型")
    @Column
    String pageElement;

    @ApiModelProperty(value = "页面标签")
    @Comment("页面标签")
    @Column
    String pageLabel;

    @ApiModelProperty(value = "移动端页面元素类型")
    @Comment("移动端页面元素类型")
    @Column
    String mobileElement;

    @ApiModelProperty(value = "移动端页面标签")
    @Comment("移动端页面标签")
    @Column
    String mobileLabel;

    /**
     * Compares getId() values once the type check and super.equals pass. Two rows with identical
     * table and field codes but different ids are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MetaColumnDO)) return false;
        if (!super.equals(o)) return false;
        MetaColumnDO entity = (MetaColumnDO) o;
        return getId().equals(entity.getId());
    }

    /**
     * Hashes getId() only, so objects that equals treats as the same share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    public Long getTableId() {
        return tableId;
    }

    public String getTableCode() {
        return tableCode;
    }

    public Long getFieldId() {
        return fieldId;
    }

    public String getFieldCode() {
        return fieldCode;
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
     * Setters assign without validation and return this. For example,
     * setTableId(3L).setFieldId(7L) on one instance sets both ids in one statement.
     */
    public MetaColumnDO setTableId(final Long tableId) {
        this.tableId = tableId;
        return this;
    }

    public MetaColumnDO setTableCode(final String tableCode) {
        this.tableCode = tableCode;
        return this;
    }

    public MetaColumnDO setFieldId(final Long fieldId) {
        this.fieldId = fieldId;
        return this;
    }

    public MetaColumnDO setFieldCode(final String fieldCode) {
        this.fieldCode = fieldCode;
        return this;
    }

    public MetaColumnDO setUdcDomainCode(final String udcDomainCode) {
        this.udcDomainCode = udcDomainCode;
        return this;
    }

    public MetaColumnDO setUdcCode(final String udcCode) {
        this.udcCode = udcCode;
        return this;
    }

    public MetaColumnDO setUdcDefaultDesc(final String udcDefaultDesc) {
        this.udcDefaultDesc = udcDefaultDesc;
        return this;
    }

    public MetaColumnDO setPageElement(final String pageElement) {
        this.pageElement = pageElement;
        return this;
    }

    public MetaColumnDO setPageLabel(final String pageLabel) {
        this.pageLabel = pageLabel;
        return this;
    }

    public MetaColumnDO setMobileElement(final String mobileElement) {
        this.mobileElement = mobileElement;
        return this;
    }

    public MetaColumnDO setMobileLabel(final String mobileLabel) {
        this.mobileLabel = mobileLabel;
        return this;
    }

    /**
     * Lists all eleven fields declared here, in declaration order; BaseModel fields, including the
     * id, are not printed, and null values appear as the text null.
     */
    @Override
    public String toString() {
        return "MetaColumnDO(tableId=" + this.getTableId() + ", tableCode=" + this.getTableCode() + ", fieldId=" + this.getFieldId() + ", fieldCode=" + this.getFieldCode() + ", udcDomainCode=" + this.getUdcDomainCode() + ", udcCode=" + this.getUdcCode() + ", udcDefaultDesc=" + this.getUdcDefaultDesc() + ", pageElement=" + this.getPageElement() + ", pageLabel=" + this.getPageLabel() + ", mobileElement=" + this.getMobileElement() + ", mobileLabel=" + this.getMobileLabel() + ")";
    }
}
