/*
 * Querydsl metamodel for MetaCatTableDO, whose own properties are defCode, defName and tableName.
 * The audit, tenant and id paths are copied from a QBaseModel whose parent is this path, so they
 * render against the same alias as the local properties. The static instance serves most queries,
 * and the three constructors build roots or nested paths when another alias or a parent path is
 * needed.
 */
package com.dortera.metadata.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QMetaCatTableDO is a Querydsl query type for MetaCatTableDO
 */
public class QMetaCatTableDO extends EntityPathBase<MetaCatTableDO> {

    private static final long serialVersionUID = 313703434L;

    /**
     * Shared root aliased metaCatTableDO; a self-join needs a second instance with another
     * variable name, otherwise both sides render as the same alias.
     */
    public static final QMetaCatTableDO metaCatTableDO = new QMetaCatTableDO("metaCatTableDO");

    /**
     * Declared before the fields that copy from it, because instance initializers run top to
     * bottom and those fields read its paths.
     */
    public final com.dortera.core.base.QBaseModel _super = new com.dortera.core.base.QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final StringPath defCode = createString("defCode");

    public final StringPath defName = createString("defName");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath tableName = createString("tableName");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final StringPath updater = _super.updater;

    public QMetaCatTableDO(String variable) {
        super(MetaCatTableDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the type from the given path instead of fixing MetaCatTableDO.class, so subtype paths
     * keep their own type.
     */
    public QMetaCatTableDO(Path<? extends MetaCatTableDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QMetaCatTableDO(PathMetadata metadata) {
        super(MetaCatTableDO.class, metadata);
    }

}
