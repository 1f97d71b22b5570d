/*
 * Holds the typed Querydsl paths for SysUserRoleDO, whose own properties are the Long paths userId
 * and roleId; every other path comes from the QBaseModel in _super.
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
 * QSysUserRoleDO is a Querydsl query type for SysUserRoleDO
 */
public class QSysUserRoleDO extends EntityPathBase<SysUserRoleDO> {

    private static final long serialVersionUID = -1695434473L;

    public static final QSysUserRoleDO sysUserRoleDO = new QSysUserRoleDO("sysUserRoleDO");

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
     * Same Long type as QSysRoleDO.id, so roleId.eq(sysRoleDO.id) joins directly.
     */
    public final NumberPath<Long> roleId = createNumber("roleId", Long.class);

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath updater = _super.updater;

    /**
     * Matches QSysUserDO.id in type; with both conditions a query can go from a user through this
     * entity to its roles, and a user holding several roles yields one row per role.
     */
    public final NumberPath<Long> userId = createNumber("userId", Long.class);

    public QSysUserRoleDO(String variable) {
        super(SysUserRoleDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysUserRoleDO(Path<? extends SysUserRoleDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Takes ready-made metadata and fixes the type to SysUserRoleDO, e.g. for a path nested under
     * another entity.
     */
    public QSysUserRoleDO(PathMetadata metadata) {
        super(SysUserRoleDO.class, metadata);
    }

}
