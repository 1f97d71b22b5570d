/*
 * Holds the typed Querydsl paths for SysNumberRuleDtlDO, adding ruleId, seq, nnLen, numberPattern
 * and numberType to the paths shared through the QBaseModel in _super. The static instance is the
 * default alias for queries over this entity.
 */
package com.dortera.system.entity;

import com.dortera.core.base.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysNumberRuleDtlDO is a Querydsl query type for SysNumberRuleDtlDO
 */
public class QSysNumberRuleDtlDO extends EntityPathBase<SysNumberRuleDtlDO> {

    private static final long serialVersionUID = 2040561015L;

    public static final QSysNumberRuleDtlDO sysNumberRuleDtlDO = new QSysNumberRuleDtlDO("sysNumberRuleDtlDO");

    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final NumberPath<Integer> nnLen = createNumber("nnLen", Integer.class);

    public final StringPath numberPattern = createString("numberPattern");

    public final StringPath numberType = createString("numberType");

    public final StringPath remark = _super.remark;

    /**
     * Long-typed like QSysNumberRuleDO.id, which comes from QBaseModel, so a condition such as
     * sysNumberRuleDtlDO.ruleId.eq(sysNumberRuleDO.id) type-checks without conversion.
     */
    public final NumberPath<Long> ruleId = createNumber("ruleId", Long.class);

    /**
     * Integer path, so ordering is numeric: seq.asc() puts 2 before 10, where a string column
     * would put "10" first.
     */
    public final NumberPath<Integer> seq = createNumber("seq", Integer.class);

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath updater = _super.updater;

    public QSysNumberRuleDtlDO(String variable) {
        super(SysNumberRuleDtlDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysNumberRuleDtlDO(Path<? extends SysNumberRuleDtlDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Takes ready-made metadata, for example a path nested under another entity, and fixes the
     * type to SysNumberRuleDtlDO.
     */
    public QSysNumberRuleDtlDO(PathMetadata metadata) {
        super(SysNumberRuleDtlDO.class, metadata);
    }

}
