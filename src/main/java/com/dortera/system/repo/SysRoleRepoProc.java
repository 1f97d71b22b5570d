/*
 * Builds the Querydsl predicate for role searches from SysRoleQueryParam, adding one condition for
 * each filter that is filled in.
 */
package com.dortera.system.repo;

import com.dortera.system.entity.QSysRoleDO;
import com.dortera.system.param.SysRoleQueryParam;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;

import org.apache.commons.lang3.StringUtils;

/**
 * 手动编写条件
 *
 */
public class SysRoleRepoProc {
    /**
     * Code and name are contains matches and enabled is an equality match; a blank string or a
     * null enabled adds no condition.
     */
    public static Predicate where(SysRoleQueryParam param) {
        QSysRoleDO sysrole = QSysRoleDO.sysRoleDO;
        // Seeds an always-true condition (not null or null), so each filter can be and-ed on and
        // an empty param matches every role.
        Predicate predicate = sysrole.isNotNull().or(sysrole.isNull());

        // The value goes into the like pattern unescaped, so % or _ inside it also act as
        // wildcards.
        predicate = StringUtils.isBlank(param.getCode()) ? predicate : ExpressionUtils.and(predicate, sysrole.code.like("%" + param.getCode() + "%"));

        predicate = StringUtils.isBlank(param.getName()) ? predicate : ExpressionUtils.and(predicate, sysrole.name.like("%" + param.getName() + "%"));

        predicate = param.getEnabled() == null ? predicate : ExpressionUtils.and(predicate, sysrole.enabled.eq(param.getEnabled()));

        return predicate;
    }
}
