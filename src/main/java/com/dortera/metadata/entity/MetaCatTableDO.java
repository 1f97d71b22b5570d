/*
 * Persists one row of meta_cat_table, holding a definition code, a definition name and a database
 * table name alongside the id from BaseModel. Equality and hashing use only that id, and setters
 * chain by returning this.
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
@Table(name = "meta_cat_table")
@org.hibernate.annotations.Table(appliesTo = "meta_cat_table", comment = "自选分类表定义")
@ApiModel(value = "自选分类表定义", description = "自选分类表定义")
public class MetaCatTableDO extends BaseModel implements Serializable {
    private static final long serialVersionUID = -431582404003218321L;

    /**
     * Mapped as not-null and unique, so the database rejects a second row with the same defCode,
     * or a row with none, when the schema carries these constraints.
     */
    @ApiModelProperty("定义码")
    @Comment("定义码")
    @Column(nullable = false, unique = true)
    String defCode;

    @ApiModelProperty("定义名称")
    @Comment("定义名称")
    @Column
    String defName;

    @ApiModelProperty("数据库表名")
    @Comment("数据库表名")
    @Column
    String tableName;

    /**
     * Equal defCode values alone never make two instances equal; only the same object, or a
     * matching getId() after super.equals passes, returns true.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MetaCatTableDO)) return false;
        if (!super.equals(o)) return false;
        MetaCatTableDO entity = (MetaCatTableDO) o;
        return getId().equals(entity.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    public String getDefCode() {
        return defCode;
    }

    public String getDefName() {
        return defName;
    }

    public String getTableName() {
        return tableName;
    }

    public MetaCatTableDO setDefCode(final String defCode) {
        this.defCode = defCode;
        return this;
    }

    public MetaCatTableDO setDefName(final String defName) {
        this.defName = defName;
        return this;
    }

    public MetaCatTableDO setTableName(final String tableName) {
        this.tableName = tableName;
        return this;
    }

    /**
     * Prints the three fields declared here; the id from BaseModel is left out.
     */
    @Override
    public String toString() {
        return "MetaCatTableDO(defCode=" + this.getDefCode() + ", defName=" + this.getDefName() + ", tableName=" + this.getTableName() + ")";
    }
}
