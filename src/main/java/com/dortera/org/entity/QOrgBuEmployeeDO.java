/*
 * Builds typed QueryDSL paths for OrgBuEmployeeDO, the rows that pair an employee id with a bu id,
 * a post id, a link type and a post weight, alongside the audit and tenant columns shared through
 * QBaseModel. Local columns are created from this path's metadata, and the shared ones are copied
 * from _super, which is declared first so the copies are not null. Because the related ids are
 * plain Long paths, a query links this table to employees, units or posts by comparing ids with
 * eq.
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
 * 组织内人员继承SQL
 */
public class QOrgBuEmployeeDO extends EntityPathBase<OrgBuEmployeeDO> {

    private static final long serialVersionUID = -1472134523L;

    public static final QOrgBuEmployeeDO orgBuEmployeeDO = new QOrgBuEmployeeDO("orgBuEmployeeDO");

    public final com.dortera.core.base.QBaseModel _super = new com.dortera.core.base.QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> buId = createNumber("buId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> employeeId = createNumber("employeeId", Long.class);

    public final NumberPath<Long> id = _super.id;

    public final StringPath linkType = createString("linkType");

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final NumberPath<Long> postId = createNumber("postId", Long.class);

    /**
     * Typed Double here, while QOrgPostDO types its postWeight as Integer, so a join that compares
     * the two must bridge the differing number types.
     */
    public final NumberPath<Double> postWeight = createNumber("postWeight", Double.class);

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath updater = _super.updater;

    public QOrgBuEmployeeDO(String variable) {
        super(OrgBuEmployeeDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the given path's type and metadata, so the result shares that path's alias.
     */
    public QOrgBuEmployeeDO(Path<? extends OrgBuEmployeeDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QOrgBuEmployeeDO(PathMetadata metadata) {
        super(OrgBuEmployeeDO.class, metadata);
    }
}
