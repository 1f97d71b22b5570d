/*
 * Maps a system user account to the sys_user table: a unique login name, a password column, name
 * and contact columns, a source type, an enabled flag and an Integer sync flag. @DynamicUpdate
 * makes Hibernate write only changed columns in UPDATE statements, so a partial change leaves the
 * other columns untouched. As in SysUdcDO, equals and hashCode compare only the inherited id, and
 * setters chain by returning this.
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

import org.hibernate.annotations.DynamicUpdate;

@Entity
@Table(name = "sys_user")
@org.hibernate.annotations.Table(appliesTo = "sys_user", comment = "系统用户账号表")
@ApiModel(value = "系统用户账号表", description = "系统用户账号表" )
@DynamicUpdate
public class SysUserDO extends BaseModel implements Serializable {

	private static final long serialVersionUID = -7840804475330315230L;
	/**
	 * unique = true adds a unique constraint to the generated schema, so a second account with the
	 * same username is refused by the database, not by this class.
	 */
	@ApiModelProperty(value = "用户账号名称")
	@Comment("用户账号名称")
	@Column(length = 32, nullable = false, unique = true)
	private String username;

	@ApiModelProperty(value = "用户姓氏")
	@Comment("用户姓氏")
	@Column(length = 16)
	private String lastName;

	@ApiModelProperty(value = "用户名称")
	@Comment("用户名称")
	@Column(length = 16)
	private String firstName;

	@ApiModelProperty(value = "用户手机号码")
	@Comment("用户手机号码")
	@Column(length = 16)
	private String mobile;

	@ApiModelProperty(value = "用户邮箱地址")
	@Comment("用户邮箱地址")
	@Column(length = 32)
	private String email;

	/**
	 * The setter stores whatever string it is given unchanged, so any hashing must happen before
	 * the call. The value must be non-null and fit within 128 characters.
	 */
	@ApiModelProperty(value = "用户账号密码-hashed")
	@Comment("用户账号密码-hashed")
	@Column(length = 128, nullable = false)
	private String password;

	/**
	 * Only a length-limited string: the sys, wec and oth codes named in its label are not checked
	 * by this class.
	 */
	@ApiModelProperty(value = "账号来源, sys： 系统创建；wec：微信创建；oth：其他方式")
	@Comment("账号来源, sys： 系统创建；wec：微信创建；oth：其他方式")
	@Column(length = 32)
	String sourceType;

	@ApiModelProperty(value = "是否启用")
	@Comment("是否启用")
	@Column
	@Convert(converter = BooleanToIntegerConverter.class)
	private Boolean enabled;


	/**
	 * columnDefinition replaces the DDL Hibernate would generate for this column, so its SQL type,
	 * default of '0' and column comment all come from this string rather than the field type.
	 * Unlike enabled, it is a raw Integer with no converter.
	 */
	@Column(name="trans_flag", columnDefinition="integer(1) default '0' comment '是否同步 0 未同步 1 已同步'")
	@ApiModelProperty(value = "是否同步 0 未同步 1 已同步")
	Integer transFlag;

	/**
	 * Same contract as SysUdcDO.equals: a type check, then BaseModel's equals, then id equality.
	 * This object's id must be non-null once the earlier checks pass.
	 */
	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SysUserDO)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		SysUserDO entity = (SysUserDO) o;
		return getId().equals(entity.getId());
	}

	/**
	 * Id-only hash matching equals. It is 31 until an id exists and changes after one is assigned.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(getId());
	}

	public String getUsername() {
		return username;
	}

	public String getLastName() {
		return lastName;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getMobile() {
		return mobile;
	}

	public String getEmail() {
		return email;
	}

	public String getPassword() {
		return password;
	}

	public String getSourceType() {
		return sourceType;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public Integer getTransFlag() {
		return transFlag;
	}

	public SysUserDO setUsername(final String username) {
		this.username = username;
		return this;
	}

	public SysUserDO setLastName(final String lastName) {
		this.lastName = lastName;
		return this;
	}

	public SysUserDO setFirstName(final String firstName) {
		this.firstName = firstName;
		return this;
	}

	public SysUserDO setMobile(final String mobile) {
		this.mobile = mobile;
		return this;
	}

	public SysUserDO setEmail(final String email) {
		this.email = email;
		return this;
	}

	public SysUserDO setPassword(final String password) {
		this.password = password;
		return this;
	}

	public SysUserDO setSourceType(final String sourceType) {
		this.sourceType = sourceType;
		return this;
	}

	public SysUserDO setEnabled(final Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public SysUserDO setTransFlag(final Integer transFlag) {
		this.transFlag = transFlag;
		return this;
	}

	/**
	 * Prints every field declared here through its getter, in declaration order. The id and other
	 * inherited fields are left out.
	 */
	@Override
	public String toString() {
		return "SysUserDO(username=" + this.getUsername() + ", lastName=" + this.getLastName() + ", firstName=" + this.getFirstName() + ", mobile=" + this.getMobile() + ", email=" + this.getEmail() + ", password=" + this.getPassword() + ", sourceType=" + this.getSourceType() + ", enabled=" + this.getEnabled() + ", transFlag=" + this.getTransFlag() + ")";
	}
}
