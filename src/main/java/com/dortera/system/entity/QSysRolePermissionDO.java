/*
 * Holds the typed Querydsl paths for SysRolePermissionDO, whose own properties are the two Long
 * paths roleId and permissionId; every other path is shared with the QBaseModel in _super.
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
 * QSysRolePermissionDO is a Querydsl query type for SysRolePermissionDO
 */
public class QSysRolePermissionDO extends EntityPathBase<SysRolePermissionDO> {

    /**
     * EntityPathBase is Serializable, and this fixed value is what a serialized instance is
     * checked against when read back.
     */
    private static final long serialVersionUID = -1046024229L;

    public static final QSysRolePermissionDO sysRolePermissionDO = new QSysRolePermissionDO("sysRolePermissionDO");

    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Same Long type as QSysPermissionDO.id, so
     * sysRolePermissionDO.permissionId.eq(sysPermissionDO.id) can serve as a join condition
     * directly.
     */
    public final NumberPath<Long> permissionId = createNumber("permissionId", Long.class);

    public final StringPath remark = _super.remark;

    /**
     * Matches QSysRoleDO.id in type; combined with the permissionId condition above,
     * roleId.eq(sysRoleDO.id) lets one query reach permission rows from a role through this
     * entity.
     */
    public final NumberPath<Long> roleId = createNumber("roleId", Long.class);

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath updater = _super.updater;

    public QSysRolePermissionDO(String variable) {
        super(SysRolePermissionDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysRolePermissionDO(Path<? extends SysRolePermissionDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysRolePermissionDO(PathMetadata metadata) {
        super(SysRolePermissionDO.class, metadata);
    }

}
