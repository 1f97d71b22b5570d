/*
 * Maps one employee row of table org_employee as a JPA entity on top of BaseModel. It holds the
 * employee number, names, OU and BU ids, the reporting employee id and id path, post id, title,
 * linked system user id and account, work email and mobile. Lombok generates getters, setters that
 * return this for chaining, and toString. Equality and hashing are written by hand so that
 * instances match by id.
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
 * The Hibernate table annotation adds a table comment to generated schema. Lombok generates no
 * equals or hashCode here because both are declared below.
 */
@Entity
@Table(name = "org_employee")
@org.hibernate.annotations.Table(appliesTo = "org_employee", comment = "雇员信息")
@ApiModel(value = "雇员信息", description = "雇员信息")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@Accessors(chain = true)
public class EmployeeDO extends BaseModel implements Serializable {

    /**
     * 版本号
     */
    private static final long serialVersionUID = -2361709255059220486L;

    /**
     * 雇员编号
     */
    @ApiModelProperty(value = "雇员编号")
    @Comment("雇员编号")
    @Column
    String empNo;

    /**
     * 雇员姓名
     */
    @ApiModelProperty(value = "雇员姓名")
    @Comment(value = "雇员姓名")
    @Column
    String name;

    /**
     * 雇员外文名
     */
    @ApiModelProperty(value = "雇员外文名")
    @Comment(value = "雇员外文名")
    @Column
    String foreignName;

    /**
     * 所属OU ID
     */
    @ApiModelProperty(value = "所属OU ID")
    @Comment(value = "所属OU ID")
    @Column
    Long ouId;

    /**
     * 所属BU ID
     */
    @ApiModelProperty(value = "所属BU ID")
    @Comment(value = "所属BU ID")
    @Column
    Long buId;

    /**
     * 汇报雇员记录ID
     */
    @ApiModelProperty(value = "汇报雇员记录ID")
    @Comment(value = "汇报雇员记录ID")
    @Column
    Long reportToId;

    /**
     * 汇报ID路径
     */
    @ApiModelProperty(value = "汇报ID路径")
    @Comment(value = "汇报ID路径")
    @Column
    String reportToPath;

    /**
     * 岗位记录ID
     */
    @ApiModelProperty(value = "岗位记录ID")
    @Comment(value = "岗位记录ID")
    @Column
    Long postId;

    /**
     * 行政职位, [UDC]ORG:TITLE
     */
    @ApiModelProperty(value = "行政职位, [UDC]ORG:TITLE")
    @Comment(value = "行政职位, [UDC]ORG:TITLE")
    @Column
    String title;

    /**
     * 系统用户ID
     */
    @ApiModelProperty(value = "系统用户ID")
    @Comment(value = "系统用户ID")
    @Column
    Long sysUserId;

    /**
     * 系统用户账号
     */
    @ApiModelProperty(value = "系统用户账号")
    @Comment(value = "系统用户账号")
    @Column
    String sysUserName;

    /**
     * 工作邮箱
     */
    @ApiModelProperty(value = "工作邮箱")
    @Comment(value = "工作邮箱")
    @Column
    String email;

    /**
     * 工作手机号
     */
    @ApiModelProperty(value = "工作手机号")
    @Comment(value = "工作手机号")
    @Column
    String mobile;


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null also fails here, since instanceof is false for null, while subclass instances pass.
        if (!(o instanceof EmployeeDO)) {
            return false;
        }
        // BaseModel's own comparison must succeed before ids are compared.
        if (!super.equals(o)) {
            return false;
        }
        EmployeeDO entity = (EmployeeDO) o;
        // Only the id decides the result. This object's id is dereferenced, so it must be set
        // before comparing.
        return this.getId().equals(entity.getId());
    }

    @Override
    public int hashCode() {
        // Uses only the id, matching equals, so equal entities hash alike. With no id set,
        // Objects.hash(null) returns 31.
        return Objects.hash(this.getId());
    }
}
