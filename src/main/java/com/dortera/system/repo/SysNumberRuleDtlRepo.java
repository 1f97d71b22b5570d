/*
 * Spring Data JPA repository for the detail lines of number rules: it loads a rule's lines in
 * sequence order and deletes lines per rule or by id.
 */
package com.dortera.system.repo;

import com.dortera.system.entity.SysNumberRuleDtlDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SysNumberRuleDtlRepo extends JpaRepository<SysNumberRuleDtlDO, Long>, QuerydslPredicateExecutor<SysNumberRuleDtlDO> {
    /**
     * OrderBySeq with no direction sorts ascending, so the lines come back in their configured
     * order.
     */
    List<SysNumberRuleDtlDO> findAllByRuleIdOrderBySeq(Long ruleId);

    List<SysNumberRuleDtlDO> findAllByIdIn(List<Long> ids);

    /**
     * A derived delete loads the matching entities and removes them one by one, so lifecycle
     * callbacks run for each line.
     */
    void deleteAllByRuleId(Long ruleId);

    void deleteAllByIdIn(List<Long> ids);
}
