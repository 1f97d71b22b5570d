/*
 * Links an employee record id to a tag name in table org_employee_tag_ref, joining to the tag by
 * name rather than by a tag id. Lombok generates accessors, chained setters and toString. Two
 * links are equal only when BaseModel equality holds and their ids match.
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
 * @Description 雇员标签关系表
 **/
@Entity
@Table(name = "org_employee_tag_ref")
@org.hibernate.annotations.Table(appliesTo = "org_employee_tag_ref", comment = "雇员标签关系表")
@ApiModel(value = "雇员标签关系表", description = "雇员标签关系表")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@Accessors(chain = true)
public class EmployeeTagRefDO extends BaseModel implements Serializable {

    /**
     * 雇员记录ID
     */
    @ApiModelProperty(value = "雇员记录ID")
    @Comment(value = "雇员记录ID")
    @Column
    Long employeeId;

    /**
     * 雇员标签名称
     */
    @ApiModelProperty(value = "雇员标签名称")
    @Comment(value = "雇员标签名称")
    @Column
    String tagName;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmployeeTagRefDO)) {
            return false;
        }
        // The superclass comparison runs before the cast and can reject the object before ids are
        // looked at.
        if (!super.equals(o)) {
            return false;
        }
        EmployeeTagRefDO entity = (EmployeeTagRefDO) o;
        // employeeId and tagName are ignored, so two rows with the same employee and tag but
        // different ids are not equal.
        return this.getId().equals(entity.getId());
    }

    @Override
    public int hashCode() {
        // The id alone feeds the hash, so a link's hash does not change when its employee or tag
        // name is edited.
        return Objects.hash(this.getId());
    }
}
