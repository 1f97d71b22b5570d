/*
 * JPA entity for the sys_number_ruledtl table, where each row is one segment of a number rule.
 * ruleId names the parent rule, seq orders the segments, numberType selects the kind of segment,
 * and numberPattern and nnLen configure it. The link to the parent is a plain Long column with no
 * JPA association, so nothing here loads, cascades or checks the parent row.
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
@Table(name = "sys_number_ruledtl")
@org.hibernate.annotations.Table(appliesTo = "sys_number_ruledtl", comment = "发号器规则明细")
@ApiModel(value = "发号器规则明细", description = "发号器规则明细")
public class SysNumberRuleDtlDO extends BaseModel implements Serializable {

	private static final long serialVersionUID = 2847171578260093086L;

	@ApiModelProperty("发号器规则ID")
	@Comment("发号器规则ID")
	@Column
	Long ruleId;

	@ApiModelProperty("排序号")
	@Comment("排序号")
	@Column
	Integer seq;

	@ApiModelProperty("取号类型：sys:numbertype, fs:固定字符串；dp：格式化日期；nn：自增序号")
	@Comment("取号类型：sys:numbertype")
	@Column
	String numberType;

	@ApiModelProperty("取号模式，根据取号类型填写对应的固定字符串、日期格式化字符串、自增序号码")
	@Comment("取号模式，根据取号类型填写对应的固定字符串、日期格式化字符串、自增序号码")
	@Column
	String numberPattern;

	@ApiModelProperty("自增序号宽度，默认左补零")
	@Comment("自增序号宽度，默认左补零")
	@Column
	Integer nnLen;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SysNumberRuleDtlDO)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		SysNumberRuleDtlDO entity = (SysNumberRuleDtlDO) o;
		// Two detail rows are equal when the superclass check passes and their ids match; rule,
		// seq and pattern play no part.
		return getId().equals(entity.getId());
	}

	@Override
	public int hashCode() {
		return Objects.hash(getId());
	}

}
