/*
 * Maps one tag row of table org_empoyee_tag as a JPA entity that adds only a tag name to
 * BaseModel. Lombok generates accessors, chained setters and toString, and equality is decided by
 * id.
 */
package com.dortera.org.entity;

import com.dortera.core.base.BaseModel;
import com.dortera.system.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * @Description 雇员标签表
 **/
@Entity
@Table(name = "org_empoyee_tag")
@org.hibernate.annotations.Table(appliesTo = "org_empoyee_tag", comment = "雇员标签表")
@ApiModel(value = "雇员标签表", description = "雇员标签表")
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ToString
public class EmployeeTagDO extends BaseModel implements Serializable {

    /**
     * 标签名称
     */
    @ApiModelProperty(value = "标签名称")
    @Comment(value = "标签名称")
    @Column
    String tagName;


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null or unrelated object fails here, while subclass instances pass.
        if (!(o instanceof EmployeeTagDO)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EmployeeTagDO entity = (EmployeeTagDO) o;
        // The tag name plays no part, and this object's id must be set because equals is called on
        // it.
        return this.getId().equals(entity.getId());
    }

    @Override
    public int hashCode() {
        // Hashes the id alone to stay consistent with equals. For an id of 7L the result is 31 + 7
        // = 38.
        return Objects.hash(this.getId());
    }
}
