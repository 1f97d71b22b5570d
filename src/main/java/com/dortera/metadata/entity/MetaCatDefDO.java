/*
 * Persists one row of table meta_catdef through JPA. Each row ties a column to a table by tableId
 * and tableCode, and adds a sort position, UDC codes and a default name. Identity comes from the
 * id that BaseModel supplies, which equals and hashCode use. Setters return the same instance, so
 * a row can be built in one chained expression.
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
@Table(name = "meta_catdef")
@org.hibernate.annotations.Table(appliesTo = "meta_catdef", comment = "自选分类定义")
@ApiModel(value = "自选分类定义", description = "自选分类定义")
public class MetaCatDefDO extends BaseModel implements Serializable {
    private static final long serialVersionUID = 3909625005779440222L;

    /**
     * This is a plain Long column with no relationship mapping, so nothing here checks that
     * tableId and tableCode point at the same table record.
     */
    @ApiModelProperty(value = "自选分类表定义ID")
    @Comment("自选分类表定义ID")
    @Column
    Long tableId;

    @ApiModelProperty(value = "自选分类表定义编码")
    @Comment("自选分类表定义编码")
    @Column
    String tableCode;

    @ApiModelProperty(value = "数据库字段名称")
    @Comment("数据库字段名称")
    @Column
    String fieldName;

    @ApiModelProperty(value = "顺序号")
    @Comment("顺序号")
    @Column
    Integer sortNo;

    @ApiModelProperty(value = "UDC领域码")
    @Comment("UDC领域码")
    @Column
    String domainCode;

    @ApiModelProperty(value = "UDC分类码")
    @Comment("UDC分类码")
    @Column
    String udcCode;

    @ApiModelProperty(value = "默认UDC名称")
    @Comment("默认UDC名称")
    @Column
    String defaultUdcName;

    /**
     * Returns true for the same object. Otherwise the other object must be a MetaCatDefDO,
     * super.equals must accept it, and both getId() values must match; field values such as
     * tableCode play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MetaCatDefDO)) return false;
        if (!super.equals(o)) return false;
        MetaCatDefDO entity = (MetaCatDefDO) o;
        return getId().equals(entity.getId());
    }

    /**
     * Hashes getId() alone, which keeps it in step with equals, so set the id before using the
     * object as a hash-set member or map key.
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

    public String getFieldName() {
        return fieldName;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getUdcCode() {
        return udcCode;
    }

    public String getDefaultUdcName() {
        return defaultUdcName;
    }

    /**
     * Stores the value as given, without checks, and returns this. For example, new
     * MetaCatDefDO().setTableId(5L).setSortNo(1) yields one object with both fields set.
     */
    public MetaCatDefDO setTableId(final Long tableId) {
        this.tableId = tableId;
        return this;
    }

    public MetaCatDefDO setTableCode(final String tableCode) {
        this.tableCode = tableCode;
        return this;
    }

    public MetaCatDefDO setFieldName(final String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    public MetaCatDefDO setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }

    public MetaCatDefDO setDomainCode(final String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public MetaCatDefDO setUdcCode(final String udcCode) {
        this.udcCode = udcCode;
        return this;
    }

    public MetaCatDefDO setDefaultUdcName(final String defaultUdcName) {
        this.defaultUdcName = defaultUdcName;
        return this;
    }

    @Override
    public String toString() {
        return "MetaCatDefDO(tableId=" + this.getTableId() + ", tableCode=" + this.getTableCode() + ", fieldName=" + this.getFieldName() + ", sortNo=" + this.getSortNo() + ", domainCode=" + this.getDomainCode() + ", udcCode=" + this.getUdcCode() + ", defaultUdcName=" + this.getDefaultUdcName() + ")";
    }
}
