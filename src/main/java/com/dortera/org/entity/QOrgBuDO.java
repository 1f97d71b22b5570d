/*
 * Builds typed QueryDSL paths for OrgBuDO, exposing codes, names, the parent and reference ids,
 * the spare es1 to es10 columns, the status and type variants, and the audit columns shared
 * through QBaseModel. Local columns are created with createString, createNumber or createBoolean,
 * and their names must match the entity properties because the names become rendered path
 * segments. Shared columns are copied from _super, which is why _super is initialized before them.
 * Tree and cross-unit relations are plain Long ids, so queries that join them need a second
 * instance with a distinct variable name.
 */
package com.dortera.org.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * 组织单元、法人主数据SQL
 */
public class QOrgBuDO extends EntityPathBase<OrgBuDO> {

    /**
     * EntityPathBase is Serializable, and changing this value makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 912695095L;

    public static final QOrgBuDO orgBuDO = new QOrgBuDO("orgBuDO");

    /**
     * Must stay above the fields that read from it, because field initializers run top to bottom
     * and a later _super would still be null when they copy its paths.
     */
    public final com.dortera.core.base.QBaseModel _super = new com.dortera.core.base.QBaseModel(this);

    public final StringPath abbr = createString("abbr");

    public final NumberPath<Long> addrNo = createNumber("addrNo", Long.class);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> chargeEmpId = createNumber("chargeEmpId", Long.class);

    public final StringPath code = createString("code");

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * 留作他用
     */
    public final StringPath es1 = createString("es1");

    /**
     * The es columns are listed as es1, es10, es2 and so on; each is an independent string path,
     * and declaration order has no effect on queries.
     */
    public final StringPath es10 = createString("es10");

    public final StringPath es2 = createString("es2");

    public final StringPath es3 = createString("es3");

    public final StringPath es4 = createString("es4");

    public final StringPath es5 = createString("es5");

    public final StringPath es6 = createString("es6");

    public final StringPath es7 = createString("es7");

    public final StringPath es8 = createString("es8");

    public final StringPath es9 = createString("es9");

    public final StringPath externalCode = createString("externalCode");

    public final NumberPath<Long> id = _super.id;

    public final BooleanPath isVirtual = createBoolean("isVirtual");

    public final StringPath level = createString("level");

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath name = createString("name");

    /**
     * 所属组织独立核算主体
     */
    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    /**
     * 上级节点
     */
    public final NumberPath<Long> parentId = createNumber("parentId", Long.class);

    public final StringPath path = createString("path");

    /**
     * Typed Double, so arithmetic and aggregates such as sum() on this column produce Double
     * expressions.
     */
    public final NumberPath<Double> postFactor = createNumber("postFactor", Double.class);

    /**
     * 职能组织1
     */
    public final NumberPath<Long> refBuId = createNumber("refBuId", Long.class);

    /**
     * 职能组织2
     */
    public final NumberPath<Long> refBuId2 = createNumber("refBuId2", Long.class);

    /**
     * 职能组织3
     */
    public final NumberPath<Long> refBuId3 = createNumber("refBuId3", Long.class);

    /**
     * 职能组织4
     */
    public final NumberPath<Long> refBuId4 = createNumber("refBuId4", Long.class);

    /**
     * 职能组织5
     */
    public final NumberPath<Long> refBuId5 = createNumber("refBuId5", Long.class);

    /**
     * 职能组织6
     */
    public final NumberPath<Long> refBuId6 = createNumber("refBuId6", Long.class);

    public final StringPath region = createString("region");

    public final StringPath remark = _super.remark;

    /**
     * An Integer path that can drive ordering through asc() or desc() in an orderBy clause.
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    public final StringPath status = createString("status");

    public final StringPath status2 = createString("status2");

    public final StringPath status3 = createString("status3");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath type = createString("type");

    public final StringPath type2 = createString("type2");

    public final StringPath type3 = createString("type3");

    public final StringPath type4 = createString("type4");

    public final StringPath type5 = createString("type5");

    public final StringPath type6 = createString("type6");

    public final StringPath type7 = createString("type7");

    public final StringPath updater = _super.updater;

    public QOrgBuDO(String variable) {
        super(OrgBuDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes the type from the given path rather than OrgBuDO.class, so a path over a subtype keeps
     * that subtype.
     */
    public QOrgBuDO(Path<? extends OrgBuDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QOrgBuDO(PathMetadata metadata) {
        super(OrgBuDO.class, metadata);
    }
}
