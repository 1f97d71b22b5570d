/*
 * Implements metadata field management with QueryDSL filtering over a Spring Data repository.
 * search, oneById and create run on the common pool and return futures. update and removeById run
 * on the caller's thread inside a transaction. Both create and update check code uniqueness by
 * looking the code up before saving.
 */
package com.dortera.metadata.service.impl;

import cn.hutool.core.util.StrUtil;

import com.dortera.core.base.ApiCode;
import com.dortera.core.base.PagingVO;
import com.dortera.core.exception.BusinessException;
import com.dortera.metadata.entity.MetaFieldDO;
import com.dortera.metadata.entity.QMetaFieldDO;
import com.dortera.metadata.param.MetaFieldQParam;
import com.dortera.metadata.param.MetaFieldSaveParam;
import com.dortera.metadata.repo.MetaFieldRepo;
import com.dortera.metadata.service.MetaFieldService;
import com.dortera.metadata.vo.MetaFieldVO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;

import static com.dortera.metadata.convert.MetaFieldConvert.INSTANCE;

@Service
public class MetaFieldServiceImpl implements MetaFieldService {

    private MetaFieldRepo metaFieldRepo;

    @Autowired
    public void setMetaFieldRepo(MetaFieldRepo metaFieldRepo) {
        this.metaFieldRepo = metaFieldRepo;
    }

    /**
     * Static QueryDSL path for the field entity, read by every search.
     */
    private final QMetaFieldDO fields = QMetaFieldDO.metaFieldDO;

    @Override
    public CompletableFuture<PagingVO<MetaFieldVO>> search(final MetaFieldQParam param) {
        return CompletableFuture.supplyAsync(() -> {
            // 恒真条件，便于逐个拼接可选条件
            Predicate predicate = fields.isNull().or(fields.isNotNull());

            // Code and description match by substring, while type and UDC codes match by equality.
            predicate = StrUtil.isBlank(param.getFieldCode()) ? predicate :
                    ExpressionUtils.and(predicate, fields.fieldCode.like('%' + param.getFieldCode() + '%'));
            predicate = StrUtil.isBlank(param.getFieldDesc()) ? predicate :
                    ExpressionUtils.and(predicate, fields.fieldDesc.like('%' + param.getFieldDesc() + '%'));
            predicate = StrUtil.isBlank(param.getFieldType()) ? predicate :
                    ExpressionUtils.and(predicate, fields.fieldType.eq(param.getFieldType()));
            predicate = StrUtil.isBlank(param.getUdcDomainCode()) ? predicate :
                    ExpressionUtils.and(predicate, fields.udcDomainCode.eq(param.getUdcDomainCode()));
            predicate = StrUtil.isBlank(param.getUdcCode()) ? predicate :
                    ExpressionUtils.and(predicate, fields.udcCode.eq(param.getUdcCode()));

            // total counts every match, while records hold only the requested page.
            Page<MetaFieldDO> ret = metaFieldRepo.findAll(predicate, param.getPageRequest());

            return PagingVO.<MetaFieldVO>builder()
                    .total(ret.getTotalElements())
                    .records(ret.getContent().stream().map(INSTANCE::doToVO).collect(Collectors.toList()))
                    .build();
        });
    }

    @Override
    public CompletableFuture<Optional<MetaFieldVO>> oneById(Long id) {
        // Completes with an empty Optional when no row has the id.
        return CompletableFuture.supplyAsync(() -> metaFieldRepo.findById(id).map(INSTANCE::doToVO));
    }

    @Override
    public CompletableFuture<Long> create(final MetaFieldSaveParam saveParam) {
        // The check and the save run inside the async task, so a duplicate code surfaces as an
        // exceptionally completed future, wrapped in CompletionException when joined.
        return CompletableFuture.supplyAsync(() -> {
            // 字段编码唯一
            if (metaFieldRepo.findByFieldCode(saveParam.getFieldCode()).isPresent()) {
                // Uses the message-only constructor, so the exception's ApiCode is null.
                throw new BusinessException("字段编码：" + saveParam.getFieldCode() + ", 已存在");
            }
            // Returns the id generated for the new row.
            return metaFieldRepo.save(INSTANCE.saveToDO(saveParam)).getId();
        });
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public void update(final MetaFieldSaveParam saveParam) {
        // A null id and an unknown id both fail with NOT_FOUND.
        MetaFieldDO oldField = Optional.ofNullable(saveParam.getId()).flatMap(metaFieldRepo::findById)
                .orElseThrow(() -> new BusinessException(ApiCode.NOT_FOUND, "字段记录不存在：" + saveParam.getId()));
        // 编码被其它记录使用时不能更新
        metaFieldRepo.findByFieldCode(saveParam.getFieldCode())
                .filter(f -> !f.getId().equals(oldField.getId()))
                .ifPresent(f -> {
                    throw new BusinessException("字段编码：" + saveParam.getFieldCode() + ", 已经被使用");
                });
        // Saves a fresh entity mapped from the parameter; the loaded oldField serves only the
        // existence and code checks.
        metaFieldRepo.save(INSTANCE.saveToDO(saveParam));
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public void removeById(Long id) {
        // Deletes the field row by id.
        metaFieldRepo.deleteById(id);
    }
}
