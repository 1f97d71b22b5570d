/*
 * Builds identifier strings from a rule's ordered detail rows, and stores, searches and deletes
 * the rules themselves. Each generate method loads the details for a rule id through the detail
 * service and walks them in order. Depending on the detail's number type, it appends a fixed
 * pattern, the current time formatted by a pattern, a zero-padded number, or the next
 * caller-supplied runtime value. The overloads that take a rule code look up the rule and delegate
 * to the id versions. The sample variant pads the literal 1 and never calls the next-number
 * service, while generateCode draws a real value for each NN detail.
 */
package com.dortera.system.service.impl;

import com.dortera.core.base.PagingVO;
import com.dortera.system.annotation.SysCodeProc;
import com.dortera.system.convert.SysNumberRuleConvert;
import com.dortera.system.entity.QSysNumberRuleDO;
import com.dortera.system.entity.SysNumberRuleDO;
import com.dortera.system.param.SysNumberRuleQParam;
import com.dortera.system.repo.SysNumberRuleRepo;
import com.dortera.system.service.SysNextNumberService;
import com.dortera.system.service.SysNumberRuleDtlService;
import com.dortera.system.service.SysNumberRuleService;
import com.dortera.system.vo.SysNumberRuleDtlVO;
import com.dortera.system.vo.SysNumberRuleVO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.transaction.Transactional;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;

@Service
public class SysNumberRuleServiceImpl implements SysNumberRuleService {

    private SysNumberRuleRepo sysNumberRuleRepo;
    private SysNumberRuleDtlService sysNumberRuleDtlService;
    /**
     * Only generateCode uses this, to draw the next sequence value for each NN detail, keyed by
     * that detail's numberPattern.
     */
    private SysNextNumberService sysNextNumberService;

    @Autowired
    public void setSysNumberRuleRepo(SysNumberRuleRepo sysNumberRuleRepo) {
        this.sysNumberRuleRepo = sysNumberRuleRepo;
    }

    @Autowired
    public void setSysNumberRuleDtlService(SysNumberRuleDtlService sysNumberRuleDtlService) {
        this.sysNumberRuleDtlService = sysNumberRuleDtlService;
    }

    @Autowired
    public void setSysNextNumberService(SysNextNumberService sysNextNumberService) {
        this.sysNextNumberService = sysNextNumberService;
    }

    @Override
    public String generateSampleCode(Long ruleId, List<String> runtimeValues) {
        StringBuilder sampleCodeBuilder = new StringBuilder();
        List<SysNumberRuleDtlVO> ruleDetails = sysNumberRuleDtlService.listByRuleId(ruleId);

        // A lambda can't reassign a captured local, so the cursor into runtimeValues lives in a
        // field of an anonymous object that the lambda mutates.
        var ref = new Object() {
            int offset = 0;
        };
        ruleDetails.forEach(dtl -> {
            switch (dtl.getNumberType()) {
                case "FS":
                    sampleCodeBuilder.append(dtl.getNumberPattern());
                    break;
                case "DP":
                    // ofPattern throws IllegalArgumentException for an invalid pattern, which
                    // aborts the whole build; each DP detail reads the clock separately.
                    sampleCodeBuilder.append(LocalDateTime.now().format(DateTimeFormatter.ofPattern(dtl.getNumberPattern())));
                    break;
                case "NN":
                    sampleCodeBuilder.append(StringUtils.leftPad("1", dtl.getNnLen().intValue(), "0"));
                    break;
                default:
                    // Every type other than FS, DP and NN consumes runtimeValues in order. For
                    // details [X, FS, Y] with values [a], X takes a; at Y the offset 1 equals the
                    // size, so Y adds nothing. Surplus values are ignored.
                    if (ref.offset < runtimeValues.size()) {
                        sampleCodeBuilder.append(runtimeValues.get(ref.offset));
                        ref.offset++;
                    }
                    break;
            }
        });
        return sampleCodeBuilder.toString();
    }

    @Override
    public String generateSampleCode(String ruleCode, List<String> runtimeValues) {
        return sysNumberRuleRepo.findByRuleCode(ruleCode)
                .map(rule -> generateSampleCode(rule.getId(), runtimeValues))
                .orElse("");
    }

    @Override
    public String generateCode(Long ruleId, List<String> runtimeValues) {
        StringBuilder codeBuilder = new StringBuilder();
        List<SysNumberRuleDtlVO> ruleDetails = sysNumberRuleDtlService.listByRuleId(ruleId);

        var ref = new Object() {
            int offset = 0;
        };
        ruleDetails.forEach(dtl -> {
            switch (dtl.getNumberType()) {
                case "FS":
                    codeBuilder.append(dtl.getNumberPattern());
                    break;
                case "DP":
                    codeBuilder.append(LocalDateTime.now().format(DateTimeFormatter.ofPattern(dtl.getNumberPattern())));
                    break;
                case "NN":
                    Long nextNumber = sysNextNumberService.getNextNumber(dtl.getNumberPattern());
                    codeBuilder.append(StringUtils.leftPad(nextNumber.toString(), dtl.getNnLen().intValue(), "0"));
                    break;
                default:
                    if (ref.offset < runtimeValues.size()) {
                        codeBuilder.append(runtimeValues.get(ref.offset));
                        ref.offset++;
                    }
                    break;
            }
        });
        return codeBuilder.toString();
    }

    @Override
    public String generateCode(String ruleCode, List<String> runtimeValues) {
        return sysNumberRuleRepo.findByRuleCode(ruleCode)
                .map(rule -> generateCode(rule.getId(), runtimeValues))
                .orElse("");
    }

    @SysCodeProc
    @Override
    public PagingVO<SysNumberRuleVO> search(SysNumberRuleQParam param) {
        QSysNumberRuleDO ruleTable = QSysNumberRuleDO.sysNumberRuleDO;
        // This always-true base lets each optional filter below be ANDed onto a non-null
        // predicate.
        Predicate predicate = ruleTable.isNotNull().or(ruleTable.isNull());
        // Code and name match as substrings through %value%, and class must match exactly. A null,
        // empty or whitespace-only input adds no condition.
        predicate = StringUtils.isBlank(param.getRuleCode()) ? predicate :
                ExpressionUtils.and(predicate, ruleTable.ruleCode.like("%" + param.getRuleCode() + "%"));
        predicate = StringUtils.isBlank(param.getRuleName()) ? predicate :
                ExpressionUtils.and(predicate, ruleTable.ruleName.like("%" + param.getRuleName() + "%"));
        predicate = StringUtils.isBlank(param.getRuleClass()) ? predicate :
                ExpressionUtils.and(predicate, ruleTable.ruleClass.eq(param.getRuleClass()));
        Page<SysNumberRuleDO> rules = sysNumberRuleRepo.findAll(predicate, param.getPageRequest());
        return PagingVO.<SysNumberRuleVO>builder()
                .total(rules.getTotalElements())
                .records(rules.getContent().stream()
                        .map(SysNumberRuleConvert.INSTANCE::doToVO)
                        .collect(Collectors.toList()))
                .build();
    }

    @Override
    public Optional<SysNumberRuleVO> oneCombined(Long id) {
        return sysNumberRuleRepo.findById(id)
                .map(rule -> {
                    SysNumberRuleVO ruleVO = SysNumberRuleConvert.INSTANCE.doToVO(rule);
                    List<SysNumberRuleDtlVO> details = sysNumberRuleDtlService.listByRuleId(rule.getId());
                    ruleVO.setRuleDetails(details);
                    return Optional.of(ruleVO);
                })
                .orElse(Optional.empty());
    }

    @Transactional(rollbackOn = Exception.class)
    @Override
    public Long create(SysNumberRuleVO rule) {
        SysNumberRuleDO ruleDO = SysNumberRuleConvert.INSTANCE.voToDO(rule);
        SysNumberRuleDO newRule = sysNumberRuleRepo.save(ruleDO);
        return newRule.getId();
    }

    @Transactional(rollbackOn = Exception.class)
    @Override
    public void update(SysNumberRuleVO rule) {
        sysNumberRuleRepo.findById(rule.getId())
                .ifPresent(oldRule -> {
                    oldRule.setRuleCode(rule.getRuleCode())
                            .setRuleName(rule.getRuleName())
                            .setRuleClass(rule.getRuleClass());
                    sysNumberRuleRepo.save(oldRule);
                });
    }

    @Transactional(rollbackOn = Exception.class)
    @Override
    public void removeById(Long id) {
        sysNumberRuleDtlService.removeByRuleId(id);
        sysNumberRuleRepo.deleteById(id);
    }
}
