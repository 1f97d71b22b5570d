/*
 * Implements employee management on top of the employee and tag-ref repositories and the OU,
 * department, post, department-link and system-user services. Both paged searches build a QueryDSL
 * predicate, optionally narrow it to a department subtree, page through the repository and then
 * enrich the page in extendRefs with tags, post name and post weight. The reporting line is kept
 * twice per employee: reportToId for the direct manager and reportToPath, a slash-separated chain
 * of ancestor ids such as "/3/7/". Binding and unbinding a manager rewrite every descendant's path
 * found by a LIKE prefix query, so id and path must always change together.
 */
package com.dortera.org.service.impl;

import cn.hutool.core.util.StrUtil;

import com.dortera.core.base.PagingVO;
import com.dortera.core.exception.BusinessException;
import com.dortera.org.convert.EmployeeConvert;
import com.dortera.org.entity.EmployeeDO;
import com.dortera.org.entity.EmployeeTagRefDO;
import com.dortera.org.entity.OrgBuEmployeeDO;
import com.dortera.org.entity.QEmployeeDO;
import com.dortera.org.param.EmployeeQParam;
import com.dortera.org.param.EmployeeSave;
import com.dortera.org.repo.EmployeeRepo;
import com.dortera.org.repo.EmployeeTagRefRepo;
import com.dortera.org.service.EmployeeService;
import com.dortera.org.service.OrgBuEmployeeService;
import com.dortera.org.service.OrgBuService;
import com.dortera.org.service.OrgOuService;
import com.dortera.org.service.OrgPostService;
import com.dortera.org.vo.EmployeeVO;
import com.dortera.org.vo.OrgBuVO;
import com.dortera.org.vo.OrgPostVO;
import com.dortera.system.param.SysUserNewParam;
import com.dortera.system.service.SysUserService;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.transaction.Transactional;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;

/**
 * 员工管理实现类
 */
@Service
public class EmployeeServiceImpl implements EmployeeService {

    private EmployeeRepo employeeRepo;
    private SysUserService sysUserService;
    private OrgOuService orgOuService;
    private OrgBuService orgBuService;
    private OrgBuEmployeeService orgBuEmployeeService;
    private EmployeeTagRefRepo employeeTagRefRepo;
    private OrgPostService orgPostService;

    @Autowired
    public void setEmployeeRepo(EmployeeRepo employeeRepo) {
        this.employeeRepo = employeeRepo;
    }

    @Autowired
    public void setSysUserService(SysUserService sysUserService) {
        this.sysUserService = sysUserService;
    }

    @Autowired
    public void setOrgOuService(OrgOuService orgOuService) {
        this.orgOuService = orgOuService;
    }

    @Autowired
    public void setOrgBuService(OrgBuService orgBuService) {
        this.orgBuService = orgBuService;
    }

    @Autowired
    public void setOrgBuEmployeeService(OrgBuEmployeeService orgBuEmployeeService) {
        this.orgBuEmployeeService = orgBuEmployeeService;
    }

    @Autowired
    public void setEmployeeTagRefRepo(EmployeeTagRefRepo employeeTagRefRepo) {
        this.employeeTagRefRepo = employeeTagRefRepo;
    }

    @Autowired
    public void setOrgPostService(OrgPostService orgPostService) {
        this.orgPostService = orgPostService;
    }

    /**
     * QueryDSL root path for employee records used by the search predicates; inside extendRefs a
     * parameter of the same name hides it.
     */
    private final QEmployeeDO employees = QEmployeeDO.employeeDO;


    @Override
    public PagingVO<EmployeeVO> search(final EmployeeQParam param) {
        // Text filters are built first; the department filter is added only for a positive buId,
        // so null or 0 searches all departments.
        Predicate predicate = this.buildGeneralPredicate(param);
        if (param.getBuId() != null && param.getBuId() > 0) {
            // listAllById yields the department and all its sub-departments, so searching a parent
            // also finds employees whose buId is any descendant department.
            List<OrgBuVO> allBus = orgBuService.listAllById(param.getBuId());
            final List<Long> allBusIds = allBus.stream().map(OrgBuVO::getId).collect(Collectors.toList());
            predicate = ExpressionUtils.and(predicate, employees.buId.in(allBusIds));
        }
        // total is the full match count across pages, while records holds only the current page
        // after enrichment.
        Page<EmployeeDO> ret = employeeRepo.findAll(predicate, param.getPageRequest());
        return PagingVO.<EmployeeVO>builder().total(ret.getTotalElements()).records(this.extendRefs(ret.getContent())).build();
    }

    @Override
    public PagingVO<EmployeeVO> searchRefs(final EmployeeQParam param) {
        // Unlike search, this narrows by department–employee link records rather than the
        // employee's own buId, so an employee linked into the subtree matches even when its buId
        // points elsewhere.
        Predicate predicate = this.buildGeneralPredicate(param);
        if (param.getBuId() != null && param.getBuId() > 0) {
            List<OrgBuVO> allBus = orgBuService.listAllById(param.getBuId());
            final List<Long> allBusIds = allBus.stream().map(OrgBuVO::getId).collect(Collectors.toList());
            final List<OrgBuEmployeeDO> orgBuEmployees = orgBuEmployeeService.listByBuIds(allBusIds);
            // An employee linked to several departments of the subtree appears several times here,
            // which only repeats values in the IN list.
            final List<Long> employeeIds = orgBuEmployees.stream().map(OrgBuEmployeeDO::getEmployeeId).collect(Collectors.toList());
            predicate = ExpressionUtils.and(predicate, employees.id.in(employeeIds));
        }
        Page<EmployeeDO> ret = employeeRepo.findAll(predicate, param.getPageRequest());
        return PagingVO.<EmployeeVO>builder().total(ret.getTotalElements()).records(this.extendRefs(ret.getContent())).build();
    }

    /**
     * Uses two batched lookups, tag refs by all employee ids and posts by all post ids, instead of
     * one query per employee, then matches the results in memory.
     */
    private List<EmployeeVO> extendRefs(List<EmployeeDO> employees) {
        List<EmployeeVO> emps = employees.stream().map(EmployeeConvert.INSTANCE::doToVO).collect(Collectors.toList());
        List<Long> employeeIds = emps.stream().map(EmployeeVO::getId).collect(Collectors.toList());
        List<EmployeeTagRefDO> tagRefs = employeeTagRefRepo.findAllByEmployeeIdIn(employeeIds);

        List<Long> postIds = employees.stream().map(EmployeeDO::getPostId).collect(Collectors.toList());
        final List<OrgPostVO> posts = orgPostService.listByIds(postIds);
        emps.forEach(e -> {
            // Every tag ref is scanned for each employee; an employee without tags gets an empty
            // list and an empty tagName.
            final List<String> tags = tagRefs.stream().filter(r -> r.getEmployeeId().equals(e.getId())).map(EmployeeTagRefDO::getTagName).collect(Collectors.toList());
            e.setTags(tags).setTagName(String.join(",", tags));

            posts.forEach(p -> {
                // Post weight is the department's postFactor times the post's postWeight, e.g.
                // factor 2 and weight 3 give 6; it stays unset if either is null or no department
                // is attached.
                if (e.getPostId() != null && e.getPostId().equals(p.getId())) {
                    e.setPostName(p.getPostName());

                    if (e.getBu() != null) {
                        e.getBu().ifPresent(bu -> {
                            if (bu.getPostFactor() != null && p.getPostWeight() != null) {
                                e.setPostWeight(bu.getPostFactor() * p.getPostWeight());
                            }
                        });
                    }
                }
            });
        });
        return emps;
    }

    /**
     * Each non-blank text parameter adds a contains match on its column, e.g. name "Li" becomes
     * LIKE '%Li%'; null or blank parameters add nothing.
     */
    private Predicate buildGeneralPredicate(final EmployeeQParam param) {
        // Starts from a condition every row satisfies so the filters below can always be and-ed
        // onto a non-null predicate.
        Predicate predicate = employees.isNull().or(employees.isNotNull());
        predicate = param.getEmpNo() != null && !param.getEmpNo().isBlank() ? ExpressionUtils.and(predicate, employees.empNo.like("%" + param.getEmpNo() + "%")) : predicate;
        predicate = param.getName() != null && !param.getName().isBlank() ? ExpressionUtils.and(predicate, employees.name.like("%" + param.getName() + "%")) : predicate;
        predicate = param.getForeignName() != null && !param.getForeignName().isBlank() ? ExpressionUtils.and(predicate, employees.foreignName.like("%" + param.getForeignName() + "%")) : predicate;
        predicate = param.getSysUserName() != null && !param.getSysUserName().isBlank() ? ExpressionUtils.and(predicate, employees.sysUserName.like("%" + param.getSysUserName() + "%")) : predicate;

        return predicate;
    }

    @Override
    public Optional<EmployeeVO> oneById(final Long id) {
        // Plain conversion, without the tag, post or department enrichment done by extendRefs or
        // oneBySysUserName.
        return employeeRepo.findById(id).map(EmployeeConvert.INSTANCE::doToVO);
    }

    @Override
    public List<EmployeeVO> listByIds(final List<Long> ids) {
        // Ids with no record simply produce no entry in the result.
        return employeeRepo.findAllByIdIn(ids).stream().map(EmployeeConvert.INSTANCE::doToVO).collect(Collectors.toList());
    }

    @Override
    public Optional<EmployeeVO> oneBySysUserName(final String sysUserName) {
        // Builds a fuller view than oneById: OU, department, post name, post weight and tags are
        // each loaded for the single matching employee.
        return employeeRepo.findBySysUserName(sysUserName).map(e -> {
            EmployeeVO employeeVO = EmployeeConvert.INSTANCE.doToVO(e);
            if (e.getOuId() != null) {
                employeeVO.setOu(orgOuService.oneById(employeeVO.getOuId()));
            }
            if (e.getBuId() != null) {
                employeeVO.setBu(orgBuService.oneById(employeeVO.getBuId()));
            }
            if (e.getPostId() != null) {
                orgPostService.oneById(e.getPostId()).ifPresent(p -> {
                    employeeVO.setPostName(p.getPostName());
                    // The weight uses the department fetched above from buId; if that department
                    // was not found, postWeight stays unset.
                    employeeVO.getBu().ifPresent(bu -> {
                        if (bu.getPostFactor() != null && p.getPostWeight() != null) {
                            employeeVO.setPostWeight(bu.getPostFactor() * p.getPostWeight());
                        }
                    });
                });
            }
            List<EmployeeTagRefDO> tagRefs = employeeTagRefRepo.findAllByEmployeeId(e.getId());
            // Tags and tagName are only overwritten when tag refs exist; otherwise they keep what
            // the converter produced.
            if (!tagRefs.isEmpty()) {
                employeeVO.setTags(tagRefs.stream().map(EmployeeTagRefDO::getTagName).collect(Collectors.toList()));
                employeeVO.setTagName(String.join(",", employeeVO.getTags()));
            }
            return employeeVO;
        });
    }

    /**
     * rollbackOn = Exception.class makes checked exceptions roll the transaction back too, not
     * only runtime ones.
     */
    @Override
    @Transactional(rollbackOn = Exception.class)
    public Long create(EmployeeSave employee) {
        // The department must exist before anything is written; an unknown buId stops creation
        // with a business error.
        Optional<OrgBuVO> buOpt = orgBuService.oneById(employee.getBuId());
        if (buOpt.isEmpty()) {
            throw new BusinessException("部门ID为：" + employee.getBuId() + ", 的部门不存在，无法创建员工信息");
        }

        // Employee numbers must be unique; any existing record with the same empNo aborts
        // creation.
        employeeRepo.findByEmpNo(employee.getEmpNo()).ifPresent(e -> {
            throw new BusinessException("雇员编号：" + employee.getEmpNo() + ", 已被使用");
        });

        // When requested, a system account is created first from the employee data, with name as
        // first name, foreignName as last name and the account enabled.
        if (employee.getNeedCreateUser()) {
            final SysUserNewParam user = new SysUserNewParam()
                    .setUsername(employee.getSysUserName())
                    .setPassword(employee.getSysPassword())
                    .setFirstName(employee.getName())
                    .setLastName(employee.getForeignName())
                    .setMobile(employee.getMobile())
                    .setEmail(employee.getEmail())
                    .setEnabled(true);
            Long userId = sysUserService.create(user);
            // Only in this branch are sysUserId, ouId and buId set from the new account and the
            // found department; otherwise the caller's values are saved as given.
            employee.setSysUserId(userId).setOuId(buOpt.get().getOuId()).setBuId(buOpt.get().getId());
        }
        final EmployeeDO emp = employeeRepo.save(EmployeeConvert.INSTANCE.saveToDO(employee));
        return emp.getId();
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public void update(EmployeeSave employee) {
        // The uniqueness check excludes the record being edited, so keeping one's own empNo passes
        // while taking another employee's number fails.
        employeeRepo.findByIdNotAndEmpNo(employee.getId(), employee.getEmpNo()).ifPresent(e -> {
            throw new BusinessException("雇员编号：" + employee.getEmpNo() + ", 已被使用");
        });
        // An id with no matching record ends the method with no change and no error.
        employeeRepo.findById(employee.getId()).ifPresent(e -> {
            // The department is looked up from the given buId, and ouId is re-derived from it so
            // the two stay consistent.
            Optional<OrgBuVO> buOpt = orgBuService.oneById(employee.getBuId());
            if (buOpt.isEmpty()) {
                throw new BusinessException("部门ID为：" + employee.getBuId() + ", 的部门不存在，无法创建员工信息");
            }
            // Only these fields are copied; post, system account and reporting-line fields keep
            // their stored values.
            e.setEmpNo(employee.getEmpNo())
                    .setName(employee.getName())
                    .setMobile(employee.getMobile())
                    .setEmpNo(employee.getEmpNo())
                    .setForeignName(employee.getForeignName())
                    .setEmail(employee.getEmail())
                    .setBuId(buOpt.get().getId())
                    .setOuId(buOpt.get().getOuId());

            employeeRepo.save(e);
        });

    }

    @Override
    public void removeById(final Long id) {
        // Deletes only the employee row; tag refs, department links and subordinates' report-to
        // paths are not changed here.
        employeeRepo.deleteById(id);
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public void bindToBu(final Long employeeId, final Long buId) {
        // Sets only buId, without checking the department or updating ouId; an unknown employeeId
        // is ignored.
        employeeRepo.findById(employeeId).ifPresent(e -> {
            e.setBuId(buId);
            employeeRepo.save(e);
        });
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public void bindSysUserToEmployee(final String sysUsername, final Long employeeId) {
        // Both the account and the employee must exist; otherwise a business error names the
        // missing one.
        sysUserService.getUserByUsername(sysUsername).ifPresentOrElse(u -> {
            employeeRepo.findById(employeeId).ifPresentOrElse(e -> {
                // Binding goes ahead only when the employee has a blank sysUserName and no
                // positive sysUserId; any existing binding makes the call fail.
                if (!StringUtils.isNoneBlank(e.getSysUserName()) && (e.getSysUserId() == null || e.getSysUserId() <= 0L)) {
                    e.setSysUserId(u.getId()).setSysUserName(sysUsername);
                    employeeRepo.save(e);
                } else {
                    throw new BusinessException("员工：" + e.getName() + ", 已经绑定账号：" + sysUsername);
                }
            }, () -> {
                throw new BusinessException("未找到编号为：" + employeeId + ", 的员工记录");
            });
        }, () -> {
            throw new BusinessException("未找到：" + sysUsername + ", 的账号记录");
        });
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public void unbindEmployeeWithSysUser(final Long employeeId) {
        employeeRepo.findById(employeeId).ifPresentOrElse(e -> {
            // Clearing both fields together is what lets bindSysUserToEmployee pass its check
            // again later.
            e.setSysUserId(null).setSysUserName(null);
            employeeRepo.save(e);
        }, () -> {
            throw new BusinessException("未找到编号为：" + employeeId + ", 的员工记录");
        });
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public void bindReportTo(final Long downId, final Long upId) {
        // Works on VOs from oneById and converts the subordinate back with voToDO before saving;
        // both employees must exist.
        this.oneById(downId)
                .ifPresentOrElse(down -> {
                    this.oneById(upId).ifPresentOrElse(up -> {
                        // A blank manager path counts as root; this change on the up VO is not
                        // saved and only feeds the paths built below.
                        if (StrUtil.isBlank(up.getReportToPath())) {
                            up.setReportToPath("/");
                        }
                        // Descendants' paths start with the employee's path (blank counts as root)
                        // plus its id; that prefix is swapped for the new one.
                        final String downPath = StrUtil.blankToDefault(down.getReportToPath(), "/") + down.getId() + "/";
                        // Matches every employee below down at any depth; down itself is excluded
                        // because its own path never contains its own id.
                        final List<EmployeeDO> subs = employeeRepo.findAllByReportToPathLike(downPath + "%");
                        if (!subs.isEmpty()) {
                            // e.g. up path "/3/", up id 7, downPath "/5/9/" and a sub path
                            // "/5/9/12/" give "/3/7/9/12/".
                            final String newDownPath = up.getReportToPath() + up.getId() + "/" + down.getId() + "/";
                            subs.forEach(s -> {
                                s.setReportToPath(newDownPath + StrUtil.removePrefix(s.getReportToPath(), downPath));
                            });
                            // Descendant paths are saved before down's own record, both inside
                            // this method's transaction.
                            employeeRepo.saveAll(subs);
                        }
                        // The new path is the manager's path plus the manager's id, e.g. up path
                        // "/3/" and id 7 give "/3/7/".
                        down.setReportToId(up.getId()).setReportToPath(up.getReportToPath() + up.getId() + "/");
                        employeeRepo.save(EmployeeConvert.INSTANCE.voToDO(down));
                    }, () -> {
                        throw new BusinessException("没有找到上级员工信息");
                    });
                }, () -> {
                    throw new BusinessException("没有找到下级员工信息");
                });
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public void unbindReportTo(Long id) {
        // Detaches the employee from its manager and moves its whole subtree up so the employee
        // becomes a root.
        this.oneById(id).ifPresentOrElse(e -> {
            // Root employees, with a blank or "/" path, have no ancestor prefix to strip, so only
            // their own fields are reset.
            if (StrUtil.isNotBlank(e.getReportToPath()) && !StrUtil.equals(e.getReportToPath(), "/")) {
                // 仅处理当前员工的下级, 不影响同级员工
                final List<EmployeeDO> subs = employeeRepo.findAllByReportToPathLike(e.getReportToPath() + e.getId() + "/%");
                if (!subs.isEmpty()) {
                    subs.forEach(s -> {
                        // Swaps the ancestor prefix for "/", e.g. employee 5 with path "/3/" turns
                        // descendant path "/3/5/8/" into "/5/8/", matching 5's new root path "/"
                        // plus its id.
                        s.setReportToPath(s.getReportToPath().replace(e.getReportToPath(), "/"));
                    });
                    employeeRepo.saveAll(subs);
                }
            }
            // No manager id and path "/" mark the employee as a root for later prefix queries.
            e.setReportToId(null).setReportToPath("/");
            employeeRepo.save(EmployeeConvert.INSTANCE.voToDO(e));

        }, () -> {
            throw new BusinessException("没有找到当前员工信息");
        });
    }

    @Override
    public Optional<EmployeeVO> findReportTo(final Long id) {
        // Empty when the employee is missing, has no reportToId, or the manager record no longer
        // exists.
        return this.oneById(id).flatMap(e -> {
            if (e.getReportToId() == null) {
                return Optional.empty();
            }
            return this.oneById(e.getReportToId());
        });
    }

    @Override
    public List<EmployeeVO> listReportSubs(final Long id) {
        // Direct subordinates only, found by reportToId; deeper levels need listReportSubsAll.
        return employeeRepo.findAllByReportToId(id).stream().map(EmployeeConvert.INSTANCE::doToVO).collect(Collectors.toList());
    }

    @Override
    public List<EmployeeVO> listReportSubsAll(final Long id) {
        // Unlike listReportSubs, an unknown id raises a business error instead of returning a
        // list.
        final Optional<EmployeeVO> upOpt = this.oneById(id);
        if (upOpt.isEmpty()) {
            throw new BusinessException("没有找到当前员工信息");
        }
        // The prefix match finds all descendants at any depth, e.g. id 9 with path "/5/" matches
        // "/5/9/%"; a blank path counts as root "/".
        return employeeRepo.findAllByReportToPathLike(StrUtil.blankToDefault(upOpt.get().getReportToPath(), "/") + upOpt.get().getId() + "/%").stream().map(EmployeeConvert.INSTANCE::doToVO).collect(Collectors.toList());

    }
}
