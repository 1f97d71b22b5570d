/*
 * Declares operations on the detail rows of a numbering rule: listing by rule id, lookup by id,
 * batch replacement, and removal by ids or by rule.
 */
package com.dortera.system.service;

import com.dortera.system.vo.SysNumberRuleDtlVO;

import java.util.List;
import java.util.Optional;

public interface SysNumberRuleDtlService {


    List<SysNumberRuleDtlVO> listByRuleId(Long ruleId);

    Optional<SysNumberRuleDtlVO> oneById(Long id);

    void updateInBatch(List<SysNumberRuleDtlVO> details);

    void removeByIds(List<Long> ids);

    void removeByRuleId(Long ruleId);
}
