/*
 * JPA entity for the sys_permission table, where each row is a URL pattern with its HTTP method,
 * placed in a tree by parentId, a stored path and a level, and ordered by sortNo. Code, name and
 * pattern carry Bean Validation not-blank rules alongside the column constraints. The hidden flag
 * goes through an attribute converter, and menuDepth is held in memory only. With dynamic updates,
 * each UPDATE lists only the columns whose values changed.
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
import javax.persistence.Transient;
import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicUpdate;

@Data
@Accessors(chain = true)
@Entity
@Table(name = "sys_permission")
@org.hibernate.annotations.Table(appliesTo = "sys_permission", comment = "系统权限表，包括URL、操作")
@ApiModel(value = "系统权限表", description = "系统权限表，包括URL、操作")
@DynamicUpdate
public class SysPermissionDO extends BaseModel implements Serializable {

	private static final long serialVersionUID = 6810626977765149177L;

	@ApiModelProperty("权限代码")
	@Comment("权限代码")
	@Column(length = 64, nullable = false, unique = true)
	@NotBlank(message = "权限代码不能为空")
	private String code;

	@ApiModelProperty("权限名称")
	@Comment("权限名称")
	@Column(length = 16, nullable = false)
	@NotBlank(message = "权限名称不能为空")
	private String name;

	@ApiModelProperty("权限类型")
	@Comment("权限类型")
	@Column
	private Integer permType;

	@ApiModelProperty("父权限ID")
	@Comment("父权限ID")
	@Column
	private Long parentId;

	@ApiModelProperty("权限层级路径")
	@Comment("权限层级路径")
	@Column
	private String path;

	@ApiModelProperty("权限层级")
	@Comment("权限层级")
	@Column
	private Integer permLevel;

	@ApiModelProperty("排列顺序")
	@Comment("排列顺序")
	@Column
	private Integer sortNo;

	@ApiModelProperty("URL路径模式")
	@Comment("URL路径模式")
	@Column
	@NotBlank(message = "URL路径不能为空")
	private String pattern;

	@ApiModelProperty("URL的HTTP方法[COM:HTTP_METH]")
	@Comment("URL的HTTP方法[COM:HTTP_METH]")
	@Column(length = 32)
	String httpMethod;

	@ApiModelProperty("菜单是否隐藏")
	@Comment("菜单是否隐藏")
	@Column
	@Convert(converter = BooleanToIntegerConverter.class)
	Boolean isHidden;

	/**
	 * Not persisted, so it stays null after loading until a caller sets it.
	 */
	@Transient
	Integer menuDepth;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SysPermissionDO)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		SysPermissionDO entity = (SysPermissionDO) o;
		return getId().equals(entity.getId());
	}

	@Override
	public int hashCode() {
		return Objects.hash(getId());
	}
}
