/*
 * Lists department–employee link records by department ids and links such records to one
 * department.
 */
package com.dortera.org.service;

import com.dortera.org.entity.OrgBuEmployeeDO;

import java.util.List;

public interface OrgBuEmployeeService {

    List<OrgBuEmployeeDO> listByBuIds(List<Long> buIds);

    void linkEmployeesToBu(Long buId, List<OrgBuEmployeeDO> links);
}
