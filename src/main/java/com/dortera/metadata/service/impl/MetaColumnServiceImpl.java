/*
 * Manages column definitions, each of which binds a metadata field to a table definition. search
 * builds a QueryDSL filter that is always scoped to one table, then runs it asynchronously.
 * addColumns upserts one column per field, merging the request values with the field's defaults.
 * removeColumns deletes columns by table and field ids.
 */
package com.dortera.metadata.service.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.dortera.core.base.ApiCode;
import com.dortera.core.base.BaseModel;
import com.dortera.core.base.PagingVO;
import com.dortera.core.exception.BusinessException;
import com.dortera.metadata.entity.MetaColumnDO;
import com.dortera.metadata.entity.MetaFieldDO;
import com.dortera.metadata.entity.MetaTableDO;
import com.dortera.metadata.entity.QMetaColumnDO;
import com.dortera.metadata.param.MetaColumnQParam;
import com.dortera.metadata.repo.MetaColumnRepo;
import com.dortera.metadata.repo.MetaFieldRepo;
import com.dortera.metadata.repo.MetaTableRepo;
import com.dortera.metadata.service.MetaColumnService;
import com.dortera.metadata.vo.MetaColumnVO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.transaction.Transactional;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;

import static com.dortera.metadata.convert.MetaColumnConvert.INSTANCE;

@Service
public class MetaColumnServiceImpl implements MetaColumnService {

    private MetaColumnRepo metaColumnRepo;
    private MetaTableRepo metaTableRepo;
    private MetaFieldRepo metaFieldRepo;

    @Autowired
    public void setMetaColumnRepo(MetaColumnRepo metaColumnRepo) {
        this.metaColumnRepo = metaColumnRepo;
    }

    @Autowired
    public void setMetaTableRepo(MetaTableRepo metaTableRepo) {
        this.metaTableRepo = metaTableRepo;
    }

    @Autowired
    public void setMetaFieldRepo(MetaFieldRepo metaFieldRepo) {
        this.metaFieldRepo = metaFieldRepo;
    }

    /**
     * Static QueryDSL path for the column entity, read by every search.
     */
    private final QMetaColumnDO columns = QMetaColumnDO.metaColumnDO;

    @Override
    public CompletableFuture<PagingVO<MetaColumnVO>> search(final Long tableId, final MetaColumnQParam param) {
        // supplyAsync without an executor runs on ForkJoinPool.commonPool, so the query runs off
        // the caller's thread and outside any transaction the caller holds.
        return CompletableFuture.supplyAsync(() -> {
            // The table id is always a condition, so results never span tables; each non-blank
            // parameter adds one more AND term.
            Predicate predicate = columns.tableId.eq(tableId);

            // A null or empty id list adds no filter, rather than matching nothing.
            predicate = CollectionUtils.isEmpty(param.getIds()) ? predicate :
                    ExpressionUtils.and(predicate, columns.id.in(param.getIds()));
            // A substring match: fieldCode amt becomes LIKE '%amt%', with the text embedded as
            // given.
            predicate = StrUtil.isBlank(param.getFieldCode()) ? predicate :
                    ExpressionUtils.and(predicate, columns.fieldCode.like('%' + param.getFieldCode() + '%'));
            predicate = StrUtil.isBlank(param.getUdcDomainCode()) ? predicate :
                    ExpressionUtils.and(predicate, columns.udcDomainCode.eq(param.getUdcDomainCode()));
            predicate = StrUtil.isBlank(param.getUdcCode()) ? predicate :
                    ExpressionUtils.and(predicate, columns.udcCode.eq(param.getUdcCode()));
            predicate = StrUtil.isBlank(param.getPageLabel()) ? predicate :
                    ExpressionUtils.and(predicate, columns.pageLabel.like('%' + param.getPageLabel() + '%'));

            // Paging and sort come from the parameter's page request. total counts every match,
            // while records hold only the current page.
            Page<MetaColumnDO> ret = metaColumnRepo.findAll(predicate, param.getPageRequest());

            return PagingVO.<MetaColumnVO>builder()
                    .total(ret.getTotalElements())
                    .records(ret.getContent().stream().map(INSTANCE::doToVO).collect(Collectors.toList()))
                    .build();
        });
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public void addColumns(final Long tableId, final List<MetaColumnVO> columnVOs) {
        // An unknown table fails the whole call before anything is written.
        MetaTableDO table = metaTableRepo.findById(tableId)
                .orElseThrow(() -> new BusinessException(ApiCode.NOT_FOUND, "表定义不存在：" + tableId));
        // Loads every referenced field in one query, keyed by id.
        Map<Long, MetaFieldDO> fieldMap = metaFieldRepo.findAllByIdIn(columnVOs.stream()
                        .map(MetaColumnVO::getFieldId).collect(Collectors.toList()))
                .stream().collect(Collectors.toMap(BaseModel::getId, Function.identity()));
        // 同一字段在表中只有一条列定义：已有则更新，没有则新增
        Map<Long, MetaColumnDO> columnMap = metaColumnRepo.findAllByTableId(tableId)
                .stream().collect(Collectors.toMap(MetaColumnDO::getFieldId, Function.identity(), (a, b) -> a));

        // An unknown fieldId aborts with NOT_FOUND. This happens before saveAll, so nothing is
        // written.
        List<MetaColumnDO> newColumns = columnVOs.stream().map(vo -> {
            MetaFieldDO field = fieldMap.get(vo.getFieldId());
            if (field == null) {
                throw new BusinessException(ApiCode.NOT_FOUND, "字段不存在：" + vo.getFieldId());
            }
            // UDC和页面属性未指定时取字段定义
            return columnMap.computeIfAbsent(field.getId(), k -> new MetaColumnDO())
                    .setTableId(table.getId())
                    .setTableCode(table.getTableCode())
                    .setFieldId(field.getId())
                    .setFieldCode(field.getFieldCode())
                    .setUdcDomainCode(ObjectUtil.defaultIfNull(vo.getUdcDomainCode(), field.getUdcDomainCode()))
                    .setUdcCode(ObjectUtil.defaultIfNull(vo.getUdcCode(), field.getUdcCode()))
                    .setUdcDefaultDesc(field.getUdcDefaultDesc())
                    .setPageElement(ObjectUtil.defaultIfNull(vo.getPageElement(), field.getPageElement()))
                    .setPageLabel(ObjectUtil.defaultIfNull(vo.getPageLabel(), field.getPageLabel()))
                    .setMobileElement(ObjectUtil.defaultIfNull(vo.getMobileElement(), field.getMobileElement()))
                    .setMobileLabel(ObjectUtil.defaultIfNull(vo.getMobileLabel(), field.getMobileLabel()));
        }).collect(Collectors.toList());
        metaColumnRepo.saveAll(newColumns);
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public void removeColumns(final Long tableId, final List<Long> fieldIds) {
        // Removes only rows that match the table and one of the given field ids; ids absent from
        // the table are ignored.
        metaColumnRepo.deleteAllByTableIdAndFieldIdIn(tableId, fieldIds);
    }
}
