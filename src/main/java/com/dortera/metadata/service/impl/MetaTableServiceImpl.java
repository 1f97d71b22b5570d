/*
 * Implements table definition management. Only search runs asynchronously; the other methods run
 * on the caller's thread, and writes run in a transaction so that a table and its columns change
 * together. update edits the loaded entity in place and pushes the new code to the table's
 * columns. removeById deletes the columns before the table.
 */
package com.dortera.metadata.service.impl;

import cn.hutool.core.util.StrUtil;

import com.dortera.core.base.ApiCode;
import com.dortera.core.base.PagingVO;
import com.dortera.core.exception.BusinessException;
import com.dortera.metadata.entity.MetaTableDO;
import com.dortera.metadata.entity.QMetaTableDO;
import com.dortera.metadata.param.MetaTableQParam;
import com.dortera.metadata.param.MetaTableSaveParam;
import com.dortera.metadata.repo.MetaColumnRepo;
import com.dortera.metadata.repo.MetaTableRepo;
import com.dortera.metadata.service.MetaTableService;
import com.dortera.metadata.vo.MetaTableVO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;

import static com.dortera.metadata.convert.MetaTableConvert.INSTANCE;

@Service
public class MetaTableServiceImpl implements MetaTableService {

    private MetaTableRepo metaTableRepo;
    private MetaColumnRepo metaColumnRepo;

    @Autowired
    public void setMetaTableRepo(MetaTableRepo metaTableRepo) {
        this.metaTableRepo = metaTableRepo;
    }

    @Autowired
    public void setMetaColumnRepo(MetaColumnRepo metaColumnRepo) {
        this.metaColumnRepo = metaColumnRepo;
    }

    /**
     * Static QueryDSL path for the table entity, read by every search.
     */
    private final QMetaTableDO tables = QMetaTableDO.metaTableDO;

    @Override
    public CompletableFuture<PagingVO<MetaTableVO>> search(final MetaTableQParam param) {
        return CompletableFuture.supplyAsync(() -> {
            // An always-true starting condition, so each optional filter can be ANDed on; with no
            // filters, every table is listed.
            Predicate predicate = tables.isNull().or(tables.isNotNull());

            // Code and name both match by substring.
            predicate = StrUtil.isBlank(param.getTableCode()) ? predicate :
                    ExpressionUtils.and(predicate, tables.tableCode.like('%' + param.getTableCode() + '%'));
            predicate = StrUtil.isBlank(param.getTableName()) ? predicate :
                    ExpressionUtils.and(predicate, tables.tableName.like('%' + param.getTableName() + '%'));

            Page<MetaTableDO> ret = metaTableRepo.findAll(predicate, param.getPageRequest());

            return PagingVO.<MetaTableVO>builder()
                    .total(ret.getTotalElements())
                    .records(ret.getContent().stream().map(INSTANCE::doToVO).collect(Collectors.toList()))
                    .build();
        });
    }

    @Override
    public Optional<MetaTableVO> oneById(Long id) {
        // A plain lookup, empty when the id is unknown.
        return metaTableRepo.findById(id).map(INSTANCE::doToVO);
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public Long create(final MetaTableSaveParam saveParam) {
        // 表编码唯一
        if (metaTableRepo.findByTableCode(saveParam.getTableCode()).isPresent()) {
            throw new BusinessException("表编码：" + saveParam.getTableCode() + ", 已存在");
        }
        // Returns the id generated for the new row.
        return metaTableRepo.save(INSTANCE.saveToDO(saveParam)).getId();
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public void update(final MetaTableSaveParam saveParam) {
        // A null id and an unknown id both fail with NOT_FOUND.
        MetaTableDO table = Optional.ofNullable(saveParam.getId()).flatMap(metaTableRepo::findById)
                .orElseThrow(() -> new BusinessException(ApiCode.NOT_FOUND, "表定义不存在：" + saveParam.getId()));
        // Keeping its own code is allowed; only another table holding the code blocks the update.
        metaTableRepo.findByTableCode(saveParam.getTableCode())
                .filter(t -> !t.getId().equals(table.getId()))
                .ifPresent(t -> {
                    throw new BusinessException("表编码：" + saveParam.getTableCode() + ", 已经被使用");
                });
        // Changes only code and name on the loaded entity, so its other stored attributes keep
        // their values.
        table.setTableCode(saveParam.getTableCode())
                .setTableName(saveParam.getTableName());
        metaTableRepo.save(table);
        // 列定义上的表编码随之更新
        metaColumnRepo.findAllByTableId(table.getId()).forEach(c -> c.setTableCode(table.getTableCode()));
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public void removeById(Long id) {
        // Columns go first, so no column is left pointing at a deleted table, and both deletes
        // roll back together on failure.
        metaColumnRepo.deleteAllByTableId(id);
        metaTableRepo.deleteById(id);
    }
}
