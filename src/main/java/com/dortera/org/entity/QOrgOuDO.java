/*
 * Builds typed QueryDSL paths for OrgOuDO, exposing identity and tax registration codes, names,
 * location, up to four bu ids, the parent id, the spare es columns, status and type variants, and
 * the audit columns shared through QBaseModel. Local columns are created under this path's
 * metadata with names that must match the entity properties. Shared columns are copied from
 * _super, so _super must be initialized before them. Queries start from the static orgOuDO
 * instance, and a second instance with another variable name is needed whenever the table appears
 * twice, as in a parent lookup.
 */
package com.dortera.org.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * 独立核算法人主体表SQL
 */
public class QOrgOuDO extends EntityPathBase<OrgOuDO> {

    /**
     * EntityPathBase is Serializable, and changing this value breaks deserialization of instances
     * serialized earlier.
     */
    private static final long serialVersionUID = 913082378L;

    public static final QOrgOuDO orgOuDO = new QOrgOuDO("orgOuDO");

    /**
     * Declared ahead of the audit field copies, since Java initializes fields in source order and
     * a later declaration would leave those copies null.
     */
    public final com.dortera.core.base.QBaseModel _super = new com.dortera.core.base.QBaseModel(this);

    /**
     * 简称
     */
    public final StringPath abbr = createString("abbr");

    public final StringPath abbrAlpha = createString("abbrAlpha");

    public final NumberPath<Long> addrNo = createNumber("addrNo", Long.class);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final StringPath bizCodeCert = createString("bizCodeCert");

    /**
     * buId through buId4 are separate Long columns with no link between them, so a filter must
     * name the specific one, as in orgOuDO.buId2.eq(id).
     */
    public final NumberPath<Long> buId = createNumber("buId", Long.class);

    public final NumberPath<Long> buId2 = createNumber("buId2", Long.class);

    public final NumberPath<Long> buId3 = createNumber("buId3", Long.class);

    public final NumberPath<Long> buId4 = createNumber("buId4", Long.class);

    public final StringPath city = createString("city");

    public final StringPath code = createString("code");

    public final StringPath country = createString("country");

    /**
     * 创建时间
     */
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    /**
     * 创建人id
     */
    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    /**
     * 删除标志
     */
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * 留作他用
     */
    public final StringPath es1 = createString("es1");

    /**
     * These spare string columns are declared in name order, so es10 appears before es2; order
     * does not change rendered queries.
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

    public final StringPath finCalCode = createString("finCalCode");

    public final StringPath icRegisterNo = createString("icRegisterNo");

    public final NumberPath<Long> id = _super.id;

    /**
     * 修改时间
     */
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    /**
     * 修改人id
     */
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * name through name4 are four independent string paths, so a search across all of them needs
     * one predicate per column combined with or.
     */
    public final StringPath name = createString("name");

    public final StringPath name2 = createString("name2");

    public final StringPath name3 = createString("name3");

    public final StringPath name4 = createString("name4");

    /**
     * 上级节点
     */
    public final NumberPath<Long> parentId = createNumber("parentId", Long.class);

    public final StringPath path = createString("path");

    public final StringPath province = createString("province");

    /**
     * 运营分区
     */
    public final StringPath region = createString("region");

    public final StringPath remark = _super.remark;

    /**
     * An Integer path usable for ordering through asc() or desc().
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    public final StringPath status = createString("status");

    public final StringPath status2 = createString("status2");

    public final StringPath status3 = createString("status3");

    public final StringPath stdCurr = createString("stdCurr");

    public final StringPath taxerCode = createString("taxerCode");

    public final StringPath taxpayerType = createString("taxpayerType");

    public final StringPath taxRegNo = createString("taxRegNo");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath type = createString("type");

    public final StringPath type2 = createString("type2");

    public final StringPath type3 = createString("type3");

    public final StringPath uniCertNo = createString("uniCertNo");

    public final StringPath updater = _super.updater;

    public QOrgOuDO(String variable) {
        super(OrgOuDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Uses the given path's own type and metadata, so the new instance renders under that path's
     * alias.
     */
    public QOrgOuDO(Path<? extends OrgOuDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * The type is fixed to OrgOuDO.class, and the metadata decides how the path is rooted and
     * rendered.
     */
    public QOrgOuDO(PathMetadata metadata) {
        super(OrgOuDO.class, metadata);
    }
}
