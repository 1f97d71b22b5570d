/*
 * Querydsl metamodel for MetaColumnDO, giving typed paths for its column settings (field and table
 * links, page and mobile display attributes, UDC references) alongside the common audit
 * properties. Those common properties belong to a QBaseModel created with this path as parent, and
 * public fields here point to the same path objects. Own properties are created through
 * createString or createNumber, so their names must match the entity's field names. Queries
 * normally start from the static instance; the constructors cover other aliases and nesting under
 * a parent path.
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
 * QMetaColumnDO is a Querydsl query type for MetaColumnDO
 */
public class QMetaColumnDO extends EntityPathBase<MetaColumnDO> {

    private static final long serialVersionUID = -1421958136L;

    /**
     * Root instance aliased metaColumnDO; two references to this entity in one query need distinct
     * variable names, or the aliases collide.
     */
    public static final QMetaColumnDO metaColumnDO = new QMetaColumnDO("metaColumnDO");

    /**
     * Holds the base-model paths, all children of this path; it must stay above the inherited
     * copies, which read from it during initialization.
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

    public final StringPath fieldCode = createString("fieldCode");

    /**
     * Long-typed like id, so it compares directly against a NumberPath<Long> such as another
     * entity's id in a join condition.
     */
    public final NumberPath<Long> fieldId = createNumber("fieldId", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath mobileElement = createString("mobileElement");

    public final StringPath mobileLabel = createString("mobileLabel");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath pageElement = createString("pageElement");

    public final StringPath pageLabel = createString("pageLabel");

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath tableCode = createString("tableCode");

    public final NumberPath<Long> tableId = createNumber("tableId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath udcCode = createString("udcCode");

    public final StringPath udcDefaultDesc = createString("udcDefaultDesc");

    public final StringPath udcDomainCode = createString("udcDomainCode");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Builds a root path whose variable becomes the query alias.
     */
    public QMetaColumnDO(String variable) {
        super(MetaColumnDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QMetaColumnDO(Path<? extends MetaColumnDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * For use under a parent path, where the metadata already records that parent and the property
     * name.
     */
    public QMetaColumnDO(PathMetadata metadata) {
        super(MetaColumnDO.class, metadata);
    }

}
