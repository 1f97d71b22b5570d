/*
 * Maps one row of org_bu_employee, linking an employee id to a BU id with a link type, a post id
 * and a post weight, as a JPA entity extending BaseModel. Without @DynamicInsert or
 * @DynamicUpdate, Hibernate's INSERT and UPDATE statements for it list every column, nulls
 * included.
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

/**
* @功能描述: 雇员BU关联表数据实体类
*
*/

@Entity
@Table(name = "org_bu_employee")
@org.hibernate.annotations.Table(appliesTo = "org_bu_employee", comment = "雇员BU关联表")
@ApiModel(value = "雇员BU关联表", description = "雇员BU关联表")
public class OrgBuEmployeeDO extends BaseModel implements Serializable {
    /**
     * Changing this value makes instances serialized under the old one fail to deserialize.
     */
    private static final long serialVersionUID = -2446929000274850573L;
    /**
     * BU记录ID
     */
    @ApiModelProperty(value = "BU记录ID")
    @Comment("BU记录ID")
    @Column
    Long buId;

    /**
     * 雇员记录ID
     */
    @ApiModelProperty(value = "雇员记录ID")
    @Comment("雇员记录ID")
    @Column
    Long employeeId;

    /**
     * 关联类型[UDC]ORG:LINK_TYPE
     */
    @ApiModelProperty(value = "关联类型[UDC]ORG:LINK_TYPE")
    @Comment("关联类型")
    @Column
    String linkType;

    /**
     * 岗位记录ID
     */
    @ApiModelProperty(value = "岗位记录ID")
    @Comment("岗位记录ID")
    @Column
    Long postId;

    /**
     * 部门岗位权重
     */
    @ApiModelProperty(value = "部门岗位权重")
    @Comment("部门岗位权重")
    @Column
    Double postWeight;


    /**
     * Equality follows the same id-based scheme as OrgBuDO: two links for the same employee and BU
     * with different ids are unequal, so such duplicates are not collapsed in a Set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrgBuEmployeeDO)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OrgBuEmployeeDO entity = (OrgBuEmployeeDO) o;
        return getId().equals(entity.getId());
    }

    @Override
    public int hashCode() {
        // Hash of the id alone, consistent with equals; for id 7 it is 31 + 7 = 38.
        return Objects.hash(getId());
    }

    public Long getBuId() {
        return buId;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public String getLinkType() {
        return linkType;
    }

    public Long getPostId() {
        return postId;
    }

    public Double getPostWeight() {
        return postWeight;
    }

    /**
     * Setters assign and return this for chaining; buId and employeeId are plain ids, so nothing
     * here verifies that the BU or employee exists.
     */
    public OrgBuEmployeeDO setBuId(final Long buId) {
        this.buId = buId;
        return this;
    }

    public OrgBuEmployeeDO setEmployeeId(final Long employeeId) {
        this.employeeId = employeeId;
        return this;
    }

    public OrgBuEmployeeDO setLinkType(final String linkType) {
        this.linkType = linkType;
        return this;
    }

    public OrgBuEmployeeDO setPostId(final Long postId) {
        this.postId = postId;
        return this;
    }

    public OrgBuEmployeeDO setPostWeight(final Double postWeight) {
        this.postWeight = postWeight;
        return this;
    }

    /**
     * Leaves out the id and BaseModel fields, and prints null for any link field not set.
     */
    @Override
    public String toString() {
        return "OrgBuEmployeeDO(buId=" + getBuId() + ", employeeId=" + getEmployeeId() + ", linkType=" + getLinkType()
            + ", postId=" + getPostId() + ", postWeight=" + getPostWeight() + ")";
    }
}
