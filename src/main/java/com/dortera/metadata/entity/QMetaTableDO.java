/*
 * Querydsl metamodel for MetaTableDO, adding typed paths for prefix, tableCode, tableComment and
 * tableName to the audit and tenant properties shared through QBaseModel. That base model is built
 * with this path as its parent, and the public copies point to the same path objects, so they
 * render under this alias. The static instance serves ordinary queries, and the constructors build
 * other roots or nested paths.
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
 * QMetaTableDO is a Querydsl query type for MetaTableDO
 */
public class QMetaTableDO extends EntityPathBase<MetaTableDO> {

    private static final long serialVersionUID = 499544658L;

    /**
     * Root instance aliased metaTableDO; a self-join needs another instance with a different
     * variable name.
     */
    public static final QMetaTableDO metaTableDO = new QMetaTableDO("metaTableDO");

    /**
     * Kept above the copied fields, because instance initializers run in textual order and those
     * fields dereference it.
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

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath prefix = createString("prefix");

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath tableCode = createString("tableCode");

    public final StringPath tableComment = createString("tableComment");

    public final StringPath tableName = createString("tableName");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path whose variable becomes the alias in rendered queries.
     */
    public QMetaTableDO(String variable) {
        super(MetaTableDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QMetaTableDO(Path<? extends MetaTableDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when the table entity is reached from another path, with metadata naming that parent.
     */
    public QMetaTableDO(PathMetadata metadata) {
        super(MetaTableDO.class, metadata);
    }

}
