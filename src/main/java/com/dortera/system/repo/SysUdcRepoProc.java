/*
 * Builds Querydsl predicates over the classification code table from SysUdcQueryParam in three
 * styles: contains matching on every text field, exact domain and code with a value-or-description
 * contains match, and exact domain and code with a value prefix match. Each builder starts from a
 * condition that is true for every row and and-s on a clause only for a filled field, so an empty
 * param matches all rows.
 */
package com.dortera.system.repo;

import cn.hutool.core.util.StrUtil;

import com.dortera.system.entity.QSysUdcDO;
import com.dortera.system.param.SysUdcQueryParam;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;

import org.apache.commons.collections4.CollectionUtils;

public class SysUdcRepoProc {
    /**
     * Every text filter is a contains match ("%" + value + "%"), so domainCode "SYS" also matches
     * "SYS_EXT" or "XSYS"; blank fields add nothing.
     */
    public static Predicate where(SysUdcQueryParam param) {
        QSysUdcDO sysUdc = QSysUdcDO.sysUdcDO;
        // Always-true seed (not null or null) lets each optional clause be and-ed on and keeps the
        // result valid when no field is set.
        Predicate predicate = sysUdc.isNotNull().or(sysUdc.isNull());
        // like 查询
        predicate = StrUtil.isBlank(param.getDomainCode()) ? predicate : ExpressionUtils.and(predicate, sysUdc.domainCode.like("%" + param.getDomainCode() + "%"));
        predicate = StrUtil.isBlank(param.getUdcCode()) ? predicate : ExpressionUtils.and(predicate, sysUdc.udcCode.like("%" + param.getUdcCode() + "%"));
        predicate = StrUtil.isBlank(param.getUdcVal()) ? predicate : ExpressionUtils.and(predicate, sysUdc.udcVal.like("%" + param.getUdcVal() + "%"));
        predicate = StrUtil.isBlank(param.getValDesc()) ? predicate : ExpressionUtils.and(predicate, sysUdc.valDesc.like("%" + param.getValDesc() + "%"));
        predicate = StrUtil.isBlank(param.getUdcName()) ? predicate : ExpressionUtils.and(predicate, sysUdc.udcName.like("%" + param.getUdcName() + "%"));
        // Like valDesc, this filters the valDesc column, so supplying both requires valDesc to
        // contain both strings.
        predicate = StrUtil.isBlank(param.getUdcDesc()) ? predicate : ExpressionUtils.and(predicate, sysUdc.valDesc.like("%" + param.getUdcDesc() + "%"));

        //批量
        predicate = CollectionUtils.isEmpty(param.getCodes()) ? predicate : ExpressionUtils.and(predicate, sysUdc.udcCode.in(param.getCodes()));

        return predicate;
    }

    /**
     * 精查询
     *
     * @param param
     * @return
     */
    public static Predicate whereValOrDescLike(SysUdcQueryParam param) {
        // Unlike where, domain and code must match exactly here, and valDesc, udcName, udcDesc and
        // codes are ignored.
        QSysUdcDO sysUdc = QSysUdcDO.sysUdcDO;
        Predicate predicate = sysUdc.isNotNull().or(sysUdc.isNull());
        // 精查询
        predicate = StrUtil.isBlank(param.getDomainCode()) ? predicate : ExpressionUtils.and(predicate, sysUdc.domainCode.eq(param.getDomainCode()));
        predicate = StrUtil.isBlank(param.getUdcCode()) ? predicate : ExpressionUtils.and(predicate, sysUdc.udcCode.eq(param.getUdcCode()));

        // One search term is tried against both udcVal and valDesc and the two matches are or-ed,
        // e.g. "10" matches a value "A10" or a description containing "10".
        if (StrUtil.isNotBlank(param.getUdcVal())) {
            // like 查询 -UDC|UDC说明
            predicate = ExpressionUtils.and(predicate, sysUdc.udcVal.like("%" + param.getUdcVal() + "%").or(sysUdc.valDesc.like("%" + param.getUdcVal() + "%")));
        }

        return predicate;
    }

    /**
     * 前缀匹配查询
     *
     * @param param
     * @return
     */
    public static Predicate whereValPrefix(SysUdcQueryParam param) {
        // Domain and code follow the same exact rules as in whereValOrDescLike.
        QSysUdcDO sysUdc = QSysUdcDO.sysUdcDO;
        // valDesc, udcName, udcDesc and codes are ignored here, and descriptions are not searched.
        Predicate predicate = sysUdc.isNotNull().or(sysUdc.isNull());
        // 精查询
        predicate = StrUtil.isBlank(param.getDomainCode()) ? predicate : ExpressionUtils.and(predicate, sysUdc.domainCode.eq(param.getDomainCode()));
        predicate = StrUtil.isBlank(param.getUdcCode()) ? predicate : ExpressionUtils.and(predicate, sysUdc.udcCode.eq(param.getUdcCode()));

        // Prefix match only: udcVal "AB" becomes the pattern "AB%", which matches "ABC" but not
        // "XAB".
        if (StrUtil.isNotBlank(param.getUdcVal())) {
            // like 查询 - 前半匹配
            predicate = ExpressionUtils.and(predicate, sysUdc.udcVal.like(param.getUdcVal() + "%"));
        }

        return predicate;
    }
}
