/*
 * Holds the typed Querydsl paths for SysPermissionDO. These include string paths for code,
 * httpMethod, path and pattern, number paths for parentId, permLevel, permType and sortNo, and the
 * boolean isHidden. Paths shared with other entities come from the QBaseModel in _super.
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
 * QSysPermissionDO is a Querydsl query type for SysPermissionDO
 */
public class QSysPermissionDO extends EntityPathBase<SysPermissionDO> {

    private static final long serialVersionUID = 300198341L;

    public static final QSysPermissionDO sysPermissionDO = new QSysPermissionDO("sysPermissionDO");

    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final StringPath code = createString("code");

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath httpMethod = createString("httpMethod");

    public final NumberPath<Long> id = _super.id;

    /**
     * BooleanPath, so filters use isTrue() or isFalse(); a row whose value is null matches
     * neither, under SQL's three-valued logic.
     */
    public final BooleanPath isHidden = createBoolean("isHidden");

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath name = createString("name");

    /**
     * Long like id, so a parent lookup joins two instances: with child = sysPermissionDO and
     * parent = new QSysPermissionDO("parent"), the condition is child.parentId.eq(parent.id);
     * using the static instance on both sides would compare a row with itself.
     */
    public final NumberPath<Long> parentId = createNumber("parentId", Long.class);

    public final StringPath path = createString("path");

    public final StringPath pattern = createString("pattern");

    public final NumberPath<Integer> permLevel = createNumber("permLevel", Integer.class);

    public final NumberPath<Integer> permType = createNumber("permType", Integer.class);

    public final StringPath remark = _super.remark;

    /**
     * Integer path; sortNo.asc() orders numerically, so 9 comes before 12.
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath updater = _super.updater;

    public QSysPermissionDO(String variable) {
        super(SysPermissionDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysPermissionDO(Path<? extends SysPermissionDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysPermissionDO(PathMetadata metadata) {
        super(SysPermissionDO.class, metadata);
    }

}
