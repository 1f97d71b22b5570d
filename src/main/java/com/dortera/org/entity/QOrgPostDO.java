/*
 * Builds typed QueryDSL paths for OrgPostDO, exposing post code, post name and an Integer post
 * weight, alongside the audit and tenant columns shared through QBaseModel. Post columns are
 * created locally. The shared ones are copied from _super, which is declared first so that the
 * copies are set when they are read. Queries start from the static orgPostDO instance, or from a
 * new instance with a different variable name when a query needs a second alias.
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
 * 岗位SQL
 */
public class QOrgPostDO extends EntityPathBase<OrgPostDO> {

    private static final long serialVersionUID = 1323362820L;

    /**
     * Shared default root whose variable name becomes the alias in rendered queries, as in
     * orgPostDO.postCode.
     */
    public static final QOrgPostDO orgPostDO = new QOrgPostDO("orgPostDO");

    public final com.dortera.core.base.QBaseModel _super = new com.dortera.core.base.QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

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

    public final NumberPath<Long> id = _super.id;

    /**
     * 修改时间
     */
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    /**
     * 修改人id
     */
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath postCode = createString("postCode");

    public final StringPath postName = createString("postName");

    /**
     * Typed Integer here, whereas QOrgBuEmployeeDO declares postWeight as Double, so comparisons
     * between the two columns need matching number types.
     */
    public final NumberPath<Integer> postWeight = createNumber("postWeight", Integer.class);

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath updater = _super.updater;

    public QOrgPostDO(String variable) {
        super(OrgPostDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes type and metadata from the given path, so the result renders under that path's alias.
     */
    public QOrgPostDO(Path<? extends OrgPostDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QOrgPostDO(PathMetadata metadata) {
        super(OrgPostDO.class, metadata);
    }
}
