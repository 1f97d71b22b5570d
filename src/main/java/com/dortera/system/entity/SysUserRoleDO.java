/*
 * Maps one user-to-role link in sys_user_role as a pair of plain Long ids with no declared
 * association, so callers must keep them pointing at existing users and roles. Equality rests on
 * the row's own inherited id, not on the pair.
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

@Entity
@Table(name = "sys_user_role")
@org.hibernate.annotations.Table(appliesTo = "sys_user_role", comment = "用户角色关联表")
@ApiModel(value = "用户角色关联表", description = "用户角色关联表" )
public class SysUserRoleDO extends BaseModel implements Serializable {

	private static final long serialVersionUID = -8777065721688751524L;
	@ApiModelProperty(value = "用户ID")
	@Comment("用户ID")
	@Column
	Long userId;

	@ApiModelProperty(value = "角色ID")
	@Comment("角色ID")
	@Column
	Long roleId;

	/**
	 * Two links with the same userId and roleId but different ids are not equal, so this check
	 * does not collapse duplicate pairs.
	 */
	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SysUserRoleDO)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		SysUserRoleDO entity = (SysUserRoleDO) o;
		return getId().equals(entity.getId());
	}

	@Override
	public int hashCode() {
		return Objects.hash(getId());
	}

	public Long getUserId() {
		return userId;
	}

	public Long getRoleId() {
		return roleId;
	}

	public SysUserRoleDO setUserId(final Long userId) {
		this.userId = userId;
		return this;
	}

	public SysUserRoleDO setRoleId(final Long roleId) {
		this.roleId = roleId;
		return this;
	}

	@Override
	public String toString() {
		return "SysUserRoleDO(userId=" + this.getUserId() + ", roleId=" + this.getRoleId() + ")";
	}
}
