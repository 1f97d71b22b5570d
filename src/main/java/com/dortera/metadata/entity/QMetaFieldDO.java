/*
 * Querydsl metamodel for MetaFieldDO, covering field type, length, precision, length limits,
 * required flag, display settings and UDC references. Inherited audit and tenant paths come from a
 * QBaseModel created with this instance as parent, so they share its alias. Each own property is
 * registered once through createString, createNumber or createBoolean, and the name passed must
 * equal the entity's field name. The static instance covers ordinary queries; the constructors
 * create other aliases or paths nested under a parent.
 */
package com.dortera.metadata.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QMetaFieldDO is a Querydsl query type for MetaFieldDO
 */
public class QMetaFieldDO extends EntityPathBase<MetaFieldDO> {

    private static final long serialVersionUID = 1191197822L;

    /**
     * Default root aliased metaFieldDO; joining fields to themselves needs a second instance with
     * its own variable.
     */
    public static final QMetaFieldDO metaFieldDO = new QMetaFieldDO("metaFieldDO");

    /**
     * Must come before the copied base-model fields: instance initializers run in declaration
     * order and those fields read from this object.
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

    public final StringPath fieldDesc = createString("fieldDesc");

    /**
     * Length, precision and the min and max bounds are Integer paths, so range filters such as
     * between or goe can be built on them.
     */
    public final NumberPath<Integer> fieldLength = createNumber("fieldLength", Integer.class);

    public final NumberPath<Integer> fieldPrecision = createNumber("fieldPrecision", Integer.class);

    public final StringPath fieldType = createString("fieldType");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Boolean path, so conditions come from isTrue(), isFalse() or eq() rather than string
     * matching.
     */
    public final BooleanPath isRequired = createBoolean("isRequired");

    public final NumberPath<Integer> maxLength = createNumber("maxLength", Integer.class);

    public final NumberPath<Integer> minLength = createNumber("minLength", Integer.class);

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

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath udcCode = createString("udcCode");

    public final StringPath udcDefaultDesc = createString("udcDefaultDesc");

    public final StringPath udcDomainCode = createString("udcDomainCode");

    //inherited
    public final StringPath updater = _super.updater;

    public QMetaFieldDO(String variable) {
        super(MetaFieldDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QMetaFieldDO(Path<? extends MetaFieldDO> path) {
        // Takes the type from the given path, so a subtype of MetaFieldDO keeps its own type.
        super(path.getType(), path.getMetadata());
    }

    public QMetaFieldDO(PathMetadata metadata) {
        super(MetaFieldDO.class, metadata);
    }

}
