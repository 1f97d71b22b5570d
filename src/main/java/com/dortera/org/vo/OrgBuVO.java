/*
 * Holds one business unit record as a plain mutable bean that Jackson turns into JSON and Swagger
 * lists as an API model. Every field is filled through chained setters and read back through
 * matching getters. Nothing in the class computes, looks up or validates a value. The unit can
 * nest other units through parentBu, refBu to refBu5 and children, and it can nest its company
 * through ou. equals, hashCode and toString all walk into those nested objects, so the whole
 * reachable graph affects each result.
 */
package com.dortera.org.vo;

import com.dortera.system.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * The Swagger annotation only registers the class as a documented model; the class is
 * Serializable, so every non-null nested object (ou, the referenced units and the elements of
 * children) must be serializable too, or Java serialization fails with NotSerializableException.
 */
@ApiModel(value = "BU-部门、中心等", description = "BU-部门、中心等")
public class OrgBuVO implements Serializable {

    /**
     * A fixed serialVersionUID keeps streams written before a field was added or removed readable,
     * because the JVM would otherwise compute a new one from the class shape and reject older data
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -2217798237443989189L;

    /**
     * ToStringSerializer writes this Long as a JSON string, for example "1234567890123456789"
     * instead of the bare number; a client that parses JSON numbers as doubles would otherwise
     * round any id above 2^53 (9007199254740992). Every Long field in this class carries the same
     * annotation for the same reason.
     */
    @ApiModelProperty(value = "记录ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long id;

    /**
     * The id and the nested ou object are separate fields set by separate setters, and nothing
     * here keeps them in step, so a caller that changes one must change the other itself.
     */
    @ApiModelProperty(value = "公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long ouId;

    /**
     * The nested company object is compared, hashed and printed through its own equals, hashCode
     * and toString, whatever those do.
     */
    @ApiModelProperty(value = "公司信息")
    OrgOuVO ou;

    @ApiModelProperty(value = "BU编号")
    String code;

    @ApiModelProperty(value = "BU名称")
    String name;

    @ApiModelProperty(value = "BU简称")
    String abbr;

    /**
     * A raw code held as an opaque String; no method here checks it against any list of allowed
     * values.
     */
    @ApiModelProperty(value = "BU类型[UDC]ORG:BU_TYPE")
    String type;

    @ApiModelProperty(value = "BU类型[UDC]ORG:BU_TYPE")
    @SysCode(sys = "ORG", mod = "BU_TYPE")
    String typeName;

    /**
     * type2 through type7 are free Strings with no behaviour here beyond taking part in equals,
     * hashCode and toString.
     */
    @ApiModelProperty(value = "BU类型2")
    String type2;

    @ApiModelProperty(value = "BU类型3")
    String type3;

    @ApiModelProperty(value = "BU类型4")
    String type4;

    @ApiModelProperty(value = "BU类型5")
    String type5;

    @ApiModelProperty(value = "BU类型6")
    String type6;

    @ApiModelProperty(value = "BU类型7")
    String type7;

    /**
     * A Boolean wrapper, so it has three states: null, TRUE and FALSE. Because equals uses
     * Objects-style null checks, null and FALSE count as different values. The getter getIsVirtual
     * makes Jackson expose it under the property name isVirtual.
     */
    @ApiModelProperty(value = "是否虚拟单位，用于财务责任中心")
    Boolean isVirtual;

    /**
     * status, status2 and status3 are plain Strings; no transition rules are enforced in this
     * class.
     */
    @ApiModelProperty(value = "BU状态 [UDC]COM:STATUS_BU")
    String status;

    @ApiModelProperty(value = "BU状态2")
    String status2;

    @ApiModelProperty(value = "BU状态3")
    String status3;

    /**
     * The parent id is kept beside the nested parentBu object; either may be set without the
     * other.
     */
    @ApiModelProperty(value = "上级ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long parentId;

    /**
     * Self-reference to the parent unit. equals, hashCode and toString recurse into it, so they
     * only terminate on graphs where no unit reaches itself again through parentBu, refBu to
     * refBu5 or children. For example, a child whose parentBu is the very node listing it in
     * children recurses until the stack overflows.
     */
    @ApiModelProperty(value = "上级BU信息")
    OrgBuVO parentBu;

    /**
     * An Integer, not a Long, so it gets no ToStringSerializer and is written as a normal JSON
     * number.
     */
    @ApiModelProperty(value = "排序号码")
    Integer sortNo;

    /**
     * The path string is stored exactly as given; no method here builds it from parentId or checks
     * it.
     */
    @ApiModelProperty(value = "关系路径")
    String path;

    /**
     * Written as a JSON string like the other Long ids.
     */
    @ApiModelProperty(value = "地址号")
    @JsonSerialize(using = ToStringSerializer.class)
    Long addrNo;

    @ApiModelProperty(value = "BU层级 [UDC]ORG:BU_LEVEL")
    String level;

    @ApiModelProperty(value = "区域 [UDC]COM:REGION")
    String region;

    /**
     * Written as a JSON string like the other Long ids.
     */
    @ApiModelProperty(value = "负责人员工ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long chargeEmpId;

    /**
     * refBuId to refBuId5 each sit beside a nested OrgBuVO of the same number; each pair is
     * independent, and setting the id never loads or clears the object.
     */
    @ApiModelProperty(value = "关联BU ID-事业部")
    @JsonSerialize(using = ToStringSerializer.class)
    Long refBuId;

    @ApiModelProperty(value = "关联BU信息-事业部")
    OrgBuVO refBu;

    @ApiModelProperty(value = "关联BU ID-利润中心")
    @JsonSerialize(using = ToStringSerializer.class)
    Long refBuId2;

    @ApiModelProperty(value = "关联BU信息-利润中心")
    OrgBuVO refBu2;

    @ApiModelProperty(value = "关联BU ID-成本中心")
    @JsonSerialize(using = ToStringSerializer.class)
    Long refBuId3;

    @ApiModelProperty(value = "关联BU信息-成本中心")
    OrgBuVO refBu3;

    @ApiModelProperty(value = "关联BU ID4")
    @JsonSerialize(using = ToStringSerializer.class)
    Long refBuId4;

    @ApiModelProperty(value = "关联BU信息4")
    OrgBuVO refBu4;

    @ApiModelProperty(value = "关联BU ID5")
    @JsonSerialize(using = ToStringSerializer.class)
    Long refBuId5;

    @ApiModelProperty(value = "关联BU信息5")
    OrgBuVO refBu5;

    /**
     * This id has no nested OrgBuVO beside it, so only the number is compared, hashed and printed.
     */
    @ApiModelProperty(value = "关联BU ID6")
    @JsonSerialize(using = ToStringSerializer.class)
    Long refBuId6;

    @ApiModelProperty(value = "外部编码")
    String externalCode;

    /**
     * Double.equals is used for this field, so NaN matches NaN, while 0.0 and -0.0 are treated as
     * different values and give different hash codes.
     */
    @ApiModelProperty(value = "岗位权重系数")
    Double postFactor;

    /**
     * es1 through es10 are ten free String slots with no behaviour beyond equals, hashCode and
     * toString.
     */
    @ApiModelProperty(value = "ES1")
    String es1;

    @ApiModelProperty(value = "ES2")
    String es2;

    @ApiModelProperty(value = "ES3")
    String es3;

    @ApiModelProperty(value = "ES4")
    String es4;

    @ApiModelProperty(value = "ES5")
    String es5;

    @ApiModelProperty(value = "ES6")
    String es6;

    @ApiModelProperty(value = "ES7")
    String es7;

    @ApiModelProperty(value = "ES8")
    String es8;

    @ApiModelProperty(value = "ES9")
    String es9;

    @ApiModelProperty(value = "ES10")
    String es10;

    /**
     * Child units held in the caller's list as given. The list is not copied or defaulted, so it
     * may be null; equals treats a null list and an empty list as different.
     */
    @ApiModelProperty(value = "下级BU列表")
    List<OrgBuVO> children;

    /**
     * Each getter returns its field directly with no defaulting or copying. equals, hashCode and
     * toString read every value through these getters, so a subclass overriding a getter changes
     * those results too.
     */
    public Long getId() {
        return this.id;
    }

    public Long getOuId() {
        return this.ouId;
    }

    public OrgOuVO getOu() {
        return this.ou;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getAbbr() {
        return this.abbr;
    }

    public String getType() {
        return this.type;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public String getType2() {
        return this.type2;
    }

    public String getType3() {
        return this.type3;
    }

    public String getType4() {
        return this.type4;
    }

    public String getType5() {
        return this.type5;
    }

    public String getType6() {
        return this.type6;
    }

    public String getType7() {
        return this.type7;
    }

    public Boolean getIsVirtual() {
        return this.isVirtual;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStatus2() {
        return this.status2;
    }

    public String getStatus3() {
        return this.status3;
    }

    public Long getParentId() {
        return this.parentId;
    }

    /**
     * Returns the stored parent object itself; changes made through it show up in this unit's
     * equals, hashCode and toString.
     */
    public OrgBuVO getParentBu() {
        return this.parentBu;
    }

    public Integer getSortNo() {
        return this.sortNo;
    }

    public String getPath() {
        return this.path;
    }

    public Long getAddrNo() {
        return this.addrNo;
    }

    public String getLevel() {
        return this.level;
    }

    public String getRegion() {
        return this.region;
    }

    public Long getChargeEmpId() {
        return this.chargeEmpId;
    }

    public Long getRefBuId() {
        return this.refBuId;
    }

    public OrgBuVO getRefBu() {
        return this.refBu;
    }

    public Long getRefBuId2() {
        return this.refBuId2;
    }

    public OrgBuVO getRefBu2() {
        return this.refBu2;
    }

    public Long getRefBuId3() {
        return this.refBuId3;
    }

    public OrgBuVO getRefBu3() {
        return this.refBu3;
    }

    public Long getRefBuId4() {
        return this.refBuId4;
    }

    public OrgBuVO getRefBu4() {
        return this.refBu4;
    }

    public Long getRefBuId5() {
        return this.refBuId5;
    }

    public OrgBuVO getRefBu5() {
        return this.refBu5;
    }

    public Long getRefBuId6() {
        return this.refBuId6;
    }

    public String getExternalCode() {
        return this.externalCode;
    }

    public Double getPostFactor() {
        return this.postFactor;
    }

    public String getEs1() {
        return this.es1;
    }

    public String getEs2() {
        return this.es2;
    }

    public String getEs3() {
        return this.es3;
    }

    public String getEs4() {
        return this.es4;
    }

    public String getEs5() {
        return this.es5;
    }

    public String getEs6() {
        return this.es6;
    }

    public String getEs7() {
        return this.es7;
    }

    public String getEs8() {
        return this.es8;
    }

    public String getEs9() {
        return this.es9;
    }

    public String getEs10() {
        return this.es10;
    }

    /**
     * Returns the same List instance that was passed to setChildren, so adding or removing
     * elements through it alters this unit's state and its hash code.
     */
    public List<OrgBuVO> getChildren() {
        return this.children;
    }

    /**
     * Every setter assigns its field and returns this, so calls chain, for example new
     * OrgBuVO().setId(1L).setCode(c).setName(n). The fields are package-private, so code in the
     * same package can also bypass the setters.
     */
    public OrgBuVO setId(final Long id) {
        this.id = id;
        return this;
    }

    /**
     * Changing ouId after the object has been placed in a HashSet or used as a HashMap key changes
     * its hash code, and the collection will no longer find it.
     */
    public OrgBuVO setOuId(final Long ouId) {
        this.ouId = ouId;
        return this;
    }

    /**
     * Stores the reference as given; later edits to that OrgOuVO are visible through this unit.
     */
    public OrgBuVO setOu(final OrgOuVO ou) {
        this.ou = ou;
        return this;
    }

    public OrgBuVO setCode(final String code) {
        this.code = code;
        return this;
    }

    public OrgBuVO setName(final String name) {
        this.name = name;
        return this;
    }

    public OrgBuVO setAbbr(final String abbr) {
        this.abbr = abbr;
        return this;
    }

    public OrgBuVO setType(final String type) {
        this.type = type;
        return this;
    }

    /**
     * Only stores the value; it does not check that it matches type.
     */
    public OrgBuVO setTypeName(final String typeName) {
        this.typeName = typeName;
        return this;
    }

    public OrgBuVO setType2(final String type2) {
        this.type2 = type2;
        return this;
    }

    public OrgBuVO setType3(final String type3) {
        this.type3 = type3;
        return this;
    }

    public OrgBuVO setType4(final String type4) {
        this.type4 = type4;
        return this;
    }

    public OrgBuVO setType5(final String type5) {
        this.type5 = type5;
        return this;
    }

    public OrgBuVO setType6(final String type6) {
        this.type6 = type6;
        return this;
    }

    public OrgBuVO setType7(final String type7) {
        this.type7 = type7;
        return this;
    }

    public OrgBuVO setIsVirtual(final Boolean isVirtual) {
        this.isVirtual = isVirtual;
        return this;
    }

    public OrgBuVO setStatus(final String status) {
        this.status = status;
        return this;
    }

    public OrgBuVO setStatus2(final String status2) {
        this.status2 = status2;
        return this;
    }

    public OrgBuVO setStatus3(final String status3) {
        this.status3 = status3;
        return this;
    }

    /**
     * Does not touch parentBu; callers keep the id and the nested object consistent themselves.
     */
    public OrgBuVO setParentId(final Long parentId) {
        this.parentId = parentId;
        return this;
    }

    /**
     * Stores the reference without checking for cycles. Setting a unit as its own ancestor makes
     * equals, hashCode and toString recurse without end.
     */
    public OrgBuVO setParentBu(final OrgBuVO parentBu) {
        this.parentBu = parentBu;
        return this;
    }

    public OrgBuVO setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }

    public OrgBuVO setPath(final String path) {
        this.path = path;
        return this;
    }

    public OrgBuVO setAddrNo(final Long addrNo) {
        this.addrNo = addrNo;
        return this;
    }

    public OrgBuVO setLevel(final String level) {
        this.level = level;
        return this;
    }

    public OrgBuVO setRegion(final String region) {
        this.region = region;
        return this;
    }

    public OrgBuVO setChargeEmpId(final Long chargeEmpId) {
        this.chargeEmpId = chargeEmpId;
        return this;
    }

    /**
     * Each refBuIdN setter is independent of its refBuN object setter, so a mismatched pair is
     * kept as given.
     */
    public OrgBuVO setRefBuId(final Long refBuId) {
        this.refBuId = refBuId;
        return this;
    }

    public OrgBuVO setRefBu(final OrgBuVO refBu) {
        this.refBu = refBu;
        return this;
    }

    public OrgBuVO setRefBuId2(final Long refBuId2) {
        this.refBuId2 = refBuId2;
        return this;
    }

    public OrgBuVO setRefBu2(final OrgBuVO refBu2) {
        this.refBu2 = refBu2;
        return this;
    }

    public OrgBuVO setRefBuId3(final Long refBuId3) {
        this.refBuId3 = refBuId3;
        return this;
    }

    public OrgBuVO setRefBu3(final OrgBuVO refBu3) {
        this.refBu3 = refBu3;
        return this;
    }

    public OrgBuVO setRefBuId4(final Long refBuId4) {
        this.refBuId4 = refBuId4;
        return this;
    }

    public OrgBuVO setRefBu4(final OrgBuVO refBu4) {
        this.refBu4 = refBu4;
        return this;
    }

    public OrgBuVO setRefBuId5(final Long refBuId5) {
        this.refBuId5 = refBuId5;
        return this;
    }

    public OrgBuVO setRefBu5(final OrgBuVO refBu5) {
        this.refBu5 = refBu5;
        return this;
    }

    public OrgBuVO setRefBuId6(final Long refBuId6) {
        this.refBuId6 = refBuId6;
        return this;
    }

    public OrgBuVO setExternalCode(final String externalCode) {
        this.externalCode = externalCode;
        return this;
    }

    /**
     * Accepts any Double, including null, NaN or negative values; no range is enforced here.
     */
    public OrgBuVO setPostFactor(final Double postFactor) {
        this.postFactor = postFactor;
        return this;
    }

    public OrgBuVO setEs1(final String es1) {
        this.es1 = es1;
        return this;
    }

    public OrgBuVO setEs2(final String es2) {
        this.es2 = es2;
        return this;
    }

    public OrgBuVO setEs3(final String es3) {
        this.es3 = es3;
        return this;
    }

    public OrgBuVO setEs4(final String es4) {
        this.es4 = es4;
        return this;
    }

    public OrgBuVO setEs5(final String es5) {
        this.es5 = es5;
        return this;
    }

    public OrgBuVO setEs6(final String es6) {
        this.es6 = es6;
        return this;
    }

    public OrgBuVO setEs7(final String es7) {
        this.es7 = es7;
        return this;
    }

    public OrgBuVO setEs8(final String es8) {
        this.es8 = es8;
        return this;
    }

    public OrgBuVO setEs9(final String es9) {
        this.es9 = es9;
        return this;
    }

    public OrgBuVO setEs10(final String es10) {
        this.es10 = es10;
        return this;
    }

    /**
     * Keeps the caller's List reference rather than a copy, so the caller and this unit share one
     * list from here on.
     */
    public OrgBuVO setChildren(final List<OrgBuVO> children) {
        this.children = children;
        return this;
    }

    /**
     * Two units are equal only when every one of the 50 fields matches, not just id. Two copies of
     * the same record that differ only in name, or in one nested child, are therefore unequal.
     * That affects List.contains, HashSet membership and any de-duplication that uses equals.
     */
    public boolean equals(final Object o) {
        // The identity shortcut returns at once for the same instance, so comparing a unit with
        // itself never walks the nested graph.
        if (o==this) return true;
        // instanceof rejects null and unrelated types, so equals(null) returns false rather than
        // throwing.
        if (!(o instanceof OrgBuVO)) return false;
        final OrgBuVO other = (OrgBuVO)o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to demand its own type makes both a.equals(b) and b.equals(a) false.
        if (!other.canEqual((Object)this)) return false;
        // The wrapper-typed fields (Long, Boolean, Integer, Double) are compared first and the
        // String and object fields after. Each check is null-safe: two nulls match, and a null
        // against a value fails. The first mismatch returns false without reading the remaining
        // fields.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$ouId = this.getOuId();
        final Object other$ouId = other.getOuId();
        if (this$ouId == null ? other$ouId != null : !this$ouId.equals(other$ouId)) return false;
        final Object this$isVirtual = this.getIsVirtual();
        final Object other$isVirtual = other.getIsVirtual();
        if (this$isVirtual == null ? other$isVirtual != null : !this$isVirtual.equals(other$isVirtual)) return false;
        final Object this$parentId = this.getParentId();
        final Object other$parentId = other.getParentId();
        if (this$parentId == null ? other$parentId != null : !this$parentId.equals(other$parentId)) return false;
        final Object this$sortNo = this.getSortNo();
        final Object other$sortNo = other.getSortNo();
        if (this$sortNo == null ? other$sortNo != null : !this$sortNo.equals(other$sortNo)) return false;
        final Object this$addrNo = this.getAddrNo();
        final Object other$addrNo = other.getAddrNo();
        if (this$addrNo == null ? other$addrNo != null : !this$addrNo.equals(other$addrNo)) return false;
        final Object this$chargeEmpId = this.getChargeEmpId();
        final Object other$chargeEmpId = other.getChargeEmpId();
        if (this$chargeEmpId == null ? other$chargeEmpId != null : !this$chargeEmpId.equals(other$chargeEmpId)) return false;
        final Object this$refBuId = this.getRefBuId();
        final Object other$refBuId = other.getRefBuId();
        if (this$refBuId == null ? other$refBuId != null : !this$refBuId.equals(other$refBuId)) return false;
        final Object this$refBuId2 = this.getRefBuId2();
        final Object other$refBuId2 = other.getRefBuId2();
        if (this$refBuId2 == null ? other$refBuId2 != null : !this$refBuId2.equals(other$refBuId2)) return false;
        final Object this$refBuId3 = this.getRefBuId3();
        final Object other$refBuId3 = other.getRefBuId3();
        if (this$refBuId3 == null ? other$refBuId3 != null : !this$refBuId3.equals(other$refBuId3)) return false;
        final Object this$refBuId4 = this.getRefBuId4();
        final Object other$refBuId4 = other.getRefBuId4();
        if (this$refBuId4 == null ? other$refBuId4 != null : !this$refBuId4.equals(other$refBuId4)) return false;
        final Object this$refBuId5 = this.getRefBuId5();
        final Object other$refBuId5 = other.getRefBuId5();
        if (this$refBuId5 == null ? other$refBuId5 != null : !this$refBuId5.equals(other$refBuId5)) return false;
        final Object this$refBuId6 = this.getRefBuId6();
        final Object other$refBuId6 = other.getRefBuId6();
        if (this$refBuId6 == null ? other$refBuId6 != null : !this$refBuId6.equals(other$refBuId6)) return false;
        final Object this$postFactor = this.getPostFactor();
        final Object other$postFactor = other.getPostFactor();
        if (this$postFactor == null ? other$postFactor != null : !this$postFactor.equals(other$postFactor)) return false;
        // From here on, the nested objects are compared with their own equals, so the cost grows
        // with the size of the attached graph.
        final Object this$ou = this.getOu();
        final Object other$ou = other.getOu();
        if (this$ou == null ? other$ou != null : !this$ou.equals(other$ou)) return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$abbr = this.getAbbr();
        final Object other$abbr = other.getAbbr();
        if (this$abbr == null ? other$abbr != null : !this$abbr.equals(other$abbr)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$typeName = this.getTypeName();
        final Object other$typeName = other.getTypeName();
        if (this$typeName == null ? other$typeName != null : !this$typeName.equals(other$typeName)) return false;
        final Object this$type2 = this.getType2();
        final Object other$type2 = other.getType2();
        if (this$type2 == null ? other$type2 != null : !this$type2.equals(other$type2)) return false;
        final Object this$type3 = this.getType3();
        final Object other$type3 = other.getType3();
        if (this$type3 == null ? other$type3 != null : !this$type3.equals(other$type3)) return false;
        final Object this$type4 = this.getType4();
        final Object other$type4 = other.getType4();
        if (this$type4 == null ? other$type4 != null : !this$type4.equals(other$type4)) return false;
        final Object this$type5 = this.getType5();
        final Object other$type5 = other.getType5();
        if (this$type5 == null ? other$type5 != null : !this$type5.equals(other$type5)) return false;
        final Object this$type6 = this.getType6();
        final Object other$type6 = other.getType6();
        if (this$type6 == null ? other$type6 != null : !this$type6.equals(other$type6)) return false;
        final Object this$type7 = this.getType7();
        final Object other$type7 = other.getType7();
        if (this$type7 == null ? other$type7 != null : !this$type7.equals(other$type7)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$status2 = this.getStatus2();
        final Object other$status2 = other.getStatus2();
        if (this$status2 == null ? other$status2 != null : !this$status2.equals(other$status2)) return false;
        final Object this$status3 = this.getStatus3();
        final Object other$status3 = other.getStatus3();
        if (this$status3 == null ? other$status3 != null : !this$status3.equals(other$status3)) return false;
        // Comparing parentBu recurses into the parent's equals, which in turn compares the
        // parent's children. A parent that lists this unit in children loops back here.
        final Object this$parentBu = this.getParentBu();
        final Object other$parentBu = other.getParentBu();
        if (this$parentBu == null ? other$parentBu != null : !this$parentBu.equals(other$parentBu)) return false;
        final Object this$path = this.getPath();
        final Object other$path = other.getPath();
        if (this$path == null ? other$path != null : !this$path.equals(other$path)) return false;
        final Object this$level = this.getLevel();
        final Object other$level = other.getLevel();
        if (this$level == null ? other$level != null : !this$level.equals(other$level)) return false;
        final Object this$region = this.getRegion();
        final Object other$region = other.getRegion();
        if (this$region == null ? other$region != null : !this$region.equals(other$region)) return false;
        // Each referenced unit is compared by full deep equality, not only by its id.
        final Object this$refBu = this.getRefBu();
        final Object other$refBu = other.getRefBu();
        if (this$refBu == null ? other$refBu != null : !this$refBu.equals(other$refBu)) return false;
        final Object this$refBu2 = this.getRefBu2();
        final Object other$refBu2 = other.getRefBu2();
        if (this$refBu2 == null ? other$refBu2 != null : !this$refBu2.equals(other$refBu2)) return false;
        final Object this$refBu3 = this.getRefBu3();
        final Object other$refBu3 = other.getRefBu3();
        if (this$refBu3 == null ? other$refBu3 != null : !this$refBu3.equals(other$refBu3)) return false;
        final Object this$refBu4 = this.getRefBu4();
        final Object other$refBu4 = other.getRefBu4();
        if (this$refBu4 == null ? other$refBu4 != null : !this$refBu4.equals(other$refBu4)) return false;
        final Object this$refBu5 = this.getRefBu5();
        final Object other$refBu5 = other.getRefBu5();
        if (this$refBu5 == null ? other$refBu5 != null : !this$refBu5.equals(other$refBu5)) return false;
        final Object this$externalCode = this.getExternalCode();
        final Object other$externalCode = other.getExternalCode();
        if (this$externalCode == null ? other$externalCode != null : !this$externalCode.equals(other$externalCode)) return false;
        final Object this$es1 = this.getEs1();
        final Object other$es1 = other.getEs1();
        if (this$es1 == null ? other$es1 != null : !this$es1.equals(other$es1)) return false;
        final Object this$es2 = this.getEs2();
        final Object other$es2 = other.getEs2();
        if (this$es2 == null ? other$es2 != null : !this$es2.equals(other$es2)) return false;
        final Object this$es3 = this.getEs3();
        final Object other$es3 = other.getEs3();
        if (this$es3 == null ? other$es3 != null : !this$es3.equals(other$es3)) return false;
        final Object this$es4 = this.getEs4();
        final Object other$es4 = other.getEs4();
        if (this$es4 == null ? other$es4 != null : !this$es4.equals(other$es4)) return false;
        final Object this$es5 = this.getEs5();
        final Object other$es5 = other.getEs5();
        if (this$es5 == null ? other$es5 != null : !this$es5.equals(other$es5)) return false;
        final Object this$es6 = this.getEs6();
        final Object other$es6 = other.getEs6();
        if (this$es6 == null ? other$es6 != null : !this$es6.equals(other$es6)) return false;
        final Object this$es7 = this.getEs7();
        final Object other$es7 = other.getEs7();
        if (this$es7 == null ? other$es7 != null : !this$es7.equals(other$es7)) return false;
        final Object this$es8 = this.getEs8();
        final Object other$es8 = other.getEs8();
        if (this$es8 == null ? other$es8 != null : !this$es8.equals(other$es8)) return false;
        final Object this$es9 = this.getEs9();
        final Object other$es9 = other.getEs9();
        if (this$es9 == null ? other$es9 != null : !this$es9.equals(other$es9)) return false;
        final Object this$es10 = this.getEs10();
        final Object other$es10 = other.getEs10();
        if (this$es10 == null ? other$es10 != null : !this$es10.equals(other$es10)) return false;
        // List.equals compares size and then elements pairwise in order, so the same children in a
        // different order make the units unequal, and each child comparison recurses.
        final Object this$children = this.getChildren();
        final Object other$children = other.getChildren();
        if (this$children == null ? other$children != null : !this$children.equals(other$children)) return false;
        return true;
    }

    /**
     * Returning true for any OrgBuVO lets equals accept this class and its subclasses; a subclass
     * adding state would override this to return false for plain OrgBuVO instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OrgBuVO;
    }

    /**
     * Folds all 50 fields in the same order equals reads them, so equal units always produce equal
     * hash codes. Int arithmetic wraps on overflow without error.
     */
    public int hashCode() {
        final int PRIME = 59;
        // Starting at 1 rather than 0 means a leading null field still changes the sum.
        int result = 1;
        final Object $id = this.getId();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. With id null,
        // result becomes 1*59+43 = 102. With id 5L, Long.hashCode(5) is 5, so it becomes 64. With
        // ouId also null, the 102 case continues as 102*59+43 = 6061.
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        final Object $ouId = this.getOuId();
        result = result * 59 + ($ouId == null ? 43 : $ouId.hashCode());
        final Object $isVirtual = this.getIsVirtual();
        // Boolean.hashCode yields 1231 for TRUE and 1237 for FALSE, both distinct from the 43 used
        // for null.
        result = result * 59 + ($isVirtual == null ? 43 : $isVirtual.hashCode());
        final Object $parentId = this.getParentId();
        result = result * 59 + ($parentId == null ? 43 : $parentId.hashCode());
        final Object $sortNo = this.getSortNo();
        result = result * 59 + ($sortNo == null ? 43 : $sortNo.hashCode());
        final Object $addrNo = this.getAddrNo();
        result = result * 59 + ($addrNo == null ? 43 : $addrNo.hashCode());
        final Object $chargeEmpId = this.getChargeEmpId();
        result = result * 59 + ($chargeEmpId == null ? 43 : $chargeEmpId.hashCode());
        final Object $refBuId = this.getRefBuId();
        result = result * 59 + ($refBuId == null ? 43 : $refBuId.hashCode());
        final Object $refBuId2 = this.getRefBuId2();
        result = result * 59 + ($refBuId2 == null ? 43 : $refBuId2.hashCode());
        final Object $refBuId3 = this.getRefBuId3();
        result = result * 59 + ($refBuId3 == null ? 43 : $refBuId3.hashCode());
        final Object $refBuId4 = this.getRefBuId4();
        result = result * 59 + ($refBuId4 == null ? 43 : $refBuId4.hashCode());
        final Object $refBuId5 = this.getRefBuId5();
        result = result * 59 + ($refBuId5 == null ? 43 : $refBuId5.hashCode());
        final Object $refBuId6 = this.getRefBuId6();
        result = result * 59 + ($refBuId6 == null ? 43 : $refBuId6.hashCode());
        final Object $postFactor = this.getPostFactor();
        // Double.hashCode mixes the bits of the value, so 0.0 and -0.0 hash differently, matching
        // equals.
        result = result * 59 + ($postFactor == null ? 43 : $postFactor.hashCode());
        final Object $ou = this.getOu();
        // Nested objects contribute their own hashCode, so hashing is deep and follows the same
        // cycle precondition as equals.
        result = result * 59 + ($ou == null ? 43 : $ou.hashCode());
        final Object $code = this.getCode();
        result = result * 59 + ($code == null ? 43 : $code.hashCode());
        final Object $name = this.getName();
        result = result * 59 + ($name == null ? 43 : $name.hashCode());
        final Object $abbr = this.getAbbr();
        result = result * 59 + ($abbr == null ? 43 : $abbr.hashCode());
        final Object $type = this.getType();
        result = result * 59 + ($type == null ? 43 : $type.hashCode());
        final Object $typeName = this.getTypeName();
        result = result * 59 + ($typeName == null ? 43 : $typeName.hashCode());
        final Object $type2 = this.getType2();
        result = result * 59 + ($type2 == null ? 43 : $type2.hashCode());
        final Object $type3 = this.getType3();
        result = result * 59 + ($type3 == null ? 43 : $type3.hashCode());
        final Object $type4 = this.getType4();
        result = result * 59 + ($type4 == null ? 43 : $type4.hashCode());
        final Object $type5 = this.getType5();
        result = result * 59 + ($type5 == null ? 43 : $type5.hashCode());
        final Object $type6 = this.getType6();
        result = result * 59 + ($type6 == null ? 43 : $type6.hashCode());
        final Object $type7 = this.getType7();
        result = result * 59 + ($type7 == null ? 43 : $type7.hashCode());
        final Object $status = this.getStatus();
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        final Object $status2 = this.getStatus2();
        result = result * 59 + ($status2 == null ? 43 : $status2.hashCode());
        final Object $status3 = this.getStatus3();
        result = result * 59 + ($status3 == null ? 43 : $status3.hashCode());
        final Object $parentBu = this.getParentBu();
        // Hashing parentBu recurses up the tree, and each ancestor then hashes its own children,
        // so the whole connected tree is visited.
        result = result * 59 + ($parentBu == null ? 43 : $parentBu.hashCode());
        final Object $path = this.getPath();
        result = result * 59 + ($path == null ? 43 : $path.hashCode());
        final Object $level = this.getLevel();
        result = result * 59 + ($level == null ? 43 : $level.hashCode());
        final Object $region = this.getRegion();
        result = result * 59 + ($region == null ? 43 : $region.hashCode());
        final Object $refBu = this.getRefBu();
        result = result * 59 + ($refBu == null ? 43 : $refBu.hashCode());
        final Object $refBu2 = this.getRefBu2();
        result = result * 59 + ($refBu2 == null ? 43 : $refBu2.hashCode());
        final Object $refBu3 = this.getRefBu3();
        result = result * 59 + ($refBu3 == null ? 43 : $refBu3.hashCode());
        final Object $refBu4 = this.getRefBu4();
        result = result * 59 + ($refBu4 == null ? 43 : $refBu4.hashCode());
        final Object $refBu5 = this.getRefBu5();
        result = result * 59 + ($refBu5 == null ? 43 : $refBu5.hashCode());
        final Object $externalCode = this.getExternalCode();
        result = result * 59 + ($externalCode == null ? 43 : $externalCode.hashCode());
        final Object $es1 = this.getEs1();
        result = result * 59 + ($es1 == null ? 43 : $es1.hashCode());
        final Object $es2 = this.getEs2();
        result = result * 59 + ($es2 == null ? 43 : $es2.hashCode());
        final Object $es3 = this.getEs3();
        result = result * 59 + ($es3 == null ? 43 : $es3.hashCode());
        final Object $es4 = this.getEs4();
        result = result * 59 + ($es4 == null ? 43 : $es4.hashCode());
        final Object $es5 = this.getEs5();
        result = result * 59 + ($es5 == null ? 43 : $es5.hashCode());
        final Object $es6 = this.getEs6();
        result = result * 59 + ($es6 == null ? 43 : $es6.hashCode());
        final Object $es7 = this.getEs7();
        result = result * 59 + ($es7 == null ? 43 : $es7.hashCode());
        final Object $es8 = this.getEs8();
        result = result * 59 + ($es8 == null ? 43 : $es8.hashCode());
        final Object $es9 = this.getEs9();
        result = result * 59 + ($es9 == null ? 43 : $es9.hashCode());
        final Object $es10 = this.getEs10();
        result = result * 59 + ($es10 == null ? 43 : $es10.hashCode());
        final Object $children = this.getChildren();
        // List.hashCode is order-dependent and recomputes every child's hash, so changing any
        // descendant changes this value.
        result = result * 59 + ($children == null ? 43 : $children.hashCode());
        return result;
    }

    /**
     * Builds one line listing all 50 fields in declaration order. String concatenation prints null
     * as the text null. Nested units and ou expand through their own toString, so a large tree
     * produces a very long string, and a unit that reaches itself through its links recurses
     * without end.
     */
    public String toString() {
        return "OrgBuVO(id=" + this.getId() + ", ouId=" + this.getOuId() + ", ou=" + this.getOu() + ", code=" + this.getCode() + ", name=" + this.getName() + ", abbr=" + this.getAbbr() + ", type=" + this.getType() + ", typeName=" + this.getTypeName() + ", type2=" + this.getType2() + ", type3=" + this.getType3() + ", type4=" + this.getType4() + ", type5=" + this.getType5() + ", type6=" + this.getType6() + ", type7=" + this.getType7() + ", isVirtual=" + this.getIsVirtual() + ", status=" + this.getStatus() + ", status2=" + this.getStatus2() + ", status3=" + this.getStatus3() + ", parentId=" + this.getParentId() + ", parentBu=" + this.getParentBu() + ", sortNo=" + this.getSortNo() + ", path=" + this.getPath() + ", addrNo=" + this.getAddrNo() + ", level=" + this.getLevel() + ", region=" + this.getRegion() + ", chargeEmpId=" + this.getChargeEmpId() + ", refBuId=" + this.getRefBuId() + ", refBu=" + this.getRefBu() + ", refBuId2=" + this.getRefBuId2() + ", refBu2=" + this.getRefBu2() + ", refBuId3=" + this.getRefBuId3() + ", refBu3=" + this.getRefBu3() + ", refBuId4=" + this.getRefBuId4() + ", refBu4=" + this.getRefBu4() + ", refBuId5=" + this.getRefBuId5() + ", refBu5=" + this.getRefBu5() + ", refBuId6=" + this.getRefBuId6() + ", externalCode=" + this.getExternalCode() + ", postFactor=" + this.getPostFactor() + ", es1=" + this.getEs1() + ", es2=" + this.getEs2() + ", es3=" + this.getEs3() + ", es4=" + this.getEs4() + ", es5=" + this.getEs5() + ", es6=" + this.getEs6() + ", es7=" + this.getEs7() + ", es8=" + this.getEs8() + ", es9=" + this.getEs9() + ", es10=" + this.getEs10() + ", children=" + this.getChildren() + ")";
    }
}
