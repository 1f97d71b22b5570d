/*
 * JPA entity for the sys_role_permission join table, each row pairing a role id with a permission
 * id as plain Long columns rather than mapped associations. Neither column is marked unique or
 * required here. Equality and hashing use only the row's own id.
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
@Table(name = "sys_role_permission")
@org.hibernate.annotations.Table(appliesTo = "sys_role_permission", comment = "角色权限关联表")
@ApiModel(value = "角色权限关联表", description = "角色权限关联表")
public class SysRolePermissionDO extends BaseModel implements Serializable {

	private static final long serialVersionUID = 6809202611911165338L;

	@ApiModelProperty("角色ID")
	@Comment("角色ID")
	@Column
	Long roleId;

	@ApiModelProperty("权限ID")
	@Comment("权限ID")
	@Column
	Long permissionId;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SysRolePermissionDO)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		SysRolePermissionDO entity = (SysRolePermissionDO) o;
		// Rows with the same roleId and permissionId but different ids are not equal.
		return getId().equals(entity.getId());
	}

	@Override
	public int hashCode() {
		return Objects.hash(getId());
	}

}
