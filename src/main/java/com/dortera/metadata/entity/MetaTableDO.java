/*
 * Persists one table definition in meta_table, with a unique tableCode, a tableName, a prefix and
 * a comment text. Equality and hashing follow the BaseModel id, and setters return this, so a
 * definition can be filled in one chained call.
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
@Table(name = "meta_table")
@org.hibernate.annotations.Table(appliesTo = "meta_table", comment = "元数据表定义")
@ApiModel(value = "元数据表定义", description = "元数据表定义")
public class MetaTableDO extends BaseModel implements Serializable {
    private static final long serialVersionUID = -4425933583367957816L;

    /**
     * Mapped as not-null and unique, so each table definition has its own code, while tableName
     * carries no such constraint and may repeat.
     */
    @ApiModelProperty("表编码")
    @Comment("表编码")
    @Column(nullable = false, unique = true)
    String tableCode;

    @ApiModelProperty("表名称")
    @Comment("表名称")
    @Column
    String tableName;

    /**
     * Stored apart from tableName; this class never combines the two.
     */
    @ApiModelProperty("表前缀")
    @Comment("表前缀")
    @Column
    String prefix;

    @ApiModelProperty("表描述")
    @Comment("表描述")
    @Column
    String tableComment;

    /**
     * Two definitions with the same tableCode but different ids compare unequal; only identity, or
     * a matching getId() after super.equals passes, counts.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MetaTableDO)) return false;
        if (!super.equals(o)) return false;
        MetaTableDO entity = (MetaTableDO) o;
        return getId().equals(entity.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    public String getTableCode() {
        return tableCode;
    }

    public String getTableName() {
        return tableName;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getTableComment() {
        return tableComment;
    }

    public MetaTableDO setTableCode(final String tableCode) {
        this.tableCode = tableCode;
        return this;
    }

    public MetaTableDO setTableName(final String tableName) {
        this.tableName = tableName;
        return this;
    }

    public MetaTableDO setPrefix(final String prefix) {
        this.prefix = prefix;
        return this;
    }

    public MetaTableDO setTableComment(final String tableComment) {
        this.tableComment = tableComment;
        return this;
    }

    /**
     * Prints the four fields declared here and omits the id; null values appear as the text null.
     */
    @Override
    public String toString() {
        return "MetaTableDO(tableCode=" + this.getTableCode() + ", tableName=" + this.getTableName() + ", prefix=" + this.getPrefix() + ", tableComment=" + this.getTableComment() + ")";
    }
}
