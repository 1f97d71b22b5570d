/*
 * Holds optional filters for querying user-defined classification codes, which SysUdcRepoProc
 * turns into Querydsl predicates; with chained accessors each setter returns the object, so
 * setters can be strung together.
 */
package com.dortera.system.param;

import com.dortera.core.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * @description 分类码查询条件
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
@ApiModel("分类码查询条件")
public class SysUdcQueryParam extends AbstractOrderQueryParam {
    private static final long serialVersionUID = -3895354355224335248L;

    /**
     * 领域码
     */
    @ApiModelProperty(value = "领域码")
    private String domainCode;

    /**
     * 分类码
     */
    @ApiModelProperty(value = "分类码")
    private String udcCode;

    /**
     * 分类码值
     */
    @ApiModelProperty(value = "分类码值")
    private String udcVal;

    /**
     * 分类码值说明
     */
    @ApiModelProperty(value = "值描述")
    private String valDesc;

    /**
     * SysUdcRepoProc.where matches this as a contains-style like against the udcName column; the
     * other two predicate builders ignore it.
     */
    @ApiModelProperty(value = "用户定义码说明")
    private String udcName;

    /**
     * SysUdcRepoProc.where applies this as a contains-style like on the valDesc column, the same
     * column that valDesc filters.
     */
    @ApiModelProperty(value = "自定义说明")
    private String udcDesc;

    /**
     * Exact-match set for udcCode, applied with in() by SysUdcRepoProc.where only when the list is
     * non-empty; the prefix and value-or-description builders ignore it.
     */
    @ApiModelProperty(value = "多个分类码字符串列表")
    private List<String> codes;

}
