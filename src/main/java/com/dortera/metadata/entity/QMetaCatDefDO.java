/*
 * Querydsl metamodel for MetaCatDefDO: each entity property gets a typed path, so queries can use
 * columns such as udcCode or sortNo in type-checked expressions. The shared audit and tenant
 * properties come from a QBaseModel built with this path as its parent. They are copied into
 * fields here so callers reach them without going through _super. Own properties are registered
 * through createString and createNumber under their property names, and those names must match the
 * entity's fields for the paths to resolve.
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
 * QMetaCatDefDO is a Querydsl query type for MetaCatDefDO
 */
public class QMetaCatDefDO extends EntityPathBase<MetaCatDefDO> {

    private static final long serialVersionUID = -778573119L;

    /**
     * Default root instance, aliased as metaCatDefDO in rendered queries; a query that needs the
     * entity twice needs a second instance from the String constructor.
     */
    public static final QMetaCatDefDO metaCatDefDO = new QMetaCatDefDO("metaCatDefDO");

    /**
     * Must stay above the inherited copies: instance initializers run in textual order, and each
     * copy reads its path from this object.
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

    public final StringPath defaultUdcName = createString("defaultUdcName");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath domainCode = createString("domainCode");

    public final StringPath fieldName = createString("fieldName");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    /**
     * Typed as Integer, so it supports numeric comparisons and ordering such as asc() or desc().
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    public final StringPath tableCode = createString("tableCode");

    public final NumberPath<Long> tableId = createNumber("tableId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath udcCode = createString("udcCode");

    //inherited
    public final StringPath updater = _super.updater;

    public QMetaCatDefDO(String variable) {
        super(MetaCatDefDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes both type and metadata from the given path, so the result can represent a subtype of
     * MetaCatDefDO.
     */
    public QMetaCatDefDO(Path<? extends MetaCatDefDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when this entity is reached as a child of another path, with metadata that already
     * names the parent.
     */
    public QMetaCatDefDO(PathMetadata metadata) {
        super(MetaCatDefDO.class, metadata);
    }

}
