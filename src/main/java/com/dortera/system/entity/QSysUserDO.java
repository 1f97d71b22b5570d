/*
 * Holds the typed Querydsl paths for SysUserDO: username, password, names, email, mobile and
 * sourceType as strings, enabled as a boolean and transFlag as an Integer, with the shared paths
 * taken from the QBaseModel in _super.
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
 * QSysUserDO is a Querydsl query type for SysUserDO
 */
public class QSysUserDO extends EntityPathBase<SysUserDO> {

    private static final long serialVersionUID = 1907408129L;

    public static final QSysUserDO sysUserDO = new QSysUserDO("sysUserDO");

    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * email.isNull() and email.isEmpty() are distinct checks: the first matches missing values,
     * the second only empty strings.
     */
    public final StringPath email = createString("email");

    public final BooleanPath enabled = createBoolean("enabled");

    public final StringPath firstName = createString("firstName");

    public final NumberPath<Long> id = _super.id;

    public final StringPath lastName = createString("lastName");

    public final StringPath mobile = createString("mobile");

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath password = createString("password");

    public final StringPath remark = _super.remark;

    public final StringPath sourceType = createString("sourceType");

    public final NumberPath<Long> tenantId = _super.tenantId;

    /**
     * A number rather than a BooleanPath, so filters compare values, e.g. transFlag.eq(1), and
     * isTrue() is not available.
     */
    public final NumberPath<Integer> transFlag = createNumber("transFlag", Integer.class);

    public final StringPath updater = _super.updater;

    /**
     * A case-insensitive match needs username.equalsIgnoreCase(value), which lowercases both
     * sides; eq compares as the database collation does.
     */
    public final StringPath username = createString("username");

    public QSysUserDO(String variable) {
        super(SysUserDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses another path's type and metadata, so both address the same alias.
     */
    public QSysUserDO(Path<? extends SysUserDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysUserDO(PathMetadata metadata) {
        super(SysUserDO.class, metadata);
    }

}
