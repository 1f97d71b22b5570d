/*
 * JPA entity for the sys_next_number table, holding one counter row per unique code with its step,
 * current next value, period and issue time. The version field makes concurrent writes to the same
 * row conflict under optimistic locking instead of overwriting each other. Equality and hashing
 * are decided by the id alone.
 */
package com.dortera.system.entity;

import com.dortera.core.base.BaseModel;
import com.dortera.system.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Version;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@Entity
@Table(name = "sys_next_number")
@org.hibernate.annotations.Table(appliesTo = "sys_next_number", comment = "取号下一编号表")
@ApiModel(value = "取号下一编号表", description = "取号下一编号表")
public class SysNextNumberDO extends BaseModel implements Serializable {

	private static final long serialVersionUID = 8103746715455248936L;

	@ApiModelProperty("下一编号代码")
	@Comment("下一编号代码")
	@Column(nullable = false, unique = true)
	String code;

	@ApiModelProperty("下一编号名称")
	@Comment("下一编号名称")
	@Column(nullable = false)
	String name;

	@ApiModelProperty("下一编号分类")
	@Comment("下一编号分类")
	@Column
	String numberClass;

	@ApiModelProperty("下一编号步长")
	@Comment("下一编号步长")
	@Column
	Integer step;

	@ApiModelProperty("下一编号取值")
	@Comment("下一编号取值")
	@Column
	Long nextNumber;

	@ApiModelProperty("下一编号周期[UDC]SYS:NNPERIOD")
	@Comment("下一编号周期")
	@Column
	String nnPeriod;

	@ApiModelProperty("发号时间")
	@Comment("发号时间")
	@Column
	LocalDateTime nnTime;

	@ApiModelProperty("乐观锁标记")
	@Comment("乐观锁标记")
	@Column
	@Version
	Integer version;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SysNextNumberDO)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		SysNextNumberDO entity = (SysNextNumberDO) o;
		// Reached only after super.equals has accepted o; from here the outcome depends on the two
		// ids alone.
		return getId().equals(entity.getId());
	}

	@Override
	public int hashCode() {
		return Objects.hash(getId());
	}
}
