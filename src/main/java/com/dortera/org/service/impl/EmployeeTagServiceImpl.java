/*
 * Manages employee tags and the link rows that tie employees to tags; links store the tag name,
 * not a tag ID. Search and single lookup read tags, and the lookup also loads the linked employees
 * through the employee service. Create and update reject a name already used by another tag, and
 * update moves the existing links to the new name. Removal deletes links before tags, and the two
 * bind methods add only links that are not already there. Every rename of a tag must carry its
 * links along in the same transaction, as update does, or those links are orphaned.
 */
package com.dortera.org.service.impl;

import cn.hutool.core.util.StrUtil;

import com.dortera.core.base.PagingVO;
import com.dortera.core.exception.BusinessException;
import com.dortera.org.convert.EmployeeTagConvert;
import com.dortera.org.entity.EmployeeTagDO;
import com.dortera.org.entity.EmployeeTagRefDO;
import com.dortera.org.entity.QEmployeeTagDO;
import com.dortera.org.param.EmployeeTagQParam;
import com.dortera.org.repo.EmployeeTagRefRepo;
import com.dortera.org.repo.EmployeeTagRepo;
import com.dortera.org.service.EmployeeService;
import com.dortera.org.service.EmployeeTagService;
import com.dortera.org.vo.EmployeeTagVO;
import com.dortera.org.vo.EmployeeVO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class EmployeeTagServiceImpl implements EmployeeTagService {

    private EmployeeTagRepo employeeTagRepo;

    @Autowired
    public void setEmployeeTagRepo(EmployeeTagRepo employeeTagRepo) {
        this.employeeTagRepo = employeeTagRepo;
    }

    private EmployeeTagRefRepo employeeTagRefRepo;

    @Autowired
    public void setEmployeeTagRefRepo(EmployeeTagRefRepo employeeTagRefRepo) {
        this.employeeTagRefRepo = employeeTagRefRepo;
    }

    private EmployeeService employeeService;

    @Autowired
    public void setEmployeeService(EmployeeService employeeService) {
        this.employeeService = employeeService;
    }

    /**
     * QueryDSL root path for tags, used only to build the search predicate.
     */
    private final QEmployeeTagDO employeeTags = QEmployeeTagDO.employeeTagDO;

    @Override
    public PagingVO<EmployeeTagVO> search(EmployeeTagQParam param) {

        // Always-true base predicate, so the name filter can be AND-ed on or left out; with a
        // blank name every tag matches.
        Predicate predicate = employeeTags.isNull().or(employeeTags.isNotNull());

        // A null, empty or whitespace-only name adds no filter; otherwise it is a substring match,
        // e.g. "dev" becomes like "%dev%".
        predicate = StrUtil.isBlank(param.getTagName()) ? predicate
                : ExpressionUtils.and(predicate, employeeTags.tagName.like("%" + param.getTagName() + "%"));

        // Paging and sorting come from the param's page request; the total counts matches across
        // all pages, not just this page.
        Page<EmployeeTagDO> ret = employeeTagRepo.findAll(predicate, param.getPageRequest());

        return PagingVO.<EmployeeTagVO>builder()
                .total(ret.getTotalElements())
                .records(ret.getContent().stream().map(EmployeeTagConvert.INSTANCE::doToVO).collect(Collectors.toList()))
                .build();
    }

    @Override
    public Optional<EmployeeTagVO> oneByTagName(String tagName) {

        // Empty Optional when no tag has this name; otherwise the VO is filled with the employees
        // linked by name.
        return employeeTagRepo.findByTagName(tagName)
                .map(t -> {
                    // 获取标签详情
                    EmployeeTagVO tag = EmployeeTagConvert.INSTANCE.doToVO(t);

                    // 该标签下所有可用的企业人员ID
                    List<EmployeeTagRefDO> refs = employeeTagRefRepo.findAllByTagName(t.getTagName());
                    List<Long> employeeIds = refs.stream().map(EmployeeTagRefDO::getEmployeeId).collect(Collectors.toList());

                    // With no links, listByIds is not called and the employees field stays as the
                    // converter left it.
                    if (!employeeIds.isEmpty()) {
                        // 获取所有可用企业人员详情
                        List<EmployeeVO> employees = employeeService.listByIds(employeeIds);

                        // 设置员工信息
                        tag.setEmployees(employees);
                    }

                    return tag;
                });
    }

    /**
     * The duplicate branch throws BusinessException, which rolls back the transaction; otherwise
     * the tag is saved and its generated ID returned. AtomicLong is used because a lambda cannot
     * assign a local variable.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long create(EmployeeTagVO tag) {

        // 新增返回的ID
        AtomicLong id = new AtomicLong(0);

        // 查看是否有相同的标签
        employeeTagRepo.findByTagName(tag.getTagName()).ifPresentOrElse(
                t -> {
                    // 标签名称重复
                    throw new BusinessException("记录：" + tag.getTagName() + ", 已存在");
                },
                () -> {
                    // 创建标签
                    EmployeeTagDO newTag = employeeTagRepo.save(EmployeeTagConvert.INSTANCE.voToDO(tag));

                    // 保存新标签ID
                    id.set(newTag.getId());
                });

        // Only the absent branch gets here, because the present branch throws.
        return id.get();
    }

    /**
     * The duplicate check skips the tag's own ID, so saving with an unchanged name passes. The old
     * name is read from the stored row before the tag is saved, so links under the old name can
     * still be found and renamed. If no row has this ID, no links change, but the save still runs.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void update(EmployeeTagVO tag) {

        // 查看是否有相同的标签
        employeeTagRepo.findByIdNotAndTagName(tag.getId(), tag.getTagName()).ifPresentOrElse(
                t -> {
                    // 标签名称重复
                    throw new BusinessException("记录：" + tag.getTagName() + ", 已存在");
                },
                () -> {
                    // 原名称下的雇员关系改到新名称
                    employeeTagRepo.findById(tag.getId()).ifPresent(t -> employeeTagRefRepo.saveAll(
                            employeeTagRefRepo.findAllByTagName(t.getTagName()).stream()
                                    .map(r -> r.setTagName(tag.getTagName())).collect(Collectors.toList())));
                    // 更新标签
                    employeeTagRepo.save(EmployeeTagConvert.INSTANCE.voToDO(tag));
                }
        );
    }

    /**
     * Links are looked up by the names of the tags that exist, so they must go first; once the
     * tags are deleted their names can no longer be found. IDs with no row are skipped here.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeByIds(List<Long> ids) {
        // 同时删除标签与雇员的关系
        employeeTagRepo.findAllById(ids).forEach(t ->
                employeeTagRefRepo.deleteAll(employeeTagRefRepo.findAllByTagName(t.getTagName())));
        employeeTagRepo.deleteAllByIdIn(ids);
    }

    /**
     * Does nothing, with no error, when no tag has this name. Existing links are kept and IDs
     * already linked are skipped, but repeats inside employeeIds are not compared to each other:
     * [5, 5] with no existing link saves two rows.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void bindEmployeesToTag(List<Long> employeeIds, String tag) {

        // 如果指定标签存在
        employeeTagRepo.findByTagName(tag).ifPresent(t -> {

            // 先查出，原有绑定关系
            final List<EmployeeTagRefDO> oldRefs = employeeTagRefRepo.findAllByTagName(t.getTagName());

            // 原有绑定关系，员工ID列表
            final List<Long> oldEmployeeIds = oldRefs.stream().map(EmployeeTagRefDO::getEmployeeId).collect(Collectors.toList());

            // 筛掉重复绑定的企业人员，然后再绑定
            List<EmployeeTagRefDO> refs = employeeIds.stream()
                    .filter(id -> !oldEmployeeIds.contains(id))
                    .map(id -> new EmployeeTagRefDO().setEmployeeId(id).setTagName(t.getTagName()))
                    .collect(Collectors.toList());

            // 保存绑定关系
            employeeTagRefRepo.saveAll(refs);

        });

    }

    /**
     * Missing tags are created first, then links are added only for tags the employee lacks.
     * Example: tags [a, b], where a exists and the employee already has a: tag b is created and
     * one link (employee, b) is saved.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void bindTagsToEmployee(List<String> tags, Long employeeId) {

        // 先查询已存在的标签
        List<EmployeeTagDO> oldTags = employeeTagRepo.findAllByTagNameIn(tags);

        final List<String> oldTagNames = oldTags.stream().map(EmployeeTagDO::getTagName).collect(Collectors.toList());

        // 筛掉已经存在的标签，再新增
        List<String> newTags = tags.stream().filter(t -> !oldTagNames.contains(t)).collect(Collectors.toList());

        // Skips the save call when every requested tag already exists.
        if (!newTags.isEmpty()) {
            employeeTagRepo.saveAll(newTags.stream().map(t -> new EmployeeTagDO().setTagName(t)).collect(Collectors.toList()));
        }

        // 先查出，该企业人员现有的所有标签
        final List<EmployeeTagRefDO> oldRefs = employeeTagRefRepo.findAllByEmployeeId(employeeId);

        // 该企业人员，现有的所有标签列表
        final List<String> boundTagNames = oldRefs.stream().map(EmployeeTagRefDO::getTagName).collect(Collectors.toList());

        // 剔除该企业人员已有的标签，然后建立关系
        List<EmployeeTagRefDO> refs = tags.stream()
                .filter(t -> !boundTagNames.contains(t))
                .map(t -> new EmployeeTagRefDO().setEmployeeId(employeeId).setTagName(t))
                .collect(Collectors.toList());

        // An empty list here, when the employee already has every requested tag, saves nothing.
        employeeTagRefRepo.saveAll(refs);

    }

}
