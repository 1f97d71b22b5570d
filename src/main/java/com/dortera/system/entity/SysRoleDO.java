/*
 * JPA entity for the sys_role table, with one row per role holding a unique code of at most 16
 * characters, a name and an enabled flag. Dynamic updates make each UPDATE carry only the changed
 * columns. Equality and hashing rest on the id.
 */
package com.dortera.system.entity;

import com.dortera.core.base.BaseModel;
import com.dortera.system.annotation.Comment;
import com.dortera.system.convert.BooleanToIntegerConverter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicUpdate;

@Data
@Accessors(chain = true)
@Entity
@Table(name = "sys_role")
@org.hibernate.annotations.Table(appliesTo = "sys_role", comment = "系统角色表")
@ApiModel(value = "系统角色表", description = "系统角色表")
@DynamicUpdate
public class SysRoleDO extends BaseModel implements Serializable {

	private static final long serialVersionUID = 5152159757116510744L;

	@ApiModelProperty("角色代码")
	@Comment("角色代码")
	@Column(length = 16, nullable = false, unique = true)
	private String code;

	@ApiModelProperty("角色名称")
	@Comment("角色名称")
	@Column(length = 32, nullable = false)
	private String name;

	@ApiModelProperty("是否启用")
	@Comment("是否启用")
	@Column
	@Convert(converter = BooleanToIntegerConverter.class)
	Boolean enabled;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SysRoleDO)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		SysRoleDO entity = (SysRoleDO) o;
		return getId().equals(entity.getId());
	}

	@Override
	public int hashCode() {
		return Objects.hash(getId());
	}

}
