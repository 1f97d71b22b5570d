/*
 * Holds the optional criteria of a BU query as a mutable bean: identifying text, type and status
 * codes, hierarchy data (parent id, path, level, sort number), links to related BUs and ten free
 * string slots. It extends AbstractOrderQueryParam, and equals and hashCode call super first, so
 * the base class's state counts too, while toString prints only the fields declared here. Every
 * field is a reference type, so each can be null. equals, hashCode and toString all read through
 * the getters and treat null as an ordinary value. The Swagger annotations only document the
 * fields for the API; nothing here validates or normalises them.
 */
package com.dortera.org.param;

import com.dortera.core.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The model annotation supplies the description shown in generated API docs; it has no effect on
 * how instances behave or compare.
 */
@ApiModel("组织结构BU查询对象" )
public class OrgBuQParam extends AbstractOrderQueryParam {


	/**
	 * Fixed stream identifier for Java serialization; changing it makes instances serialized under
	 * the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -4898253500093878875L;

	/**
	 * Fields have package-private access, so classes in the same package can read or write them
	 * directly, bypassing the setters; equals and hashCode still read through the getters.
	 */
	@ApiModelProperty(value = "BU编号" )
	String code;
	@ApiModelProperty(value = "BU名称" )
	String name;
	@ApiModelProperty(value = "BU简称" )
	String abbr;
	/**
	 * The seven type fields are independent strings; equals and hashCode compare each one
	 * separately, so two queries that hold the same values in different slots are unequal.
	 */
	@ApiModelProperty(value = "BU类型" )
	String type;
	@ApiModelProperty(value = "BU类型2" )
	String type2;
	@ApiModelProperty(value = "BU类型3" )
	String type3;
	@ApiModelProperty(value = "BU类型4" )
	String type4;
	@ApiModelProperty(value = "BU类型5" )
	String type5;
	@ApiModelProperty(value = "BU类型6" )
	String type6;
	@ApiModelProperty(value = "BU类型7" )
	String type7;
	/**
	 * A Boolean rather than a primitive, so it has three states; equals treats null and false as
	 * different, and hashCode gives null 43 but false its own Boolean hash.
	 */
	@ApiModelProperty(value = "是否虚拟单位，用于财务责任中心" )
	Boolean isVirtual;
	/**
	 * The annotation names a code list, but nothing in this class checks that status holds one of
	 * its values.
	 */
	@ApiModelProperty(value = "BU状态 [UDC]COM:STATUS_ACTIVEORNO" )
	String status;
	@ApiModelProperty(value = "BU状态2" )
	String status2;
	@ApiModelProperty(value = "BU状态3" )
	String status3;
	/**
	 * parentId, sortNo, addrNo and the id fields are boxed numbers compared with equals, not ==,
	 * so two separate Long objects holding the same value still match.
	 */
	@ApiModelProperty(value = "上级ID" )
	Long parentId;
	@ApiModelProperty(value = "排序号码" )
	Integer sortNo;
	/**
	 * Stored as given, with no trimming, so two paths that differ only in surrounding spaces make
	 * the queries unequal.
	 */
	@ApiModelProperty(value = "关系路径" )
	String path;
	@ApiModelProperty(value = "地址号" )
	Long addrNo;
	@ApiModelProperty(value = "BU层级 [UDC]ORG:BU_LEVEL" )
	String level;
	@ApiModelProperty(value = "区域 [UDC]COM:REGION" )
	String region;
	@ApiModelProperty(value = "负责人员工ID" )
	Long chargeEmpId;
	/**
	 * The six refBuId fields are separate slots, and each is compared and hashed on its own.
	 */
	@ApiModelProperty(value = "关联BU ID-事业部" )
	Long refBuId;
	@ApiModelProperty(value = "关联BU ID-利润中心" )
	Long refBuId2;
	@ApiModelProperty(value = "关联BU ID-成本中心" )
	Long refBuId3;
	@ApiModelProperty(value = "关联BU ID4" )
	Long refBuId4;
	@ApiModelProperty(value = "关联BU ID5" )
	Long refBuId5;
	@ApiModelProperty(value = "关联BU ID6" )
	Long refBuId6;
	@ApiModelProperty(value = "外部编码" )
	String externalCode;
	/**
	 * es1 to es10 are plain strings that carry no meaning inside this class; they take part in
	 * equals, hashCode and toString like every other field.
	 */
	@ApiModelProperty(value = "ES1" )
	String es1;
	@ApiModelProperty(value = "ES2" )
	String es2;
	@ApiModelProperty(value = "ES3" )
	String es3;
	@ApiModelProperty(value = "ES4" )
	String es4;
	@ApiModelProperty(value = "ES5" )
	String es5;
	@ApiModelProperty(value = "ES6" )
	String es6;
	@ApiModelProperty(value = "ES7" )
	String es7;
	@ApiModelProperty(value = "ES8" )
	String es8;
	@ApiModelProperty(value = "ES9" )
	String es9;
	@ApiModelProperty(value = "ES10" )
	String es10;

	/**
	 * Two queries are equal only when the superclass agrees and every one of the 37 declared
	 * fields matches, with null matching only null.
	 */
	@Override
	public boolean equals(final Object o) {
		// Identity shortcut: an object always equals itself, so the per-field work can be skipped.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here without throwing.
		if (!(o instanceof OrgBuQParam)) return false;
		final OrgBuQParam other = (OrgBuQParam) o;
		// Asks the other object whether it accepts this one. A subclass that overrides canEqual to
		// require its own type makes base.equals(sub) false as well as sub.equals(base), so
		// equality stays symmetric.
		if (!other.canEqual((Object) this)) return false;
		// Inherited state is compared by the superclass's own equals, and a mismatch there ends
		// the check before any field here is read.
		if (!super.equals(o)) return false;
		// Each field uses the same null-safe test: both null counts as a match, exactly one null
		// is a mismatch, and otherwise the value's equals decides. Example: null vs null passes;
		// null vs FALSE fails; TRUE vs TRUE passes.
		final java.lang.Object this$isVirtual = this.getIsVirtual();
		final java.lang.Object other$isVirtual = other.getIsVirtual();
		if (this$isVirtual == null ? other$isVirtual != null : !this$isVirtual.equals(other$isVirtual)) return false;
		// Numeric fields are checked before the strings; the order only changes which mismatch is
		// found first, never the result.
		final java.lang.Object this$parentId = this.getParentId();
		final java.lang.Object other$parentId = other.getParentId();
		if (this$parentId == null ? other$parentId != null : !this$parentId.equals(other$parentId)) return false;
		final java.lang.Object this$sortNo = this.getSortNo();
		final java.lang.Object other$sortNo = other.getSortNo();
		if (this$sortNo == null ? other$sortNo != null : !this$sortNo.equals(other$sortNo)) return false;
		final java.lang.Object this$addrNo = this.getAddrNo();
		final java.lang.Object other$addrNo = other.getAddrNo();
		if (this$addrNo == null ? other$addrNo != null : !this$addrNo.equals(other$addrNo)) return false;
		final java.lang.Object this$chargeEmpId = this.getChargeEmpId();
		final java.lang.Object other$chargeEmpId = other.getChargeEmpId();
		if (this$chargeEmpId == null ? other$chargeEmpId != null : !this$chargeEmpId.equals(other$chargeEmpId)) return false;
		final java.lang.Object this$refBuId = this.getRefBuId();
		final java.lang.Object other$refBuId = other.getRefBuId();
		if (this$refBuId == null ? other$refBuId != null : !this$refBuId.equals(other$refBuId)) return false;
		final java.lang.Object this$refBuId2 = this.getRefBuId2();
		final java.lang.Object other$refBuId2 = other.getRefBuId2();
		if (this$refBuId2 == null ? other$refBuId2 != null : !this$refBuId2.equals(other$refBuId2)) return false;
		final java.lang.Object this$refBuId3 = this.getRefBuId3();
		final java.lang.Object other$refBuId3 = other.getRefBuId3();
		if (this$refBuId3 == null ? other$refBuId3 != null : !this$refBuId3.equals(other$refBuId3)) return false;
		final java.lang.Object this$refBuId4 = this.getRefBuId4();
		final java.lang.Object other$refBuId4 = other.getRefBuId4();
		if (this$refBuId4 == null ? other$refBuId4 != null : !this$refBuId4.equals(other$refBuId4)) return false;
		final java.lang.Object this$refBuId5 = this.getRefBuId5();
		final java.lang.Object other$refBuId5 = other.getRefBuId5();
		if (this$refBuId5 == null ? other$refBuId5 != null : !this$refBuId5.equals(other$refBuId5)) return false;
		final java.lang.Object this$refBuId6 = this.getRefBuId6();
		final java.lang.Object other$refBuId6 = other.getRefBuId6();
		if (this$refBuId6 == null ? other$refBuId6 != null : !this$refBuId6.equals(other$refBuId6)) return false;
		// Strings are compared with String.equals, which is case-sensitive, so a code of "A1" does
		// not match "a1".
		final java.lang.Object this$code = this.getCode();
		final java.lang.Object other$code = other.getCode();
		if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
		final java.lang.Object this$name = this.getName();
		final java.lang.Object other$name = other.getName();
		if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
		final java.lang.Object this$abbr = this.getAbbr();
		final java.lang.Object other$abbr = other.getAbbr();
		if (this$abbr == null ? other$abbr != null : !this$abbr.equals(other$abbr)) return false;
		final java.lang.Object this$type = this.getType();
		final java.lang.Object other$type = other.getType();
		if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
		final java.lang.Object this$type2 = this.getType2();
		final java.lang.Object other$type2 = other.getType2();
		if (this$type2 == null ? other$type2 != null : !this$type2.equals(other$type2)) return false;
		final java.lang.Object this$type3 = this.getType3();
		final java.lang.Object other$type3 = other.getType3();
		if (this$type3 == null ? other$type3 != null : !this$type3.equals(other$type3)) return false;
		final java.lang.Object this$type4 = this.getType4();
		final java.lang.Object other$type4 = other.getType4();
		if (this$type4 == null ? other$type4 != null : !this$type4.equals(other$type4)) return false;
		final java.lang.Object this$type5 = this.getType5();
		final java.lang.Object other$type5 = other.getType5();
		if (this$type5 == null ? other$type5 != null : !this$type5.equals(other$type5)) return false;
		final java.lang.Object this$type6 = this.getType6();
		final java.lang.Object other$type6 = other.getType6();
		if (this$type6 == null ? other$type6 != null : !this$type6.equals(other$type6)) return false;
		final java.lang.Object this$type7 = this.getType7();
		final java.lang.Object other$type7 = other.getType7();
		if (this$type7 == null ? other$type7 != null : !this$type7.equals(other$type7)) return false;
		final java.lang.Object this$status = this.getStatus();
		final java.lang.Object other$status = other.getStatus();
		if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
		final java.lang.Object this$status2 = this.getStatus2();
		final java.lang.Object other$status2 = other.getStatus2();
		if (this$status2 == null ? other$status2 != null : !this$status2.equals(other$status2)) return false;
		final java.lang.Object this$status3 = this.getStatus3();
		final java.lang.Object other$status3 = other.getStatus3();
		if (this$status3 == null ? other$status3 != null : !this$status3.equals(other$status3)) return false;
		final java.lang.Object this$path = this.getPath();
		final java.lang.Object other$path = other.getPath();
		if (this$path == null ? other$path != null : !this$path.equals(other$path)) return false;
		final java.lang.Object this$level = this.getLevel();
		final java.lang.Object other$level = other.getLevel();
		if (this$level == null ? other$level != null : !this$level.equals(other$level)) return false;
		final java.lang.Object this$region = this.getRegion();
		final java.lang.Object other$region = other.getRegion();
		if (this$region == null ? other$region != null : !this$region.equals(other$region)) return false;
		final java.lang.Object this$externalCode = this.getExternalCode();
		final java.lang.Object other$externalCode = other.getExternalCode();
		if (this$externalCode == null ? other$externalCode != null : !this$externalCode.equals(other$externalCode)) return false;
		// The es slots are compared last; a query differing only in es10 still walks every earlier
		// field before returning false.
		final java.lang.Object this$es1 = this.getEs1();
		final java.lang.Object other$es1 = other.getEs1();
		if (this$es1 == null ? other$es1 != null : !this$es1.equals(other$es1)) return false;
		final java.lang.Object this$es2 = this.getEs2();
		final java.lang.Object other$es2 = other.getEs2();
		if (this$es2 == null ? other$es2 != null : !this$es2.equals(other$es2)) return false;
		final java.lang.Object this$es3 = this.getEs3();
		final java.lang.Object other$es3 = other.getEs3();
		if (this$es3 == null ? other$es3 != null : !this$es3.equals(other$es3)) return false;
		final java.lang.Object this$es4 = this.getEs4();
		final java.lang.Object other$es4 = other.getEs4();
		if (this$es4 == null ? other$es4 != null : !this$es4.equals(other$es4)) return false;
		final java.lang.Object this$es5 = this.getEs5();
		final java.lang.Object other$es5 = other.getEs5();
		if (this$es5 == null ? other$es5 != null : !this$es5.equals(other$es5)) return false;
		final java.lang.Object this$es6 = this.getEs6();
		final java.lang.Object other$es6 = other.getEs6();
		if (this$es6 == null ? other$es6 != null : !this$es6.equals(other$es6)) return false;
		final java.lang.Object this$es7 = this.getEs7();
		final java.lang.Object other$es7 = other.getEs7();
		if (this$es7 == null ? other$es7 != null : !this$es7.equals(other$es7)) return false;
		final java.lang.Object this$es8 = this.getEs8();
		final java.lang.Object other$es8 = other.getEs8();
		if (this$es8 == null ? other$es8 != null : !this$es8.equals(other$es8)) return false;
		final java.lang.Object this$es9 = this.getEs9();
		final java.lang.Object other$es9 = other.getEs9();
		if (this$es9 == null ? other$es9 != null : !this$es9.equals(other$es9)) return false;
		final java.lang.Object this$es10 = this.getEs10();
		final java.lang.Object other$es10 = other.getEs10();
		if (this$es10 == null ? other$es10 != null : !this$es10.equals(other$es10)) return false;
		// Reached only when the superclass and all 37 fields matched.
		return true;
	}

	/**
	 * Hook used by equals; a subclass that adds its own fields should override both equals and
	 * canEqual so base and subclass instances never compare equal.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof OrgBuQParam;
	}

	@Override
	public int hashCode() {
		// The multiplier applied to the running result before each field's hash is added.
		final int PRIME = 59;
		// Starting from the superclass hash keeps hashCode consistent with equals, which also
		// defers to super.
		int result = super.hashCode();
		final java.lang.Object $isVirtual = this.getIsVirtual();
		// A null field adds 43 instead of calling hashCode, so nulls never throw. Example:
		// starting from 1, isVirtual TRUE (hash 1231) gives 1 × 59 + 1231 = 1290, while null gives
		// 1 × 59 + 43 = 102. int overflow wraps silently, which is harmless because only
		// consistency matters.
		result = result * PRIME + ($isVirtual == null ? 43 : $isVirtual.hashCode());
		// The fields are folded in the same order as in equals. Any field added here must also be
		// compared in equals, or two equal objects could hash differently.
		final java.lang.Object $parentId = this.getParentId();
		result = result * PRIME + ($parentId == null ? 43 : $parentId.hashCode());
		final java.lang.Object $sortNo = this.getSortNo();
		result = result * PRIME + ($sortNo == null ? 43 : $sortNo.hashCode());
		final java.lang.Object $addrNo = this.getAddrNo();
		result = result * PRIME + ($addrNo == null ? 43 : $addrNo.hashCode());
		final java.lang.Object $chargeEmpId = this.getChargeEmpId();
		result = result * PRIME + ($chargeEmpId == null ? 43 : $chargeEmpId.hashCode());
		final java.lang.Object $refBuId = this.getRefBuId();
		result = result * PRIME + ($refBuId == null ? 43 : $refBuId.hashCode());
		final java.lang.Object $refBuId2 = this.getRefBuId2();
		result = result * PRIME + ($refBuId2 == null ? 43 : $refBuId2.hashCode());
		final java.lang.Object $refBuId3 = this.getRefBuId3();
		result = result * PRIME + ($refBuId3 == null ? 43 : $refBuId3.hashCode());
		final java.lang.Object $refBuId4 = this.getRefBuId4();
		result = result * PRIME + ($refBuId4 == null ? 43 : $refBuId4.hashCode());
		final java.lang.Object $refBuId5 = this.getRefBuId5();
		result = result * PRIME + ($refBuId5 == null ? 43 : $refBuId5.hashCode());
		final java.lang.Object $refBuId6 = this.getRefBuId6();
		result = result * PRIME + ($refBuId6 == null ? 43 : $refBuId6.hashCode());
		// String.hashCode depends on content only, so equal strings held in different objects give
		// the same contribution.
		final java.lang.Object $code = this.getCode();
		result = result * PRIME + ($code == null ? 43 : $code.hashCode());
		final java.lang.Object $name = this.getName();
		result = result * PRIME + ($name == null ? 43 : $name.hashCode());
		final java.lang.Object $abbr = this.getAbbr();
		result = result * PRIME + ($abbr == null ? 43 : $abbr.hashCode());
		final java.lang.Object $type = this.getType();
		result = result * PRIME + ($type == null ? 43 : $type.hashCode());
		final java.lang.Object $type2 = this.getType2();
		result = result * PRIME + ($type2 == null ? 43 : $type2.hashCode());
		final java.lang.Object $type3 = this.getType3();
		result = result * PRIME + ($type3 == null ? 43 : $type3.hashCode());
		final java.lang.Object $type4 = this.getType4();
		result = result * PRIME + ($type4 == null ? 43 : $type4.hashCode());
		final java.lang.Object $type5 = this.getType5();
		result = result * PRIME + ($type5 == null ? 43 : $type5.hashCode());
		final java.lang.Object $type6 = this.getType6();
		result = result * PRIME + ($type6 == null ? 43 : $type6.hashCode());
		final java.lang.Object $type7 = this.getType7();
		result = result * PRIME + ($type7 == null ? 43 : $type7.hashCode());
		final java.lang.Object $status = this.getStatus();
		result = result * PRIME + ($status == null ? 43 : $status.hashCode());
		final java.lang.Object $status2 = this.getStatus2();
		result = result * PRIME + ($status2 == null ? 43 : $status2.hashCode());
		final java.lang.Object $status3 = this.getStatus3();
		result = result * PRIME + ($status3 == null ? 43 : $status3.hashCode());
		final java.lang.Object $path = this.getPath();
		result = result * PRIME + ($path == null ? 43 : $path.hashCode());
		final java.lang.Object $level = this.getLevel();
		result = result * PRIME + ($level == null ? 43 : $level.hashCode());
		final java.lang.Object $region = this.getRegion();
		result = result * PRIME + ($region == null ? 43 : $region.hashCode());
		final java.lang.Object $externalCode = this.getExternalCode();
		result = result * PRIME + ($externalCode == null ? 43 : $externalCode.hashCode());
		// The es slots are hashed last; a change to any of them changes the result, so mutating
		// one after the object is used as a HashMap or HashSet key leaves it unreachable there.
		final java.lang.Object $es1 = this.getEs1();
		result = result * PRIME + ($es1 == null ? 43 : $es1.hashCode());
		final java.lang.Object $es2 = this.getEs2();
		result = result * PRIME + ($es2 == null ? 43 : $es2.hashCode());
		final java.lang.Object $es3 = this.getEs3();
		result = result * PRIME + ($es3 == null ? 43 : $es3.hashCode());
		final java.lang.Object $es4 = this.getEs4();
		result = result * PRIME + ($es4 == null ? 43 : $es4.hashCode());
		final java.lang.Object $es5 = this.getEs5();
		result = result * PRIME + ($es5 == null ? 43 : $es5.hashCode());
		final java.lang.Object $es6 = this.getEs6();
		result = result * PRIME + ($es6 == null ? 43 : $es6.hashCode());
		final java.lang.Object $es7 = this.getEs7();
		result = result * PRIME + ($es7 == null ? 43 : $es7.hashCode());
		final java.lang.Object $es8 = this.getEs8();
		result = result * PRIME + ($es8 == null ? 43 : $es8.hashCode());
		final java.lang.Object $es9 = this.getEs9();
		result = result * PRIME + ($es9 == null ? 43 : $es9.hashCode());
		final java.lang.Object $es10 = this.getEs10();
		result = result * PRIME + ($es10 == null ? 43 : $es10.hashCode());
		// The int result may be negative after overflow, which callers must accept.
		return result;
	}

	/**
	 * Getters return the stored reference directly. Because equals, hashCode and toString read
	 * through them, a subclass that overrides a getter also changes those results.
	 */
	public java.lang.String getCode() {
		return this.code;
	}

	public java.lang.String getName() {
		return this.name;
	}

	public java.lang.String getAbbr() {
		return this.abbr;
	}

	public java.lang.String getType() {
		return this.type;
	}

	public java.lang.String getType2() {
		return this.type2;
	}

	public java.lang.String getType3() {
		return this.type3;
	}

	public java.lang.String getType4() {
		return this.type4;
	}

	public java.lang.String getType5() {
		return this.type5;
	}

	public java.lang.String getType6() {
		return this.type6;
	}

	public java.lang.String getType7() {
		return this.type7;
	}

	/**
	 * Named getIsVirtual, not isVirtual: JavaBeans allows the is-prefix only for primitive
	 * boolean, so with a Boolean field this getter and setIsVirtual expose the bean property as
	 * isVirtual.
	 */
	public java.lang.Boolean getIsVirtual() {
		return this.isVirtual;
	}

	public java.lang.String getStatus() {
		return this.status;
	}

	public java.lang.String getStatus2() {
		return this.status2;
	}

	public java.lang.String getStatus3() {
		return this.status3;
	}

	/**
	 * May return null when no parent id was set; callers that unbox it to long would throw
	 * NullPointerException.
	 */
	public java.lang.Long getParentId() {
		return this.parentId;
	}

	/**
	 * Returns the boxed Integer, which may be null; unboxing it without a check throws.
	 */
	public java.lang.Integer getSortNo() {
		return this.sortNo;
	}

	public java.lang.String getPath() {
		return this.path;
	}

	public java.lang.Long getAddrNo() {
		return this.addrNo;
	}

	public java.lang.String getLevel() {
		return this.level;
	}

	public java.lang.String getRegion() {
		return this.region;
	}

	public java.lang.Long getChargeEmpId() {
		return this.chargeEmpId;
	}

	public java.lang.Long getRefBuId() {
		return this.refBuId;
	}

	public java.lang.Long getRefBuId2() {
		return this.refBuId2;
	}

	public java.lang.Long getRefBuId3() {
		return this.refBuId3;
	}

	public java.lang.Long getRefBuId4() {
		return this.refBuId4;
	}

	public java.lang.Long getRefBuId5() {
		return this.refBuId5;
	}

	public java.lang.Long getRefBuId6() {
		return this.refBuId6;
	}

	public java.lang.String getExternalCode() {
		return this.externalCode;
	}

	public java.lang.String getEs1() {
		return this.es1;
	}

	public java.lang.String getEs2() {
		return this.es2;
	}

	public java.lang.String getEs3() {
		return this.es3;
	}

	public java.lang.String getEs4() {
		return this.es4;
	}

	public java.lang.String getEs5() {
		return this.es5;
	}

	public java.lang.String getEs6() {
		return this.es6;
	}

	public java.lang.String getEs7() {
		return this.es7;
	}

	public java.lang.String getEs8() {
		return this.es8;
	}

	public java.lang.String getEs9() {
		return this.es9;
	}

	public java.lang.String getEs10() {
		return this.es10;
	}

	/**
	 * Setters store the argument as given, null included, with no validation or trimming.
	 */
	public void setCode(final java.lang.String code) {
		this.code = code;
	}

	public void setName(final java.lang.String name) {
		this.name = name;
	}

	public void setAbbr(final java.lang.String abbr) {
		this.abbr = abbr;
	}

	public void setType(final java.lang.String type) {
		this.type = type;
	}

	public void setType2(final java.lang.String type2) {
		this.type2 = type2;
	}

	public void setType3(final java.lang.String type3) {
		this.type3 = type3;
	}

	public void setType4(final java.lang.String type4) {
		this.type4 = type4;
	}

	public void setType5(final java.lang.String type5) {
		this.type5 = type5;
	}

	public void setType6(final java.lang.String type6) {
		this.type6 = type6;
	}

	public void setType7(final java.lang.String type7) {
		this.type7 = type7;
	}

	/**
	 * Accepts null, which restores the third, unset state that equals and hashCode treat as
	 * distinct from false.
	 */
	public void setIsVirtual(final java.lang.Boolean isVirtual) {
		this.isVirtual = isVirtual;
	}

	public void setStatus(final java.lang.String status) {
		this.status = status;
	}

	public void setStatus2(final java.lang.String status2) {
		this.status2 = status2;
	}

	public void setStatus3(final java.lang.String status3) {
		this.status3 = status3;
	}

	/**
	 * Changing any field changes hashCode, so an instance should not be modified while it is a key
	 * in a hash-based collection.
	 */
	public void setParentId(final java.lang.Long parentId) {
		this.parentId = parentId;
	}

	public void setSortNo(final java.lang.Integer sortNo) {
		this.sortNo = sortNo;
	}

	public void setPath(final java.lang.String path) {
		this.path = path;
	}

	public void setAddrNo(final java.lang.Long addrNo) {
		this.addrNo = addrNo;
	}

	public void setLevel(final java.lang.String level) {
		this.level = level;
	}

	public void setRegion(final java.lang.String region) {
		this.region = region;
	}

	public void setChargeEmpId(final java.lang.Long chargeEmpId) {
		this.chargeEmpId = chargeEmpId;
	}

	public void setRefBuId(final java.lang.Long refBuId) {
		this.refBuId = refBuId;
	}

	public void setRefBuId2(final java.lang.Long refBuId2) {
		this.refBuId2 = refBuId2;
	}

	public void setRefBuId3(final java.lang.Long refBuId3) {
		this.refBuId3 = refBuId3;
	}

	public void setRefBuId4(final java.lang.Long refBuId4) {
		this.refBuId4 = refBuId4;
	}

	public void setRefBuId5(final java.lang.Long refBuId5) {
		this.refBuId5 = refBuId5;
	}

	public void setRefBuId6(final java.lang.Long refBuId6) {
		this.refBuId6 = refBuId6;
	}

	public void setExternalCode(final java.lang.String externalCode) {
		this.externalCode = externalCode;
	}

	/**
	 * The es setters, like all the others, overwrite the previous value without any check of
	 * length or content.
	 */
	public void setEs1(final java.lang.String es1) {
		this.es1 = es1;
	}

	public void setEs2(final java.lang.String es2) {
		this.es2 = es2;
	}

	public void setEs3(final java.lang.String es3) {
		this.es3 = es3;
	}

	public void setEs4(final java.lang.String es4) {
		this.es4 = es4;
	}

	public void setEs5(final java.lang.String es5) {
		this.es5 = es5;
	}

	public void setEs6(final java.lang.String es6) {
		this.es6 = es6;
	}

	public void setEs7(final java.lang.String es7) {
		this.es7 = es7;
	}

	public void setEs8(final java.lang.String es8) {
		this.es8 = es8;
	}

	public void setEs9(final java.lang.String es9) {
		this.es9 = es9;
	}

	/**
	 * Last setter: toString prints the fields in declaration order, with es10 last.
	 */
	public void setEs10(final java.lang.String es10) {
		this.es10 = es10;
	}

	/**
	 * Lists every declared field through its getter, with null fields printed as the text "null".
	 * Unlike equals and hashCode, it leaves out the superclass state, so two instances that print
	 * identically can still be unequal.
	 */
	@Override
	public java.lang.String toString() {
		return "OrgBuQParam(code=" + this.getCode() + ", name=" + this.getName() + ", abbr=" + this.getAbbr() + ", type=" + this.getType() + ", type2=" + this.getType2() + ", type3=" + this.getType3() + ", type4=" + this.getType4() + ", type5=" + this.getType5() + ", type6=" + this.getType6() + ", type7=" + this.getType7() + ", isVirtual=" + this.getIsVirtual() + ", status=" + this.getStatus() + ", status2=" + this.getStatus2() + ", status3=" + this.getStatus3() + ", parentId=" + this.getParentId() + ", sortNo=" + this.getSortNo() + ", path=" + this.getPath() + ", addrNo=" + this.getAddrNo() + ", level=" + this.getLevel() + ", region=" + this.getRegion() + ", chargeEmpId=" + this.getChargeEmpId() + ", refBuId=" + this.getRefBuId() + ", refBuId2=" + this.getRefBuId2() + ", refBuId3=" + this.getRefBuId3() + ", refBuId4=" + this.getRefBuId4() + ", refBuId5=" + this.getRefBuId5() + ", refBuId6=" + this.getRefBuId6() + ", externalCode=" + this.getExternalCode() + ", es1=" + this.getEs1() + ", es2=" + this.getEs2() + ", es3=" + this.getEs3() + ", es4=" + this.getEs4() + ", es5=" + this.getEs5() + ", es6=" + this.getEs6() + ", es7=" + this.getEs7() + ", es8=" + this.getEs8() + ", es9=" + this.getEs9() + ", es10=" + this.getEs10() + ")";
	}
}
