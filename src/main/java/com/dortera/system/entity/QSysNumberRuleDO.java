/*
 * Holds the typed Querydsl paths for SysNumberRuleDO: ruleClass, ruleCode, ruleName and sampleCode
 * are created here, and every other path is shared with the QBaseModel in _super.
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
 * QSysNumberRuleDO is a Querydsl query type for SysNumberRuleDO
 */
public class QSysNumberRuleDO extends EntityPathBase<SysNumberRuleDO> {

    private static final long serialVersionUID = 542724187L;

    public static final QSysNumberRuleDO sysNumberRuleDO = new QSysNumberRuleDO("sysNumberRuleDO");

    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath remark = _super.remark;

    /**
     * The name passed to createString must match the entity property exactly, as it becomes the
     * path's element name; a misspelling still compiles and is only caught when a query using it
     * runs.
     */
    public final StringPath ruleClass = createString("ruleClass");

    public final StringPath ruleCode = createString("ruleCode");

    public final StringPath ruleName = createString("ruleName");

    public final StringPath sampleCode = createString("sampleCode");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath updater = _super.updater;

    public QSysNumberRuleDO(String variable) {
        super(SysNumberRuleDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from an existing path, so the result refers to the same alias or
     * property; getType() may return a subtype of SysNumberRuleDO, which the wildcard allows.
     */
    public QSysNumberRuleDO(Path<? extends SysNumberRuleDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysNumberRuleDO(PathMetadata metadata) {
        super(SysNumberRuleDO.class, metadata);
    }

}
