/*
 * Manages the detail rows of a numbering rule, which are grouped by rule id and ordered by seq.
 * Listing returns rows in seq order. A batch update replaces a rule's whole detail set by deleting
 * and then saving. Removing by ids deletes those rows and renumbers the rule's remaining rows from
 * 1, so seq stays contiguous. The batch update and removal by ids each run in one transaction, so
 * a failure rolls back the delete together with the save.
 */
package com.dortera.system.service.impl;

import com.dortera.system.annotation.SysCodeProc;
import com.dortera.system.convert.SysNumberRuleDtlConvert;
import com.dortera.system.entity.SysNumberRuleDtlDO;
import com.dortera.system.repo.SysNumberRuleDtlRepo;
import com.dortera.system.service.SysNumberRuleDtlService;
import com.dortera.system.vo.SysNumberRuleDtlVO;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysNumberRuleDtlServiceImpl implements SysNumberRuleDtlService {

    private SysNumberRuleDtlRepo sysNumberRuleDtlRepo;

    @Autowired
    public void setSysNumberRuleDtlRepo(SysNumberRuleDtlRepo sysNumberRuleDtlRepo) {
        this.sysNumberRuleDtlRepo = sysNumberRuleDtlRepo;
    }

    @SysCodeProc
    @Override
    public List<SysNumberRuleDtlVO> listByRuleId(final Long ruleId) {
        List<SysNumberRuleDtlDO> details = sysNumberRuleDtlRepo.findAllByRuleIdOrderBySeq(ruleId);
        // Sorted by seq again in memory, so the order holds whatever the repository returns; a
        // detail with a null seq would make the comparator throw.
        return details.stream().sorted(Comparator.comparing(SysNumberRuleDtlDO::getSeq))
                .map(SysNumberRuleDtlConvert.INSTANCE::doToVO)
                .collect(Collectors.toList());
    }

    @Override
    public Optional<SysNumberRuleDtlVO> oneById(Long id) {
        return sysNumberRuleDtlRepo.findById(id).map(SysNumberRuleDtlConvert.INSTANCE::doToVO);
    }

    @Transactional(rollbackOn = Exception.class)
    @Override
    public void updateInBatch(List<SysNumberRuleDtlVO> details) {
        // The first element's ruleId picks the rule to replace, so all elements are expected to
        // share it; an empty list throws IndexOutOfBoundsException here.
        List<SysNumberRuleDtlDO> oldDetails = sysNumberRuleDtlRepo.findAllByRuleIdOrderBySeq(details.get(0).getRuleId());
        if (!oldDetails.isEmpty()) {
            sysNumberRuleDtlRepo.deleteAllByRuleId(details.get(0).getRuleId());
        }
        // Only details whose ruleId is above 0 are saved; any others are dropped after the old
        // rows are already deleted, and a null ruleId throws on unboxing.
        sysNumberRuleDtlRepo.saveAll(details.stream().filter(d -> d.getRuleId() > 0).map(SysNumberRuleDtlConvert.INSTANCE::voToDO).collect(Collectors.toList()));
    }

    @Transactional(rollbackOn = Exception.class)
    @Override
    public void removeByIds(List<Long> ids) {
        List<SysNumberRuleDtlDO> oldDetails = sysNumberRuleDtlRepo.findAllByIdIn(ids);
        // If none of the ids exist, there is nothing to delete or renumber.
        if (oldDetails.isEmpty()) {
            return;
        }
        sysNumberRuleDtlRepo.deleteAllByIdIn(ids);
        // 剩余明细重新从1开始编号
        List<SysNumberRuleDtlDO> details = sysNumberRuleDtlRepo.findAllByRuleIdOrderBySeq(oldDetails.get(0).getRuleId());
        int seq = 1;
        for (SysNumberRuleDtlDO d : details) {
            d.setSeq(seq);
            seq++;
        }
        sysNumberRuleDtlRepo.saveAll(details);
    }

    @Override
    public void removeByRuleId(Long ruleId) {
        // No renumbering is needed, since every row of the rule is deleted.
        sysNumberRuleDtlRepo.deleteAllByRuleId(ruleId);
    }

}
