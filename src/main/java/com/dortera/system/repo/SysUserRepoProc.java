/*
 * Builds a Querydsl filter over system users from a query-parameter object, one optional condition
 * per filled-in field, for use by a user repository query. Text fields are matched as substrings
 * and flags by equality. A role-ID filter is turned into a user-ID filter by asking the role
 * service which users hold those roles. The result is a single predicate, and each condition is
 * joined to it with AND.
 */
package com.dortera.system.repo;

import com.dortera.core.base.BaseModel;
import com.dortera.system.entity.QSysUserDO;
import com.dortera.system.param.SysUserQueryParam;
import com.dortera.system.service.SysRoleService;
import com.dortera.system.vo.SysRoleVO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;

import java.util.Set;

import lombok.RequiredArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class SysUserRepoProc {

    /**
     * Used only to resolve role IDs to the users assigned to those roles.
     */
    private final SysRoleService sysRoleService;

    /**
     * Each block below leaves the predicate unchanged when its parameter is blank or empty, so an
     * empty parameter object yields a filter that matches every user.
     */
    public Predicate where(SysUserQueryParam param) {
        QSysUserDO sysUser = QSysUserDO.sysUserDO;
        // A condition that is true for every row, so later conditions always have a left side to
        // AND onto.
        Predicate predicate = sysUser.isNotNull().or(sysUser.isNull());

        // The keyword may hit any one of five columns: "li" becomes username LIKE '%li%' OR
        // firstName LIKE '%li%' OR lastName, mobile or email LIKE '%li%', and the whole group is
        // ANDed in.
        predicate = StringUtils.isBlank(param.getKeyword()) ? predicate :
                ExpressionUtils.and(predicate,
                        sysUser.username.like("%" + param.getKeyword() + "%")
                                .or(sysUser.firstName.like("%" + param.getKeyword() + "%"))
                                .or(sysUser.lastName.like("%" + param.getKeyword() + "%"))
                                .or(sysUser.mobile.like("%" + param.getKeyword() + "%"))
                                .or(sysUser.email.like("%" + param.getKeyword() + "%")));

        predicate = StringUtils.isBlank(param.getUsername()) ? predicate :
                ExpressionUtils.and(predicate, sysUser.username.like("%" + param.getUsername() + "%"));

        // The name parameter is compared against firstName only, not lastName.
        predicate = StringUtils.isBlank(param.getName()) ? predicate :
                ExpressionUtils.and(predicate, sysUser.firstName.like("%" + param.getName() + "%"));

        predicate = StringUtils.isBlank(param.getMobile()) ? predicate :
                ExpressionUtils.and(predicate, sysUser.mobile.like("%" + param.getMobile() + "%"));

        predicate = StringUtils.isBlank(param.getEmail()) ? predicate :
                ExpressionUtils.and(predicate, sysUser.email.like("%" + param.getEmail() + "%"));

        // A null flag counts as empty here and is skipped, so only an explicit value filters.
        predicate = ObjectUtils.isEmpty(param.getEnabled()) ? predicate :
                ExpressionUtils.and(predicate, sysUser.enabled.eq(param.getEnabled()));

        predicate = ObjectUtils.isEmpty(param.getSourceType()) ? predicate :
                ExpressionUtils.and(predicate, sysUser.sourceType.eq(param.getSourceType()));

        //根据roleIds，查询对应的用户id
        if(CollectionUtils.isNotEmpty(param.getRoleIds())){
            Set<SysRoleVO> roles =  sysRoleService.listByRoleIds(param.getRoleIds());
            // Collects the IDs of every user in every matched role; a user in two requested roles
            // appears twice, which the IN list tolerates.
            Long[] userIds = roles.stream().flatMap(r -> r.getUsers().stream().map(BaseModel::getId)).
                    toArray(Long[]::new);
            // Narrows the users to those holding at least one of the requested roles.
            predicate = ExpressionUtils.and(predicate, sysUser.id.in(userIds));
        }

        return predicate;
    }
}
