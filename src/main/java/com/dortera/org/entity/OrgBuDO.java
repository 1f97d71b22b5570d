/*
 * Maps one BU row of table org_bu to a JPA entity whose columns are the fields declared here plus
 * whatever BaseModel contributes, with Swagger and @Comment text describing each column.
 * @DynamicInsert and @DynamicUpdate make Hibernate build SQL for each statement, so an INSERT
 * names only the non-null fields and an UPDATE names only the fields changed since the entity was
 * loaded. Links to other records (ouId, parentId, chargeEmpId, refBuId to refBuId6) are plain Long
 * columns, not JPA associations, so nothing is joined, loaded or cascaded through them. Getters
 * read fields directly, setters assign and return this so calls can be chained, and equals,
 * hashCode and toString are written by hand.
 */
package com.dortera.org.entity;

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

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * BU数据实体类
 *
 */

@Entity
@Table(name = "org_bu")
@org.hibernate.annotations.Table(appliesTo = "org_bu", comment = "BU")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "BU", description = "BU")
public class OrgBuDO extends BaseModel implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 公司ID
     */
    @ApiModelProperty(value = "公司ID")
    @Comment("公司ID")
    @Column
    Long ouId;

    /**
     * BU编号
     */
    @ApiModelProperty(value = "BU编号")
    @Comment("BU编号")
    @Column
    String code;

    /**
     * BU名称
     */
    @ApiModelProperty(value = "BU名称")
    @Comment("BU名称")
    @Column
    String name;

    /**
     * BU简称
     */
    @ApiModelProperty(value = "BU简称")
    @Comment("BU简称")
    @Column
    String abbr;

    /**
     * BU类型 [UDC]ORG:BU_TYPE
     */
    @ApiModelProperty(value = "BU类型[UDC]ORG:BU_TYPE")
    @Comment("BU类型")
    @Column
    String type;

    /**
     * BU类型2
     */
    @ApiModelProperty(value = "BU类型2")
    @Comment("BU类型2")
    @Column
    String type2;

    /**
     * BU类型3
     */
    @ApiModelProperty(value = "BU类型3")
    @Comment("BU类型3")
    @Column
    String type3;

    /**
     * BU类型4
     */
    @ApiModelProperty(value = "BU类型4")
    @Comment("BU类型4")
    @Column
    String type4;

    /**
     * BU类型5
     */
    @ApiModelProperty(value = "BU类型5")
    @Comment("BU类型5")
    @Column
    String type5;

    /**
     * BU类型6
     */
    @ApiModelProperty(value = "BU类型6")
    @Comment("BU类型6")
    @Column
    String type6;

    /**
     * BU类型7
     */
    @ApiModelProperty(value = "BU类型7")
    @Comment("BU类型7")
    @Column
    String type7;

    /**
     * 是否虚拟单位，用于财务责任中心
     */
    @ApiModelProperty(value = "是否虚拟单位，用于财务责任中心")
    @Comment("是否虚拟单位，用于财务责任中心")
    @Column
    @Convert(converter = BooleanToIntegerConverter.class)
    Boolean isVirtual;

    /**
     * BU状态 [UDC]COM:STATUS_BU
     */
    @ApiModelProperty(value = "BU状态 [UDC]COM:STATUS_BU")
    @Comment("BU状态 [UDC]COM:STATUS_BU")
    @Column
    String status;

    /**
     * BU状态2
     */
    @ApiModelProperty(value = "BU状态2")
    @Comment("BU状态2")
    @Column
    String status2;

    /**
     * BU状态3
     */
    @ApiModelProperty(value = "BU状态3")
    @Comment("BU状态3")
    @Column
    String status3;

    /**
     * 上级ID
     */
    @ApiModelProperty(value = "上级ID")
    @Comment("上级ID")
    @Column
    Long parentId;

    /**
     * 排序号码
     */
    @ApiModelProperty(value = "排序号码")
    @Comment("排序号码")
    @Column
    Integer sortNo;

    /**
     * 关系路径
     */
    @ApiModelProperty(value = "关系路径")
    @Comment("关系路径")
    @Column
    String path;

    /**
     * 地址号
     */
    @ApiModelProperty(value = "地址号")
    @Comment("地址号")
    @Column
    Long addrNo;

    /**
     * BU层级 [UDC]ORG:BU_LEVEL
     */
    @ApiModelProperty(value = "BU层级 [UDC]ORG:BU_LEVEL")
    @Comment("BU层级 [UDC]ORG:BU_LEVEL")
    @Column
    String level;

    /**
     * 区域[UDC]COM:REGION
     */
    @ApiModelProperty(value = "区域 [UDC]COM:REGION")
    @Comment("区域 [UDC]COM:REGION")
    @Column
    String region;

    /**
     * 负责人员工ID
     */
    @ApiModelProperty(value = "负责人员工ID")
    @Comment("负责人员工ID")
    @Column
    Long chargeEmpId;

    /**
     * 关联BU ID-收入中心
     */
    @ApiModelProperty(value = "关联BU ID-收入中心")
    @Comment("关联BU ID-事业部")
    @Column
    Long refBuId;

    /**
     * 关联BU ID-利润中心
     */
    @ApiModelProperty(value = "关联BU ID-利润中心")
    @Comment("关联BU ID-利润中心")
    @Column
    Long refBuId2;

    /**
     * 关联BU ID-成本中心
     */
    @ApiModelProperty(value = "关联BU ID-成本中心")
    @Comment("关联BU ID-成本中心")
    @Column
    Long refBuId3;

    /**
     * 关联BU ID-费用中心
     */
    @ApiModelProperty(value = "关联BU ID-费用中心")
    @Comment("关联BU ID-费用中心")
    @Column
    Long refBuId4;

    /**
     * 关联BU ID-投资中心
     */
    @ApiModelProperty(value = "关联BU ID-投资中心")
    @Comment("关联BU ID-投资中心")
    @Column
    Long refBuId5;

    /**
     * 关联BU ID6
     */
    @ApiModelProperty(value = "关联BU ID6")
    @Comment("关联BU ID6")
    @Column
    Long refBuId6;

    /**
     * 外部编码
     */
    @ApiModelProperty(value = "外部编码")
    @Comment("外部编码")
    @Column
    String externalCode;

    /**
     * 岗位权重系数
     */
    @ApiModelProperty(value = "岗位权重系数")
    @Comment("岗位权重系数")
    @Column
    Double postFactor;

    /**
     * ES1
     */
    @ApiModelProperty(value = "ES1")
    @Comment("ES1")
    @Column
    String es1;

    /**
     * ES2
     */
    @ApiModelProperty(value = "ES2")
    @Comment("ES2")
    @Column
    String es2;

    /**
     * ES3
     */
    @ApiModelProperty(value = "ES3")
    @Comment("ES3")
    @Column
    String es3;

    /**
     * ES4
     */
    @ApiModelProperty(value = "ES4")
    @Comment("ES4")
    @Column
    String es4;

    /**
     * ES5
     */
    @ApiModelProperty(value = "ES5")
    @Comment("ES5")
    @Column
    String es5;

    /**
     * ES6
     */
    @ApiModelProperty(value = "ES6")
    @Comment("ES6")
    @Column
    String es6;

    /**
     * ES7
     */
    @ApiModelProperty(value = "ES7")
    @Comment("ES7")
    @Column
    String es7;

    /**
     * ES8
     */
    @ApiModelProperty(value = "ES8")
    @Comment("ES8")
    @Column
    String es8;

    /**
     * ES9
     */
    @ApiModelProperty(value = "ES9")
    @Comment("ES9")
    @Column
    String es9;

    /**
     * ES10
     */
    @ApiModelProperty(value = "ES10")
    @Comment("ES10")
    @Column
    String es10;

    /**
     * Identity rests on the id from getId() together with BaseModel's own equals; BU fields such
     * as code or name play no part, so two rows with the same code but different ids are unequal.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits to true before any id is looked at.
        if (this == o) {
            return true;
        }
        // instanceof is false for null and for unrelated types, so both return false here, while
        // subclasses of OrgBuDO pass on to the next checks.
        if (!(o instanceof OrgBuDO)) {
            return false;
        }
        // The superclass comparison must also agree before the ids decide the result.
        if (!super.equals(o)) {
            return false;
        }
        OrgBuDO entity = (OrgBuDO) o;
        // Long.equals compares values; == on boxed Long only matches reliably for small cached
        // values, so two separate Long objects holding 1000 would compare unequal with ==.
        return getId().equals(entity.getId());
    }

    /**
     * Derived from the id alone, matching equals, so an entity whose id changes while it sits in a
     * HashSet or is used as a HashMap key can no longer be found there.
     */
    @Override
    public int hashCode() {
        // Objects.hash with one argument gives 31 plus that argument's hash; for id 5 that is 31 +
        // 5 = 36.
        return Objects.hash(getId());
    }

    /**
     * Returns the raw company id as stored; no company record is fetched.
     */
    public Long getOuId() {
        return ouId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getAbbr() {
        return abbr;
    }

    public String getType() {
        return type;
    }

    public String getType2() {
        return type2;
    }

    public String getType3() {
        return type3;
    }

    public String getType4() {
        return type4;
    }

    public String getType5() {
        return type5;
    }

    public String getType6() {
        return type6;
    }

    public String getType7() {
        return type7;
    }

    /**
     * Boxed Boolean, so it can be null; using the result directly in a condition unboxes it and
     * throws NullPointerException when the value was never set.
     */
    public Boolean getIsVirtual() {
        return isVirtual;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus2() {
        return status2;
    }

    public String getStatus3() {
        return status3;
    }

    /**
     * Gives only the parent's id; walking up the hierarchy means loading each parent separately by
     * that id.
     */
    public Long getParentId() {
        return parentId;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    /**
     * path is held apart from parentId, and neither getter nor setter derives one from the other.
     */
    public String getPath() {
        return path;
    }

    public Long getAddrNo() {
        return addrNo;
    }

    public String getLevel() {
        return level;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Raw employee id; no employee record is loaded with it.
     */
    public Long getChargeEmpId() {
        return chargeEmpId;
    }

    /**
     * refBuId through refBuId6 are independent id columns, none of them tied to parentId or to
     * each other.
     */
    public Long getRefBuId() {
        return refBuId;
    }

    public Long getRefBuId2() {
        return refBuId2;
    }

    public Long getRefBuId3() {
        return refBuId3;
    }

    public Long getRefBuId4() {
        return refBuId4;
    }

    public Long getRefBuId5() {
        return refBuId5;
    }

    public Long getRefBuId6() {
        return refBuId6;
    }

    public String getExternalCode() {
        return externalCode;
    }

    /**
     * Double holds a binary floating value, so a decimal factor such as 0.1 is stored
     * approximately.
     */
    public Double getPostFactor() {
        return postFactor;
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

    public String getEs9() {
        return es9;
    }

    public String getEs10() {
        return es10;
    }

    /**
     * Like every setter in this class, assigns the field and returns this, allowing new
     * OrgBuDO().setOuId(1L).setCode("A"); on a managed entity the change is picked up at the next
     * flush.
     */
    public OrgBuDO setOuId(final Long ouId) {
        this.ouId = ouId;
        return this;
    }

    public OrgBuDO setCode(final String code) {
        this.code = code;
        return this;
    }

    public OrgBuDO setName(final String name) {
        this.name = name;
        return this;
    }

    public OrgBuDO setAbbr(final String abbr) {
        this.abbr = abbr;
        return this;
    }

    public OrgBuDO setType(final String type) {
        this.type = type;
        return this;
    }

    public OrgBuDO setType2(final String type2) {
        this.type2 = type2;
        return this;
    }

    public OrgBuDO setType3(final String type3) {
        this.type3 = type3;
        return this;
    }

    public OrgBuDO setType4(final String type4) {
        this.type4 = type4;
        return this;
    }

    public OrgBuDO setType5(final String type5) {
        this.type5 = type5;
        return this;
    }

    public OrgBuDO setType6(final String type6) {
        this.type6 = type6;
        return this;
    }

    public OrgBuDO setType7(final String type7) {
        this.type7 = type7;
        return this;
    }

    /**
     * The value reaches the column through BooleanToIntegerConverter on write and comes back
     * through it on read, so the stored column type is whatever that converter produces.
     */
    public OrgBuDO setIsVirtual(final Boolean isVirtual) {
        this.isVirtual = isVirtual;
        return this;
    }

    public OrgBuDO setStatus(final String status) {
        this.status = status;
        return this;
    }

    public OrgBuDO setStatus2(final String status2) {
        this.status2 = status2;
        return this;
    }

    public OrgBuDO setStatus3(final String status3) {
        this.status3 = status3;
        return this;
    }

    /**
     * Changes only parentId; path and sortNo stay as they were, so code that moves a BU under
     * another parent has to set them itself.
     */
    public OrgBuDO setParentId(final Long parentId) {
        this.parentId = parentId;
        return this;
    }

    public OrgBuDO setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }

    public OrgBuDO setPath(final String path) {
        this.path = path;
        return this;
    }

    public OrgBuDO setAddrNo(final Long addrNo) {
        this.addrNo = addrNo;
        return this;
    }

    public OrgBuDO setLevel(final String level) {
        this.level = level;
        return this;
    }

    public OrgBuDO setRegion(final String region) {
        this.region = region;
        return this;
    }

    public OrgBuDO setChargeEmpId(final Long chargeEmpId) {
        this.chargeEmpId = chargeEmpId;
        return this;
    }

    /**
     * Stores the id as given; nothing in this class looks up or checks the referenced BU.
     */
    public OrgBuDO setRefBuId(final Long refBuId) {
        this.refBuId = refBuId;
        return this;
    }

    public OrgBuDO setRefBuId2(final Long refBuId2) {
        this.refBuId2 = refBuId2;
        return this;
    }

    public OrgBuDO setRefBuId3(final Long refBuId3) {
        this.refBuId3 = refBuId3;
        return this;
    }

    public OrgBuDO setRefBuId4(final Long refBuId4) {
        this.refBuId4 = refBuId4;
        return this;
    }

    public OrgBuDO setRefBuId5(final Long refBuId5) {
        this.refBuId5 = refBuId5;
        return this;
    }

    public OrgBuDO setRefBuId6(final Long refBuId6) {
        this.refBuId6 = refBuId6;
        return this;
    }

    public OrgBuDO setExternalCode(final String externalCode) {
        this.externalCode = externalCode;
        return this;
    }

    public OrgBuDO setPostFactor(final Double postFactor) {
        this.postFactor = postFactor;
        return this;
    }

    /**
     * es1 to es10 are free String columns, each set independently of the others.
     */
    public OrgBuDO setEs1(final String es1) {
        this.es1 = es1;
        return this;
    }

    public OrgBuDO setEs2(final String es2) {
        this.es2 = es2;
        return this;
    }

    public OrgBuDO setEs3(final String es3) {
        this.es3 = es3;
        return this;
    }

    public OrgBuDO setEs4(final String es4) {
        this.es4 = es4;
        return this;
    }

    public OrgBuDO setEs5(final String es5) {
        this.es5 = es5;
        return this;
    }

    public OrgBuDO setEs6(final String es6) {
        this.es6 = es6;
        return this;
    }

    public OrgBuDO setEs7(final String es7) {
        this.es7 = es7;
        return this;
    }

    public OrgBuDO setEs8(final String es8) {
        this.es8 = es8;
        return this;
    }

    public OrgBuDO setEs9(final String es9) {
        this.es9 = es9;
        return this;
    }

    public OrgBuDO setEs10(final String es10) {
        this.es10 = es10;
        return this;
    }

    /**
     * Lists this class's fields in declaration order through the getters; the id and any BaseModel
     * fields are left out, and unset fields print as null, e.g. with only code "A" set the output
     * starts "OrgBuDO(ouId=null, code=A, name=null".
     */
    @Override
    public String toString() {
        // A field added to the class has to be added to this concatenation by hand, or it stays
        // absent from the output.
        return "OrgBuDO(ouId=" + getOuId() + ", code=" + getCode() + ", name=" + getName() + ", abbr=" + getAbbr()
            + ", type=" + getType() + ", type2=" + getType2() + ", type3=" + getType3() + ", type4=" + getType4()
            + ", type5=" + getType5() + ", type6=" + getType6() + ", type7=" + getType7() + ", isVirtual="
            + getIsVirtual() + ", status=" + getStatus() + ", status2=" + getStatus2() + ", status3=" + getStatus3()
            + ", parentId=" + getParentId() + ", sortNo=" + getSortNo() + ", path=" + getPath() + ", addrNo="
            + getAddrNo() + ", level=" + getLevel() + ", region=" + getRegion() + ", chargeEmpId=" + getChargeEmpId()
            + ", refBuId=" + getRefBuId() + ", refBuId2=" + getRefBuId2() + ", refBuId3=" + getRefBuId3()
            + ", refBuId4=" + getRefBuId4() + ", refBuId5=" + getRefBuId5() + ", refBuId6=" + getRefBuId6()
            + ", externalCode=" + getExternalCode() + ", postFactor=" + getPostFactor() + ", es1=" + getEs1()
            + ", es2=" + getEs2() + ", es3=" + getEs3() + ", es4=" + getEs4() + ", es5=" + getEs5() + ", es6="
            + getEs6() + ", es7=" + getEs7() + ", es8=" + getEs8() + ", es9=" + getEs9() + ", es10=" + getEs10() + ")";
    }
}
