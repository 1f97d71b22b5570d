/*
 * Declares operations on code-keyed number counters: drawing the next number for a code, paged
 * search, lookup by id, create returning the new id, update and batch delete by ids.
 */
package com.dortera.system.service;

import com.dortera.core.base.PagingVO;
import com.dortera.system.param.SysNextNumberQParam;
import com.dortera.system.vo.SysNextNumberVO;

import java.util.List;
import java.util.Optional;

public interface SysNextNumberService {


    Long getNextNumber(String code);

    PagingVO<SysNextNumberVO> search(SysNextNumberQParam param);

    Optional<SysNextNumberVO> oneById(Long id);

    Long create(SysNextNumberVO nextNumber);

    void update(SysNextNumberVO nextNumber);

    void deleteByIds(List<Long> ids);
}
