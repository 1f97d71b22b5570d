/*
 * Serves business units (BUs) inside an OU and stores their hierarchy as a path string that lists
 * every ancestor id between slashes. For example, a BU under parent 5, where parent 5 has path
 * "/", gets the path "/5/". searchBus returns a flat page of matches, and searchBuByTree adds each
 * match's ancestors from its path and nests the result by parentId. oneById fills in the parent,
 * OU and referenced BUs. create, removeById and bindBusToBu keep paths and sibling sortNo values
 * consistent, and the virtual types list decides which BUs may take employee links or children.
 */
package com.dortera.org.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;

import com.dortera.core.base.BaseModel;
import com.dortera.core.base.PagingVO;
import com.dortera.core.exception.BusinessException;
import com.dortera.org.convert.OrgBuConvert;
import com.dortera.org.entity.OrgBuDO;
import com.dortera.org.entity.OrgBuEmployeeDO;
import com.dortera.org.entity.QOrgBuDO;
import com.dortera.org.param.OrgBuQParam;
import com.dortera.org.repo.OrgBuRepo;
import com.dortera.org.service.OrgBuEmployeeService;
import com.dortera.org.service.OrgBuService;
import com.dortera.org.service.OrgOuService;
import com.dortera.org.vo.OrgBuVO;
import com.dortera.org.vo.OrgOuVO;
import com.dortera.system.annotation.SysCodeProc;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;

/**
 * @see OrgBuService
 */
@Service
public class OrgBuServiceImpl implements OrgBuService {

    /**
     * BU types treated as virtual. create sets isVirtual from membership in this list, and
     * bindBusToBu checks membership by type rather than reading the stored flag.
     */
    private static final List<String> virtualBuTypes = Arrays.asList(
            "COST_CENTER", "REVENUE_CENTER", "EXPENSE_CENTER", "INVESTMENT_CENTER", "PROFIT_CENTER");

    private OrgBuRepo orgBuRepo;

    private OrgBuEmployeeService orgBuEmployeeService;

    private OrgOuService orgOuService;

    @Autowired
    public void setOrgBuRepo(OrgBuRepo orgBuRepo) {
        this.orgBuRepo = orgBuRepo;
    }

    @Autowired
    public void setOrgBuEmployeeService(OrgBuEmployeeService orgBuEmployeeService) {
        this.orgBuEmployeeService = orgBuEmployeeService;
    }

    @Autowired
    public void setOrgOuService(OrgOuService orgOuService) {
        this.orgOuService = orgOuService;
    }

    /**
     * QueryDSL metamodel root that every predicate in this class is built from.
     */
    private final QOrgBuDO bus = QOrgBuDO.orgBuDO;

    @Override
    public PagingVO<OrgBuVO> searchBus(Long ouId, OrgBuQParam param) {
        // The OU filter always applies. Each later step ANDs in one condition only when its
        // parameter is set, so blank strings add no filter. Code, name, abbr and externalCode
        // match as substrings, and the other fields match exactly.
        Predicate predicate = bus.ouId.eq(ouId);
        predicate = StrUtil.isBlank(param.getCode()) ? predicate
                : ExpressionUtils.and(predicate, bus.code.like("%" + param.getCode() + "%"));
        predicate = StrUtil.isBlank(param.getName()) ? predicate
                : ExpressionUtils.and(predicate, bus.name.like("%" + param.getName() + "%"));
        predicate = StrUtil.isBlank(param.getAbbr()) ? predicate
                : ExpressionUtils.and(predicate, bus.abbr.like("%" + param.getAbbr() + "%"));
        predicate = StrUtil.isBlank(param.getType()) ? predicate
                : ExpressionUtils.and(predicate, bus.type.eq(param.getType()));
        predicate = StrUtil.isBlank(param.getType2()) ? predicate
                : ExpressionUtils.and(predicate, bus.type2.eq(param.getType2()));
        predicate = StrUtil.isBlank(param.getType3()) ? predicate
                : ExpressionUtils.and(predicate, bus.type3.eq(param.getType3()));
        predicate = StrUtil.isBlank(param.getType4()) ? predicate
                : ExpressionUtils.and(predicate, bus.type4.eq(param.getType4()));
        predicate = StrUtil.isBlank(param.getType5()) ? predicate
                : ExpressionUtils.and(predicate, bus.type5.eq(param.getType5()));
        predicate = StrUtil.isBlank(param.getType6()) ? predicate
                : ExpressionUtils.and(predicate, bus.type6.eq(param.getType6()));
        predicate = StrUtil.isBlank(param.getType7()) ? predicate
                : ExpressionUtils.and(predicate, bus.type7.eq(param.getType7()));
        predicate = StrUtil.isBlank(param.getStatus()) ? predicate
                : ExpressionUtils.and(predicate, bus.status.eq(param.getStatus()));
        predicate = StrUtil.isBlank(param.getStatus2()) ? predicate
                : ExpressionUtils.and(predicate, bus.status2.eq(param.getStatus2()));
        predicate = StrUtil.isBlank(param.getStatus3()) ? predicate
                : ExpressionUtils.and(predicate, bus.status3.eq(param.getStatus3()));
        // A null or non-positive id counts as unset, so passing parentId 0 adds no parent filter
        // and top-level BUs cannot be selected this way.
        predicate = param.getParentId() == null || param.getParentId() <= 0 ? predicate
                : ExpressionUtils.and(predicate, bus.parentId.eq(param.getParentId()));
        // Only null is skipped here, so an addrNo of 0 still filters for 0. chargeEmpId below
        // works the same way.
        predicate = param.getAddrNo() == null ? predicate
                : ExpressionUtils.and(predicate, bus.addrNo.eq(param.getAddrNo()));
        predicate = StrUtil.isBlank(param.getLevel()) ? predicate
                : ExpressionUtils.and(predicate, bus.level.eq(param.getLevel()));
        predicate = StrUtil.isBlank(param.getRegion()) ? predicate
                : ExpressionUtils.and(predicate, bus.region.eq(param.getRegion()));
        predicate = param.getChargeEmpId() == null ? predicate
                : ExpressionUtils.and(predicate, bus.chargeEmpId.eq(param.getChargeEmpId()));
        predicate = param.getRefBuId() == null || param.getRefBuId() <= 0 ? predicate
                : ExpressionUtils.and(predicate, bus.refBuId.eq(param.getRefBuId()));
        predicate = param.getRefBuId2() == null || param.getRefBuId2() <= 0 ? predicate
                : ExpressionUtils.and(predicate, bus.refBuId2.eq(param.getRefBuId2()));
        predicate = param.getRefBuId3() == null || param.getRefBuId3() <= 0 ? predicate
                : ExpressionUtils.and(predicate, bus.refBuId3.eq(param.getRefBuId3()));
        predicate = param.getRefBuId4() == null || param.getRefBuId4() <= 0 ? predicate
                : ExpressionUtils.and(predicate, bus.refBuId4.eq(param.getRefBuId4()));
        predicate = param.getRefBuId5() == null || param.getRefBuId5() <= 0 ? predicate
                : ExpressionUtils.and(predicate, bus.refBuId5.eq(param.getRefBuId5()));
        predicate = param.getRefBuId6() == null || param.getRefBuId6() <= 0 ? predicate
                : ExpressionUtils.and(predicate, bus.refBuId6.eq(param.getRefBuId6()));
        predicate = StrUtil.isBlank(param.getExternalCode()) ? predicate
                : ExpressionUtils.and(predicate, bus.externalCode.like("%" + param.getExternalCode() + "%"));

        // Paging and sorting come from the param. The total is the full match count, not the size
        // of this page.
        Page<OrgBuDO> ret = orgBuRepo.findAll(predicate, param.getPageRequest());
        return PagingVO.<OrgBuVO>builder()
                .total(ret.getTotalElements())
                .records(ret.stream().map(OrgBuConvert.INSTANCE::doToVO).collect(Collectors.toList()))
                .build();
    }

    @Override
    @SysCodeProc
    public List<OrgBuVO> searchBuByTree(Long ouId, OrgBuQParam param) {
        Predicate predicate = bus.ouId.eq(ouId);
        // One keyword is matched as a substring against code, name or abbr, joined with OR.
        if (StrUtil.isNotBlank(param.getKeyword())) {
            String cond = "%" + param.getKeyword() + "%";
            predicate = ExpressionUtils.and(predicate,
                    bus.code.like(cond).or(bus.name.like(cond)).or(bus.abbr.like(cond)));
        }
        predicate = param.getIsVirtual() == null ? predicate
                : ExpressionUtils.and(predicate, bus.isVirtual.eq(param.getIsVirtual()));
        predicate = StrUtil.isBlank(param.getType()) ? predicate
                : ExpressionUtils.and(predicate, bus.type.eq(param.getType()));
        var targetBus = orgBuRepo.findAll(predicate);
        List<Long> targetIds = StreamSupport.stream(targetBus.spliterator(), false)
                .map(BaseModel::getId).collect(Collectors.toList());

        // extract id list from path, then search these BU
        List<Long> allIds = StreamSupport.stream(targetBus.spliterator(), false).map(
                        b -> Arrays.stream(b.getPath().split("/"))
                                .filter(CharSequenceUtil::isNotBlank).map(Long::valueOf).collect(Collectors.toList()))
                .reduce(new ArrayList<>(), (all, item) -> {
                    if (CollUtil.isNotEmpty(item)) {
                        all.removeAll(item);
                        all.addAll(item);
                    }
                    return all;
                }).stream().distinct().collect(Collectors.toList());
        // then put the target BU to end of list
        allIds.removeAll(targetIds);
        allIds.addAll(targetIds);
        // The load is restricted to ouId, so an ancestor stored under another OU is not loaded.
        List<OrgBuVO> buList = orgBuRepo.findAllByOuIdAndIdIn(ouId, allIds).stream()
                .map(OrgBuConvert.INSTANCE::doToVO).collect(Collectors.toList());

        // 填充核算主体信息
        List<Long> ouIds = buList.stream().map(OrgBuVO::getOuId).collect(Collectors.toList());
        // Each BU is given the OU VO whose id equals its ouId. The nested loop stops at the first
        // match.
        List<OrgOuVO> ous = orgOuService.listByIds(ouIds);
        for (OrgBuVO bu : buList) {
            for (OrgOuVO ouVO : ous) {
                if (bu.getOuId().equals(ouVO.getId())) {
                    bu.setOu(ouVO);
                    break;
                }
            }
        }

        // The tree starts at parentId 0. A BU appears only if every ancestor up to a parent of 0
        // is in buList.
        return buildTree(0L, buList);
    }

    @Override
    public List<OrgBuVO> listAllById(Long buId) {
        // The result is empty when the id has no row. Otherwise the BU comes first, followed by
        // its descendants in repository order.
        Optional<OrgBuVO> buOpt = oneById(buId);
        if (buOpt.isPresent()) {
            // The BU itself, followed by every BU whose path starts with this BU's path plus its
            // id, i.e. all its descendants.
            List<OrgBuDO> allBus = orgBuRepo.findAllByPathLike(buOpt.get().getPath() + buId + "/%");
            return Stream.concat(Stream.of(buOpt.get()), allBus.stream().map(OrgBuConvert.INSTANCE::doToVO)).collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    /**
     * Recursive. Each call scans the whole list for children of parentId, so siblings keep the
     * order of buList and every node is visited once per level of the tree.
     */
    private List<OrgBuVO> buildTree(Long parentId, List<OrgBuVO> buList) {
        var treeList = new ArrayList<OrgBuVO>();
        buList.stream()
                .filter(b -> b.getParentId().equals(parentId))
                .forEach(b -> {
                    b.setChildren(buildTree(b.getId(), buList));
                    treeList.add(b);
                });
        return treeList;
    }

    @Override
    public Optional<OrgBuVO> oneById(Long id) {
        // Recursive. The parent is loaded through oneById, so each ancestor carries its own
        // parent, OU and references. The chain ends at the first id that has no row. Referenced
        // BUs are loaded the same way and are expanded in full.
        return orgBuRepo.findById(id).map(OrgBuConvert.INSTANCE::doToVO).map(bu -> {
            // 填充上级信息
            Optional<OrgBuVO> parentBu = oneById(bu.getParentId());
            bu.setParentBu(parentBu.orElse(null));

            // 填充关联组织信息
            Optional<OrgOuVO> ou = orgOuService.oneById(bu.getOuId());
            bu.setOu(ou.orElse(null));

            // 填充组织关联
            if (bu.getRefBuId() != null && bu.getRefBuId() > 0L) {
                Optional<OrgBuVO> b = oneById(bu.getRefBuId());
                bu.setRefBu(b.orElse(null));
            }
            if (bu.getRefBuId() != null && bu.getRefBuId() > 0L) {
                Optional<OrgBuVO> b = oneById(bu.getRefBuId());
                bu.setRefBu(b.orElse(null));
            }
            if (bu.getRefBuId2() != null && bu.getRefBuId2() > 0L) {
                Optional<OrgBuVO> b = oneById(bu.getRefBuId2());
                bu.setRefBu2(b.orElse(null));
            }
            if (bu.getRefBuId3() != null && bu.getRefBuId3() > 0L) {
                Optional<OrgBuVO> b = oneById(bu.getRefBuId3());
                bu.setRefBu3(b.orElse(null));
            }
            if (bu.getRefBuId4() != null && bu.getRefBuId4() > 0L) {
                Optional<OrgBuVO> b = oneById(bu.getRefBuId4());
                bu.setRefBu4(b.orElse(null));
            }
            if (bu.getRefBuId5() != null && bu.getRefBuId5() > 0L) {
                Optional<OrgBuVO> b = oneById(bu.getRefBuId5());
                bu.setRefBu5(b.orElse(null));
            }
            return bu;
        });
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public Long create(OrgBuVO bu) {
        OrgBuDO saveBu = OrgBuConvert.INSTANCE.voToDO(bu);
        // isVirtual is derived only when a type is given. Otherwise it keeps whatever the
        // conversion produced.
        if (StrUtil.isNotBlank(saveBu.getType())) {
            saveBu.setIsVirtual(virtualBuTypes.contains(saveBu.getType()));
        }
        // set path
        saveBu.setPath("/");
        oneById(bu.getParentId()).ifPresent(pb -> saveBu.setPath(pb.getPath() + pb.getId() + "/"));

        // re-order sort_no to avoid conflict
        List<OrgBuDO> oldBus = orgBuRepo.findAllByParentIdOrderBySortNo(saveBu.getParentId());
        int index = 1;
        for (OrgBuDO b : oldBus) {
            b.setSortNo(index);
            index++;
        }
        orgBuRepo.saveAll(oldBus);

        saveBu.setSortNo(index);
        OrgBuDO newBu = orgBuRepo.save(saveBu);
        return newBu.getId();
    }

    @Override
    public void update(OrgBuVO bu) {
        // Only the name is copied, and an unknown id is ignored without error.
        orgBuRepo.findById(bu.getId()).ifPresent(oldBu -> {
            oldBu.setName(bu.getName());
            orgBuRepo.save(oldBu);
        });
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public void removeById(Long id) {
        // The pattern requires this BU's own id segment after its path, so it matches only BUs
        // below this one; the BU itself is deleted by id.
        oneById(id).ifPresent(b -> {
            orgBuRepo.deleteAllByPathLike(b.getPath() + b.getId() + "/%");
            orgBuRepo.deleteById(id);
        });
    }

    @Override
    public void addEmployeeLinks(Long buId, List<Long> employeeIds, String linkType) {
        orgBuRepo.findById(buId).ifPresent(b -> {
            // Virtual BUs refuse employee links with a BusinessException. Otherwise one link row
            // per employee id is built with this BU and linkType and passed on as a batch.
            if (b.getIsVirtual()) {
                throw new BusinessException("雇员不能和财务中心关联");
            }
            List<OrgBuEmployeeDO> links = employeeIds.stream().map(id ->
                    new OrgBuEmployeeDO().setBuId(buId).setEmployeeId(id).setLinkType(linkType))
                    .collect(Collectors.toList());
            orgBuEmployeeService.linkEmployeesToBu(buId, links);
        });
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public void bindBusToBu(Long buId, List<Long> buIds) {
        // 设置部门的上级和path
        oneById(buId).ifPresent(bu -> {
            // A virtual parent only accepts children of exactly its own type. A non-virtual parent
            // rejects children of any virtual type. The first child that fails throws before
            // anything is saved.
            boolean isVirtual = virtualBuTypes.contains(bu.getType());
            // 禁止将业务部门关联到核算中心类
            List<OrgBuDO> subBus = orgBuRepo.findAllByIdIn(buIds);
            // Holds the listed BUs plus every descendant whose path is rewritten, so all of them
            // are written by the single saveAll at the end.
            List<OrgBuDO> saveBus = new ArrayList<>(subBus);
            subBus.forEach(subBu -> {
                if (isVirtual) {
                    if (!subBu.getType().equals(bu.getType())) {
                        throw new BusinessException("核算中心的下级部门的类型必须和上级的一致");
                    }
                } else {
                    if (virtualBuTypes.contains(subBu.getType())) {
                        throw new BusinessException("不能把核算中心类部门关联到实体BU下");
                    }
                }
                // The listed BUs get the new parent and path, and the paths of all BUs below
                // them are moved along.
                String oldSubPath = subBu.getPath() + subBu.getId() + "/";
                subBu.setParentId(bu.getId())
                        .setPath(bu.getPath() + bu.getId() + "/");
                String subPath = subBu.getPath() + subBu.getId() + "/";
                orgBuRepo.findAllByPathLike(oldSubPath + "%").forEach(b ->
                        saveBus.add(b.setPath(subPath + b.getPath().substring(oldSubPath.length()))));
            });
            orgBuRepo.saveAll(saveBus);
        });
    }
}
