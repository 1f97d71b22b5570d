/*
 * Holds the typed Querydsl paths for SysUdcDO. Besides udcCode, udcName, udcVal, valDesc,
 * domainCode, valSortNo and the flags dpFlag and hdFlag, it carries four groups of generic columns
 * split by Java type. These are ed1 to ed4 as LocalDateTime, ef1 to ef4 as Double, ei1 to ei4 as
 * Integer and es1 to es8 as String. Paths shared with other entities come from the QBaseModel in
 * _super.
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
 * QSysUdcDO is a Querydsl query type for SysUdcDO
 */
public class QSysUdcDO extends EntityPathBase<SysUdcDO> {

    private static final long serialVersionUID = -2017130892L;

    public static final QSysUdcDO sysUdcDO = new QSysUdcDO("sysUdcDO");

    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath domainCode = createString("domainCode");

    /**
     * BooleanPath; combine with other flags through and(), e.g.
     * dpFlag.isTrue().and(hdFlag.isFalse()).
     */
    public final BooleanPath dpFlag = createBoolean("dpFlag");

    /**
     * DateTimePath over LocalDateTime, so range filters take LocalDateTime values, e.g.
     * ed1.between(start, end), which includes both bounds.
     */
    public final DateTimePath<java.time.LocalDateTime> ed1 = createDateTime("ed1", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> ed2 = createDateTime("ed2", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> ed3 = createDateTime("ed3", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> ed4 = createDateTime("ed4", java.time.LocalDateTime.class);

    /**
     * Double-typed, so a projection on ef1 yields boxed Double values, which may be null where the
     * column holds no value.
     */
    public final NumberPath<Double> ef1 = createNumber("ef1", Double.class);

    public final NumberPath<Double> ef2 = createNumber("ef2", Double.class);

    public final NumberPath<Double> ef3 = createNumber("ef3", Double.class);

    public final NumberPath<Double> ef4 = createNumber("ef4", Double.class);

    /**
     * Integer-typed; aggregates keep that type, e.g. ei1.sum() is a NumberExpression<Integer>.
     */
    public final NumberPath<Integer> ei1 = createNumber("ei1", Integer.class);

    public final NumberPath<Integer> ei2 = createNumber("ei2", Integer.class);

    public final NumberPath<Integer> ei3 = createNumber("ei3", Integer.class);

    public final NumberPath<Integer> ei4 = createNumber("ei4", Integer.class);

    /**
     * String paths support text matching, e.g. es1.startsWith("A") matches values beginning with
     * A.
     */
    public final StringPath es1 = createString("es1");

    public final StringPath es2 = createString("es2");

    public final StringPath es3 = createString("es3");

    public final StringPath es4 = createString("es4");

    public final StringPath es5 = createString("es5");

    public final StringPath es6 = createString("es6");

    public final StringPath es7 = createString("es7");

    public final StringPath es8 = createString("es8");

    public final BooleanPath hdFlag = createBoolean("hdFlag");

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> tenantId = _super.tenantId;

    /**
     * udcCode and udcVal are separate string paths, so a lookup on both is
     * udcCode.eq(a).and(udcVal.eq(b)).
     */
    public final StringPath udcCode = createString("udcCode");

    public final StringPath udcName = createString("udcName");

    public final StringPath udcVal = createString("udcVal");

    public final StringPath updater = _super.updater;

    public final StringPath valDesc = createString("valDesc");

    /**
     * Integer path, so valSortNo.asc() sorts numerically: 2 before 10.
     */
    public final NumberPath<Integer> valSortNo = createNumber("valSortNo", Integer.class);

    public QSysUdcDO(String variable) {
        super(SysUdcDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysUdcDO(Path<? extends SysUdcDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysUdcDO(PathMetadata metadata) {
        super(SysUdcDO.class, metadata);
    }

}
