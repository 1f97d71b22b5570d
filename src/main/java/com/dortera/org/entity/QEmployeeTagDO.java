/*
 * Querydsl query type for EmployeeTagDO, whose only own property is tagName. All other properties
 * are taken from a QBaseModel rooted at this path, so conditions on base columns can be written
 * against it directly.
 */
package com.dortera.org.entity;

import com.dortera.core.base.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QEmployeeTagDO is a Querydsl query type for EmployeeTagDO
 */
public class QEmployeeTagDO extends EntityPathBase<EmployeeTagDO> {

    private static final long serialVersionUID = -878834196L;

    /**
     * Default root with alias employeeTagDO, shared by every query that uses it.
     */
    public static final QEmployeeTagDO employeeTagDO = new QEmployeeTagDO("employeeTagDO");

    /**
     * Declared before the fields that copy from it. Field initializers run top to bottom, so a
     * later position would leave those fields null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    // inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    /**
     * Built from the property name tagName, which must match the entity's field for the generated
     * query to resolve.
     */
    public final StringPath tagName = createString("tagName");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final StringPath updater = _super.updater;

    public QEmployeeTagDO(String variable) {
        super(EmployeeTagDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QEmployeeTagDO(Path<? extends EmployeeTagDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when this path hangs under another path, with the metadata naming that parent and the
     * property reached through it.
     */
    public QEmployeeTagDO(PathMetadata metadata) {
        super(EmployeeTagDO.class, metadata);
    }

}
