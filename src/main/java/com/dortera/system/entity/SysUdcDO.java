/*
 * Maps one row of the sys_udc table. A domain code and a UDC code identify a code group, and each
 * row adds one value with its description, a sort number, two converted Boolean flags and numbered
 * columns of four types. The id and any other inherited columns come from BaseModel, and equals
 * and hashCode rely on that id alone. Setters return the entity itself, so a row can be built in
 * one chained expression.
 */
package com.dortera.system.entity;

import com.dortera.core.base.BaseModel;
import com.dortera.system.annotation.Comment;
import com.dortera.system.convert.BooleanToIntegerConverter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Hibernate's Table annotation only adds the table comment to generated DDL. Its appliesTo must
 * name the same table as the JPA Table annotation, or Hibernate rejects the mapping.
 */
@Entity
@Table(name = "sys_udc")
@org.hibernate.annotations.Table(appliesTo = "sys_udc", comment = "分类码表")
@ApiModel(value = "记录分类码的系统表", description = "分类码表" )
public class SysUdcDO extends BaseModel implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable across recompiles; changing it makes copies
	 * serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -6618541083363538072L;

	/**
	 * This is one of three columns, with udcCode and udcVal, mapped nullable=false, so a schema
	 * generated from this mapping rejects rows missing any of them. Length 32 sets the generated
	 * VARCHAR width.
	 */
	@ApiModelProperty(value = "领域码")
	@Comment("领域码")
	@Column(length = 32, nullable = false)
	String domainCode;


	@ApiModelProperty(value = "UDC码")
	@Comment("UDC码")
	@Column(length = 32, nullable = false)
	String udcCode;

	@ApiModelProperty(value = "UDC码名称")
	@Comment("UDC码名称")
	@Column(length = 64)
	String udcName;

	@ApiModelProperty(value = "UDC值")
	@Comment("UDC值")
	@Column(length = 32, nullable = false)
	String udcVal;

	@ApiModelProperty(value = "值描述")
	@Comment("值描述")
	@Column(length = 64)
	String valDesc;

	/**
	 * A nullable Integer, so code that sorts by it after unboxing must handle rows where it was
	 * never set.
	 */
	@ApiModelProperty(value = "排序号")
	@Comment("排序号")
	@Column
	Integer valSortNo;


	/**
	 * Stored through BooleanToIntegerConverter instead of the default Boolean mapping, so the
	 * converter decides the column's stored form. dpFlag and SysUserDO.enabled use the same
	 * converter.
	 */
	@ApiModelProperty(value = "硬编码")
	@Comment("硬编码")
	@Column
	@Convert(converter = BooleanToIntegerConverter.class)
	Boolean hdFlag;

	@ApiModelProperty(value = "是否开启数据权限")
	@Comment("是否开启数据权限")
	@Column
	@Convert(converter = BooleanToIntegerConverter.class)
	Boolean dpFlag;

	/**
	 * es1 to es8 are nullable String columns capped at 32 characters. Nothing in this class
	 * interprets them, so their meaning is set only by whoever fills them.
	 */
	@ApiModelProperty(value = "扩展字段1-特殊处理")
	@Comment("扩展字段1-特殊处理")
	@Column(length = 32)
	String es1;

	@ApiModelProperty(value = "扩展字段2")
	@Comment("扩展字段2")
	@Column(length = 32)
	String es2;

	@ApiModelProperty(value = "扩展字段3")
	@Comment("扩展字段3")
	@Column(length = 32)
	String es3;

	@ApiModelProperty(value = "扩展字段4")
	@Comment("扩展字段4")
	@Column(length = 32)
	String es4;

	@ApiModelProperty(value = "扩展字段5")
	@Comment("扩展字段5")
	@Column(length = 32)
	String es5;

	@ApiModelProperty(value = "扩展字段6")
	@Comment("扩展字段6")
	@Column(length = 32)
	String es6;

	@ApiModelProperty(value = "扩展字段7")
	@Comment("扩展字段7")
	@Column(length = 32)
	String es7;

	@ApiModelProperty(value = "扩展字段8")
	@Comment("扩展字段8")
	@Column(length = 32)
	String es8;

	/**
	 * ef1 to ef4 give no precision or scale, so the provider's default floating-point column type
	 * applies.
	 */
	@ApiModelProperty(value = "扩展浮点1")
	@Comment("扩展浮点1")
	@Column
	Double ef1;

	@ApiModelProperty(value = "扩展浮点2")
	@Comment("扩展浮点2")
	@Column
	Double ef2;

	@ApiModelProperty(value = "扩展浮点3")
	@Comment("扩展浮点3")
	@Column
	Double ef3;

	@ApiModelProperty(value = "扩展浮点4")
	@Comment("扩展浮点4")
	@Column
	Double ef4;

	/**
	 * ei1 to ei4 are nullable Integers, so unset values read back as null, not zero.
	 */
	@ApiModelProperty(value = "扩展整数1")
	@Comment("扩展整数1")
	@Column
	Integer ei1;

	@ApiModelProperty(value = "扩展整数2")
	@Comment("扩展整数2")
	@Column
	Integer ei2;

	@ApiModelProperty(value = "扩展整数3")
	@Comment("扩展整数3")
	@Column
	Integer ei3;

	@ApiModelProperty(value = "扩展整数4")
	@Comment("扩展整数4")
	@Column
	Integer ei4;


	/**
	 * ed1 to ed4 hold LocalDateTime values, which carry no time zone or offset.
	 */
	@ApiModelProperty(value = "扩展日期1")
	@Comment("扩展日期1")
	@Column
	LocalDateTime ed1;

	@ApiModelProperty(value = "扩展日期2")
	@Comment("扩展日期2")
	@Column
	LocalDateTime ed2;

	@ApiModelProperty(value = "扩展日期3")
	@Comment("扩展日期3")
	@Column
	LocalDateTime ed3;

	@ApiModelProperty(value = "扩展日期4")
	@Comment("扩展日期4")
	@Column
	LocalDateTime ed4;

	/**
	 * Returns true only when the other object is a SysUdcDO or a subclass, BaseModel's equals
	 * agrees, and the ids match. Column values play no part, so two instances with the same id but
	 * different udcVal are equal. The id is dereferenced on this object, so it must be non-null
	 * whenever the first checks pass.
	 */
	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SysUdcDO)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		SysUdcDO entity = (SysUdcDO) o;
		return getId().equals(entity.getId());
	}

	/**
	 * Hashes the id alone, so equal ids give equal hashes, as equals requires. Without an id,
	 * Objects.hash(null) yields 31. The value changes once an id is assigned, so an entity added
	 * to a hash-based set before that is not found afterwards.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(getId());
	}

	public String getDomainCode() {
		return domainCode;
	}

	public String getUdcCode() {
		return udcCode;
	}

	public String getUdcName() {
		return udcName;
	}

	public String getUdcVal() {
		return udcVal;
	}

	public String getValDesc() {
		return valDesc;
	}

	public Integer getValSortNo() {
		return valSortNo;
	}

	public Boolean getHdFlag() {
		return hdFlag;
	}

	public Boolean getDpFlag() {
		return dpFlag;
	}

	public String getEs1() {
		return es1;
	}

	public String getEs2() {
		return es2;
	}

	public String getEs3() {
		return es3;
	}

	public String getEs4() {
		return es4;
	}

	public String getEs5() {
		return es5;
	}

	public String getEs6() {
		return es6;
	}

	public String getEs7() {
		return es7;
	}

	public String getEs8() {
		return es8;
	}

	public Double getEf1() {
		return ef1;
	}

	public Double getEf2() {
		return ef2;
	}

	public Double getEf3() {
		return ef3;
	}

	public Double getEf4() {
		return ef4;
	}

	public Integer getEi1() {
		return ei1;
	}

	public Integer getEi2() {
		return ei2;
	}

	public Integer getEi3() {
		return ei3;
	}

	public Integer getEi4() {
		return ei4;
	}

	public LocalDateTime getEd1() {
		return ed1;
	}

	public LocalDateTime getEd2() {
		return ed2;
	}

	public LocalDateTime getEd3() {
		return ed3;
	}

	public LocalDateTime getEd4() {
		return ed4;
	}

	/**
	 * No setter checks length or null, so the column limits above are not enforced here. For
	 * example, setUdcCode with a 40-character string is accepted by the object.
	 */
	public SysUdcDO setDomainCode(final String domainCode) {
		this.domainCode = domainCode;
		return this;
	}

	public SysUdcDO setUdcCode(final String udcCode) {
		this.udcCode = udcCode;
		return this;
	}

	public SysUdcDO setUdcName(final String udcName) {
		this.udcName = udcName;
		return this;
	}

	public SysUdcDO setUdcVal(final String udcVal) {
		this.udcVal = udcVal;
		return this;
	}

	public SysUdcDO setValDesc(final String valDesc) {
		this.valDesc = valDesc;
		return this;
	}

	public SysUdcDO setValSortNo(final Integer valSortNo) {
		this.valSortNo = valSortNo;
		return this;
	}

	public SysUdcDO setHdFlag(final Boolean hdFlag) {
		this.hdFlag = hdFlag;
		return this;
	}

	public SysUdcDO setDpFlag(final Boolean dpFlag) {
		this.dpFlag = dpFlag;
		return this;
	}

	public SysUdcDO setEs1(final String es1) {
		this.es1 = es1;
		return this;
	}

	public SysUdcDO setEs2(final String es2) {
		this.es2 = es2;
		return this;
	}

	public SysUdcDO setEs3(final String es3) {
		this.es3 = es3;
		return this;
	}

	public SysUdcDO setEs4(final String es4) {
		this.es4 = es4;
		return this;
	}

	public SysUdcDO setEs5(final String es5) {
		this.es5 = es5;
		return this;
	}

	public SysUdcDO setEs6(final String es6) {
		this.es6 = es6;
		return this;
	}

	public SysUdcDO setEs7(final String es7) {
		this.es7 = es7;
		return this;
	}

	public SysUdcDO setEs8(final String es8) {
		this.es8 = es8;
		return this;
	}

	public SysUdcDO setEf1(final Double ef1) {
		this.ef1 = ef1;
		return this;
	}

	public SysUdcDO setEf2(final Double ef2) {
		this.ef2 = ef2;
		return this;
	}

	public SysUdcDO setEf3(final Double ef3) {
		this.ef3 = ef3;
		return this;
	}

	public SysUdcDO setEf4(final Double ef4) {
		this.ef4 = ef4;
		return this;
	}

	public SysUdcDO setEi1(final Integer ei1) {
		this.ei1 = ei1;
		return this;
	}

	public SysUdcDO setEi2(final Integer ei2) {
		this.ei2 = ei2;
		return this;
	}

	public SysUdcDO setEi3(final Integer ei3) {
		this.ei3 = ei3;
		return this;
	}

	public SysUdcDO setEi4(final Integer ei4) {
		this.ei4 = ei4;
		return this;
	}

	public SysUdcDO setEd1(final LocalDateTime ed1) {
		this.ed1 = ed1;
		return this;
	}

	public SysUdcDO setEd2(final LocalDateTime ed2) {
		this.ed2 = ed2;
		return this;
	}

	public SysUdcDO setEd3(final LocalDateTime ed3) {
		this.ed3 = ed3;
		return this;
	}

	public SysUdcDO setEd4(final LocalDateTime ed4) {
		this.ed4 = ed4;
		return this;
	}

	/**
	 * Reads all 28 declared fields through their getters in declaration order and prints null for
	 * unset ones. The id and other inherited fields are left out, so rows differing only by id
	 * print the same.
	 */
	@Override
	public String toString() {
		return "SysUdcDO(domainCode=" + this.getDomainCode() + ", udcCode=" + this.getUdcCode() + ", udcName=" + this.getUdcName() + ", udcVal=" + this.getUdcVal() + ", valDesc=" + this.getValDesc() + ", valSortNo=" + this.getValSortNo() + ", hdFlag=" + this.getHdFlag() + ", dpFlag=" + this.getDpFlag() + ", es1=" + this.getEs1() + ", es2=" + this.getEs2() + ", es3=" + this.getEs3() + ", es4=" + this.getEs4() + ", es5=" + this.getEs5() + ", es6=" + this.getEs6() + ", es7=" + this.getEs7() + ", es8=" + this.getEs8() + ", ef1=" + this.getEf1() + ", ef2=" + this.getEf2() + ", ef3=" + this.getEf3() + ", ef4=" + this.getEf4() + ", ei1=" + this.getEi1() + ", ei2=" + this.getEi2() + ", ei3=" + this.getEi3() + ", ei4=" + this.getEi4() + ", ed1=" + this.getEd1() + ", ed2=" + this.getEd2() + ", ed3=" + this.getEd3() + ", ed4=" + this.getEd4() + ")";
	}
}
