/*
 * JPA entity for the sys_number_rule table, with one row per rule identified by a unique ruleCode,
 * plus a name, a class code and a sample of the number it produces. No JPA relationship is
 * declared here; the detail entity in this package carries a plain ruleId column instead. Equality
 * and hashing use only the id.
 */
package com.dortera.system.entity;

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
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@Entity
@Table(name = "sys_number_rule")
@org.hibernate.annotations.Table(appliesTo = "sys_number_rule", comment = "发号器规则")
@ApiModel(value = "发号器规则", description = "发号器规则")
public class SysNumberRuleDO extends BaseModel implements Serializable {

	private static final long serialVersionUID = -2550818946023069619L;

	@ApiModelProperty("规则编号")
	@Comment("规则编号")
	@Column(nullable = false, unique = true)
	String ruleCode;

	@ApiModelProperty("规则名称")
	@Comment("规则名称")
	@Column(length = 64)
	String ruleName;

	@ApiModelProperty("规则分类码：sys:numrulcls")
	@Comment("规则分类码：sys:numrulcls")
	@Column(length = 32)
	String ruleClass;

	@ApiModelProperty("取号示例")
	@Comment("取号示例")
	@Column
	String sampleCode;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SysNumberRuleDO)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		SysNumberRuleDO entity = (SysNumberRuleDO) o;
		return getId().equals(entity.getId());
	}

	@Override
	public int hashCode() {
		// Hashes only the id, which agrees with equals also deciding on the id.
		return Objects.hash(getId());
	}

}
