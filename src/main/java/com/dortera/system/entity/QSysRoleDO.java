/*
 * Holds the typed Querydsl paths for SysRoleDO: code, name and the boolean enabled are created
 * here, and the rest come from the QBaseModel in _super.
 */
package com.dortera.system.entity;

import com.dortera.core.base.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysRoleDO is a Querydsl query type for SysRoleDO
 */
public class QSysRoleDO extends EntityPathBase<SysRoleDO> {

    private static final long serialVersionUID = 1818022636L;

    public static final QSysRoleDO sysRoleDO = new QSysRoleDO("sysRoleDO");

    /**
     * Initialized before the fields below read from it; the shared paths are the same objects, so
     * sysRoleDO.id and sysRoleDO._super.id build identical expressions.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final StringPath code = createString("code");

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * Combines with other paths in one predicate, e.g. code.eq("X").and(enabled.isTrue()) keeps
     * only rows with that code whose flag is true.
     */
    public final BooleanPath enabled = createBoolean("enabled");

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath name = createString("name");

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath updater = _super.updater;

    /**
     * The variable becomes the alias in rendered queries, so new QSysRoleDO("r").code renders as
     * r.code.
     */
    public QSysRoleDO(String variable) {
        super(SysRoleDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysRoleDO(Path<? extends SysRoleDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysRoleDO(PathMetadata metadata) {
        super(SysRoleDO.class, metadata);
    }

}
