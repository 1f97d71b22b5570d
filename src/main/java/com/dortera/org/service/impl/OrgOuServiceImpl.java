/*
 * Manages operating units (OUs) in a tree, where each OU's path lists its ancestor ids, for
 * example "/1/4/" for an OU under 4, which is under 1. searchByPId pages through OUs below a
 * parent, and listTreeByPId loads a path range and nests it by parentId, with siblings sorted by
 * sortNo. create computes the path and renumbers siblings, and updateSort renumbers in the order
 * the caller gives. removeById deletes an OU together with every OU whose path lies under it.
 */
package com.dortera.org.service.impl;

import cn.hutool.core.util.StrUtil;

import com.dortera.core.base.PagingVO;
import com.dortera.org.convert.OrgOuConvert;
import com.dortera.org.entity.OrgOuDO;
import com.dortera.org.entity.QOrgOuDO;
import com.dortera.org.param.OrgOuQParam;
import com.dortera.org.param.OrgOuSaveParam;
import com.dortera.org.repo.OrgOuRepo;
import com.dortera.org.service.OrgOuService;
import com.dortera.org.vo.OrgOuVO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.transaction.Transactional;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;

/**
 * @see OrgOuService
 */
@Service
public class OrgOuServiceImpl implements OrgOuService {

    private OrgOuRepo orgOuRepo;

    @Autowired
    public void setOrgOuRepo(OrgOuRepo orgOuRepo) {
        this.orgOuRepo = orgOuRepo;
    }

    private final QOrgOuDO ouTable = QOrgOuDO.orgOuDO;

    @Override
    public PagingVO<OrgOuVO> searchByPId(Long pId, OrgOuQParam param) {
        // A null or negative pId becomes 0.
        long parentId = (pId == null || pId < 0) ? 0L : pId;
        // A condition that is always true, used as the base so each filter below can be ANDed onto
        // it.
        Predicate predicate = ouTable.isNull().or(ouTable.isNotNull());
        // Code and name are trimmed and matched as substrings. Abbr and abbrAlpha must match
        // exactly and are not trimmed.
        predicate = StringUtils.isBlank(param.getCode()) ? predicate : ExpressionUtils
                .and(predicate, ouTable.code.like("%" + param.getCode().trim() + "%"));
        predicate = StrUtil.isBlank(param.getName()) ? predicate : ExpressionUtils.and(predicate, ouTable.name.like("%" + param.getName().trim() + "%")
                .or(ouTable.name.like("%" + param.getName().trim() + "%")));
        predicate = StringUtils.isBlank(param.getAbbr()) ? predicate : ExpressionUtils
                .and(predicate, ouTable.abbr.eq(param.getAbbr()));
        predicate = StringUtils.isBlank(param.getAbbrAlpha()) ? predicate : ExpressionUtils
                .and(predicate, ouTable.abbrAlpha.eq(param.getAbbrAlpha()));
        // If the parent row exists, results are limited to paths under its path plus its id. If no
        // row exists, for example for id 0, no path filter applies.
        Optional<OrgOuDO> ouOpt = orgOuRepo.findById(parentId);
        if (ouOpt.isPresent()) {
            predicate = ExpressionUtils
                    .and(predicate, ouTable.path.like(ouOpt.get().getPath() + parentId + "/%"));
        }
        Page<OrgOuDO> ret = orgOuRepo.findAll(predicate, param.getPageRequest());
        return PagingVO.<OrgOuVO>builder()
                .total(ret.getTotalElements())
                .records(ret.getContent().stream()
                        .map(OrgOuConvert.INSTANCE::doToVO)
                        .collect(Collectors.toList()))
                .build();
    }

    @Override
    public List<OrgOuVO> listTreeByPId(Long pId) {
        // A null or non-positive pId starts from "/", which matches every OU, and the tree then
        // starts at the top OUs (parent 0). An unknown pId also falls back to "/".
        String rootPath = (pId == null || pId <= 0L) ? "/" : "";
        if (StringUtils.isBlank(rootPath)) {
            // The OU's own path is used, so the range also covers its siblings and their subtrees.
            // buildTree, starting from pId, keeps only pId's descendants.
            rootPath = oneById(pId).map(OrgOuVO::getPath).orElse("/");
        }
        // Rows come back ordered by code, but buildTree re-sorts each level by sortNo.
        List<OrgOuVO> entities = orgOuRepo.findAllByPathLikeOrderByCode(rootPath + "%")
                .stream().map(OrgOuConvert.INSTANCE::doToVO)
                .collect(Collectors.toList());

        return buildTree((pId == null || pId <= 0L) ? 0L : pId, entities);
    }

    @Override
    public List<OrgOuVO> listByIds(List<Long> ids) {
        return orgOuRepo.findAllByIdIn(ids)
                .stream().map(OrgOuConvert.INSTANCE::doToVO)
                .collect(Collectors.toList());
    }

    /**
     * Recursive. It collects the children of pId sorted by sortNo and attaches each child's
     * subtree before adding that child.
     */
    private List<OrgOuVO> buildTree(Long pId, List<OrgOuVO> entities) {
        var subEntities = new ArrayList<OrgOuVO>();
        entities.stream().filter(e -> e.getParentId().equals(pId))
                .sorted(Comparator.comparing(OrgOuVO::getSortNo))
                .forEach(e -> {
                    List<OrgOuVO> subEs = buildTree(e.getId(), entities);
                    e.setChildren(subEs);
                    subEntities.add(e);
                });
        return subEntities;
    }

    @Override
    public Optional<OrgOuVO> oneById(Long id) {
        // Recursive. Each ancestor is loaded with its own parent, until an id has no row.
        return orgOuRepo.findById(id)
                .map(OrgOuConvert.INSTANCE::doToVO)
                .map(ou -> {
                    // 填充上级信息
                    Optional<OrgOuVO> parentOu = oneById(ou.getParentId());
                    ou.setParentOu(parentOu.orElse(null));
                    return ou;
                });
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public Long create(OrgOuSaveParam entity) {
        OrgOuDO saveDO = OrgOuConvert.INSTANCE.saveToDO(entity);
        saveDO.setPath("/");
        // The path is "/" at the top and the parent's path plus the parent's id below it. Siblings
        // are then sorted in memory and renumbered 1..n, and the new OU gets n+1.
        oneById(entity.getParentId()).ifPresent(pe -> saveDO.setPath(pe.getPath() + pe.getId() + "/"));

        // re-order sort_no to avoid conflict
        List<OrgOuDO> oldOus = orgOuRepo.findAllByParentId(entity.getParentId())
                .stream().sorted(Comparator.comparing(OrgOuDO::getSortNo)).collect(Collectors.toList());
        int index = 1;
        for (OrgOuDO ou : oldOus) {
            ou.setSortNo(index);
            index++;
        }
        orgOuRepo.saveAll(oldOus);

        saveDO.setSortNo(index);
        OrgOuDO newEntity = orgOuRepo.save(saveDO);
        return newEntity.getId();
    }

    @Override
    public void updateSort(List<OrgOuVO> ouVOS) {
        // The list order sets the new sortNo values, starting at 1. Ids with no row are skipped
        // and take no number, so [7, 99, 3] with 99 missing gives 7→1 and 3→2.
        List<Long> ids = ouVOS.stream().map(OrgOuVO::getId).collect(Collectors.toList());
        List<OrgOuDO> oldEntities = orgOuRepo.findAllByIdIn(ids);

        var newEntities = new ArrayList<OrgOuDO>();
        // The counter is a field on an anonymous object because a local int could not be changed
        // inside the lambda.
        var ref = new Object() {
            int index = 1;
        };
        for (OrgOuVO ouVO : ouVOS) {
            oldEntities.stream().filter(oe -> oe.getId().equals(ouVO.getId())).findFirst()
                    .ifPresent(e -> {
                        e.setSortNo(ref.index);
                        newEntities.add(e);
                        ref.index += 1;
                    });
        }

        orgOuRepo.saveAll(newEntities);
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public void update(OrgOuSaveParam ouSave) {
        // Every field is copied from the param, including null values, parentId, sortNo and path.
        // No sibling sortNo values or descendant paths are changed here. An unknown id is ignored.
        oneById(ouSave.getId()).ifPresent(e -> {
            e.setCode(ouSave.getCode())
                    .setName(ouSave.getName())
                    .setName2(ouSave.getName2())
                    .setName3(ouSave.getName3())
                    .setName4(ouSave.getName4())

                    .setAbbr(ouSave.getAbbr())
                    .setAbbrAlpha(ouSave.getAbbrAlpha())

                    .setType(ouSave.getType())
                    .setType2(ouSave.getType2())
                    .setType3(ouSave.getType3())

                    .setStatus(ouSave.getStatus())
                    .setStatus2(ouSave.getStatus2())
                    .setStatus3(ouSave.getStatus3())

                    .setBuId(ouSave.getBuId())
                    .setBuId2(ouSave.getBuId2())
                    .setBuId3(ouSave.getBuId3())
                    .setBuId4(ouSave.getBuId4())

                    .setParentId(ouSave.getParentId())
                    .setSortNo(ouSave.getSortNo())

                    .setPath(ouSave.getPath())
                    .setStdCurr(ouSave.getStdCurr())
                    .setFinCalCode(ouSave.getFinCalCode())

                    .setAddrNo(ouSave.getAddrNo())
                    .setCountry(ouSave.getCountry())
                    .setProvince(ouSave.getProvince())
                    .setCity(ouSave.getCity())
                    .setRegion(ouSave.getRegion())

                    .setTaxpayerType(ouSave.getTaxpayerType())
                    .setBizCodeCert(ouSave.getBizCodeCert())
                    .setTaxerCode(ouSave.getTaxerCode())
                    .setIcRegisterNo(ouSave.getIcRegisterNo())
                    .setTaxRegNo(ouSave.getTaxRegNo())
                    .setUniCertNo(ouSave.getUniCertNo())
                    .setExternalCode(ouSave.getExternalCode())

                    .setEs1(ouSave.getEs1())
                    .setEs2(ouSave.getEs2())
                    .setEs3(ouSave.getEs3())
                    .setEs4(ouSave.getEs4())
                    .setEs5(ouSave.getEs5())
                    .setEs6(ouSave.getEs6())
                    .setEs7(ouSave.getEs7())
                    .setEs8(ouSave.getEs8())
                    .setEs9(ouSave.getEs9())
                    .setEs10(ouSave.getEs10());
            orgOuRepo.save(OrgOuConvert.INSTANCE.voToDO(e));
        });
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public void removeById(Long id) {
        // The pattern requires this OU's own id segment after its path, so it matches only OUs
        // below this one; the OU itself is deleted by id.
        oneById(id).ifPresent(e -> {
            // The OU and every OU below it are removed within one transaction.
            orgOuRepo.deleteAllByPathLike(e.getPath() + e.getId() + "/%");
            orgOuRepo.deleteById(id);
        });
    }
}
