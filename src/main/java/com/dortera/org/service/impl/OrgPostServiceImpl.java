/*
 * Searches, lists, creates, updates and deletes posts through the Querydsl repository, mapping
 * each entity a read returns to a VO with the shared converter. Search builds a predicate from
 * optional filters; create and update both keep each post code on at most one record, and every
 * writing method runs in a transaction that rolls back on any exception.
 */
package com.dortera.org.service.impl;

import cn.hutool.core.util.StrUtil;

import com.dortera.core.base.PagingVO;
import com.dortera.core.exception.BusinessException;
import com.dortera.org.entity.OrgPostDO;
import com.dortera.org.entity.QOrgPostDO;
import com.dortera.org.param.OrgPostQParam;
import com.dortera.org.repo.OrgPostRepo;
import com.dortera.org.service.OrgPostService;
import com.dortera.org.vo.OrgPostVO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;

import static com.dortera.org.convert.OrgPostConvert.INSTANCE;

@Service
public class OrgPostServiceImpl implements OrgPostService {

    private OrgPostRepo orgPostRepo;

    @Autowired
    public void setOrgPostRepo(OrgPostRepo orgPostRepo) {
        this.orgPostRepo = orgPostRepo;
    }

    /**
     * Querydsl root path for the post entity, used by search to build type-checked column
     * conditions.
     */
    private final QOrgPostDO posts = QOrgPostDO.orgPostDO;

    @Override
    public PagingVO<OrgPostVO> search(final OrgPostQParam param) {

        // Starts from a condition that matches every row, so each optional filter below can simply
        // be and-ed on.
        Predicate predicate = posts.isNull()
                .or(posts.isNotNull());

        // A blank code (null, empty or whitespace) adds no filter; otherwise the char '%' joins
        // the string, so code AB becomes %AB% and matches any code containing AB.
        predicate = StrUtil.isBlank(param.getPostCode()) ? predicate :
                ExpressionUtils.and(predicate, posts.postCode.like('%'+param.getPostCode()+'%'));

        predicate = StrUtil.isBlank(param.getPostName()) ? predicate :
                ExpressionUtils.and(predicate, posts.postName.like('%'+param.getPostName()+'%'));

        // Both weight bounds are optional and inclusive: S=1 and E=5 keep weights 1 through 5,
        // while S=1 alone keeps every weight from 1 up.
        predicate = param.getPostWeightS() == null ? predicate :
                ExpressionUtils.and(predicate, posts.postWeight.goe(param.getPostWeightS()));

        predicate = param.getPostWeightE() == null ? predicate :
                ExpressionUtils.and(predicate, posts.postWeight.loe(param.getPostWeightE()));

        // The total comes from the page query, not from the size of the returned records.
        Page<OrgPostDO> ret = orgPostRepo.findAll(predicate, param.getPageRequest());

        return PagingVO.<OrgPostVO>builder()
                .total(ret.getTotalElements())
                .records(ret.getContent().stream().map(INSTANCE::doToVO).collect(Collectors.toList()))
                .build();
    }

    @Override
    public List<OrgPostVO> listAll() {
        return orgPostRepo.findAllByOrderByPostName()
                .stream().map(INSTANCE::doToVO).collect(Collectors.toList());
    }

    @Override
    public List<OrgPostVO> listByIds(List<Long> ids) {
        return orgPostRepo.findAllByIdIn(ids)
                .stream().map(INSTANCE::doToVO).collect(Collectors.toList());
    }

    @Override
    public Optional<OrgPostVO> oneById(Long id) {
        return orgPostRepo.findById(id).map(INSTANCE::doToVO);
    }

    @Override
    public Optional<OrgPostVO> oneByCode(String code) {
        return orgPostRepo.findByPostCode(code).map(INSTANCE::doToVO);
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public Long create(final OrgPostVO post) {

        // The code must be unused before insert; a duplicate throws a business exception naming
        // it, and nothing is saved.
        Optional<OrgPostVO> postOpt = oneByCode(post.getPostCode());
        if (postOpt.isPresent()){
            throw new BusinessException("岗位编码："+post.getPostCode()+", 已存在");
        }

        OrgPostDO newPost = orgPostRepo.save(INSTANCE.voToDO(post));
        return newPost.getId();
    }


    @Override
    @Transactional(rollbackOn = Exception.class)
    public void update(final OrgPostVO post) {
        // Only a record with a different id that holds the code counts as a clash, so a post may
        // keep its own code; otherwise the converted VO is saved.
        orgPostRepo.findByIdNotAndPostCode(post.getId(), post.getPostCode())
                .ifPresentOrElse(
                        p -> {throw new BusinessException("岗位编码:" + post.getPostCode() + ", 已经被使用");},
                        () -> orgPostRepo.save(INSTANCE.voToDO(post))
                );
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public void removeByIds(final List<Long> ids) {
        // Spring Data derived delete methods need an active transaction, which the annotation
        // provides.
        orgPostRepo.deleteAllByIdIn(ids);
    }
}
