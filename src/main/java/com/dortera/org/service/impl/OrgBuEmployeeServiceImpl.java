/*
 * Links employees to a bu with a post, replacing any earlier links between those employees and
 * that bu. Each link's weight is the bu's post factor times the post's weight. The bu must exist;
 * otherwise BusinessException is thrown before anything is written.
 */
package com.dortera.org.service.impl;

import com.dortera.core.exception.BusinessException;
import com.dortera.org.entity.OrgBuDO;
import com.dortera.org.entity.OrgBuEmployeeDO;
import com.dortera.org.entity.OrgPostDO;
import com.dortera.org.repo.OrgBuEmployeeRepo;
import com.dortera.org.repo.OrgBuRepo;
import com.dortera.org.repo.OrgPostRepo;
import com.dortera.org.service.OrgBuEmployeeService;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrgBuEmployeeServiceImpl implements OrgBuEmployeeService {

    private OrgBuEmployeeRepo orgBuEmployeeRepo;

    @Autowired
    public void setOrgBuEmployeeRepo(OrgBuEmployeeRepo orgBuEmployeeRepo) {
        this.orgBuEmployeeRepo = orgBuEmployeeRepo;
    }

    private OrgBuRepo orgBuRepo;

    @Autowired
    public void setOrgBuRepo(OrgBuRepo orgBuRepo) {
        this.orgBuRepo = orgBuRepo;
    }

    private OrgPostRepo orgPostRepo;

    @Autowired
    public void setOrgPostRepo(OrgPostRepo orgPostRepo) {
        this.orgPostRepo = orgPostRepo;
    }


    @Override
    public List<OrgBuEmployeeDO> listByBuIds(List<Long> buIds) {
        return orgBuEmployeeRepo.findAllByBuIdIn(buIds);
    }

    /**
     * Weights are filled in on the caller's link objects, then old rows for these employee IDs in
     * this bu are deleted and the given links saved. Links whose post ID matches no post keep the
     * weight they came with.
     */
    @Override
    @Transactional(rollbackOn = Exception.class)
    public void linkEmployeesToBu(Long buId, List<OrgBuEmployeeDO> links) {

        // 查出对应部门
        Optional<OrgBuDO> buOpt = orgBuRepo.findById(buId);

        // Fails before any delete, so a missing bu leaves existing links untouched.
        if (buOpt.isEmpty()) {
            throw new BusinessException("无法找到对应部门， 部门记录ID为：" + buId);
        }

        // 查出所有的岗位信息，用于给对应的记录赋值
        List<Long> postIds = links.stream()
                .map(OrgBuEmployeeDO::getPostId)
                .collect(Collectors.toList());

        // 查出所有相关的岗位
        List<OrgPostDO> posts = orgPostRepo.findAllByIdIn(postIds);

        // 所有员工ID列表
        List<Long> employeeIds = links.stream().map(OrgBuEmployeeDO::getEmployeeId).collect(Collectors.toList());

        // 计算员工权重
        posts.forEach(p -> links.stream()
                .filter(l -> l.getPostId().equals(p.getId()))
                .forEach(l -> {

                    // If either factor is null, the link keeps the weight it was given.
                    if (buOpt.get().getPostFactor() == null || p.getPostWeight() == null) return;

                    // Example: factor 2 and post weight 3 give 6; intValue drops any fraction of
                    // the post weight, so 3.5 also gives 6.
                    l.setPostWeight(buOpt.get().getPostFactor() * p.getPostWeight().intValue());

                })
        );

        // 先根据员工ID和部门ID删除之前的关联
        orgBuEmployeeRepo.deleteAllByBuIdAndEmployeeIdIn(buId, employeeIds);

        // 保存关系
        orgBuEmployeeRepo.saveAll(links);

    }
}
