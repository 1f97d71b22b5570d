/*
 * Holds the typed Querydsl paths for SysNextNumberDO, from which predicates, projections and sort
 * orders over that entity are built. Fields shared with other entities are taken from the
 * QBaseModel in _super, so each is the same path object as its counterpart there. The entity's own
 * properties, such as code, nextNumber and nnPeriod, are created here from their property names.
 * The static instance serves as the default alias.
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
 * QSysNextNumberDO is a Querydsl query type for SysNextNumberDO
 */
public class QSysNextNumberDO extends EntityPathBase<SysNextNumberDO> {

    private static final long serialVersionUID = 880907474L;

    /**
     * Shared default alias; a query that uses the entity twice, such as a self-join, needs a
     * second instance built with another variable name.
     */
    public static final QSysNextNumberDO sysNextNumberDO = new QSysNextNumberDO("sysNextNumberDO");

    /**
     * Must stay above every field that reads from it, because instance initializers run top to
     * bottom; moved lower, _super would still be null and the first _super read would throw
     * NullPointerException.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final StringPath code = createString("code");

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath name = createString("name");

    public final NumberPath<Long> nextNumber = createNumber("nextNumber", Long.class);

    public final StringPath nnPeriod = createString("nnPeriod");

    public final DateTimePath<java.time.LocalDateTime> nnTime = createDateTime("nnTime", java.time.LocalDateTime.class);

    public final StringPath numberClass = createString("numberClass");

    public final StringPath remark = _super.remark;

    public final NumberPath<Integer> step = createNumber("step", Integer.class);

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath updater = _super.updater;

    public final NumberPath<Integer> version = createNumber("version", Integer.class);

    /**
     * The variable becomes the alias in rendered queries, so new QSysNextNumberDO("n").code
     * renders as n.code.
     */
    public QSysNextNumberDO(String variable) {
        super(SysNextNumberDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysNextNumberDO(Path<? extends SysNextNumberDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysNextNumberDO(PathMetadata metadata) {
        super(SysNextNumberDO.class, metadata);
    }

}
