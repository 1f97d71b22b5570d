/*
 * Declares numbering-rule operations: producing a code string from a rule chosen either by id or
 * by code plus a list of string parameters, each in a sample and a real variant. It also declares
 * paged search, a combined lookup by id, create returning the id, update and removal by id.
 */
package com.dortera.system.service;

import com.dortera.core.base.PagingVO;
import com.dortera.system.param.SysNumberRuleQParam;
import com.dortera.system.vo.SysNumberRuleVO;

import java.util.List;
import java.util.Optional;

public interface SysNumberRuleService {


    String generateSampleCode(Long id, List<String> params);

    String generateSampleCode(String code, List<String> params);

    String generateCode(Long id, List<String> params);

    String generateCode(String code, List<String> params);

    PagingVO<SysNumberRuleVO> search(SysNumberRuleQParam param);

    Optional<SysNumberRuleVO> oneCombined(Long id);

    Long create(SysNumberRuleVO rule);

    void update(SysNumberRuleVO rule);

    void removeById(Long id);
}
