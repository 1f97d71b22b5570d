/*
 * Builds typed QueryDSL paths for EmployeeTagRefDO, so queries can filter and select its employee
 * id, its tag name and the shared audit columns without writing property names as strings. The
 * audit and tenant fields are not created here. They are read from the _super QBaseModel built
 * over this path, so both names refer to the same path objects. Queries usually start from the
 * static employeeTagRefDO instance, or from a new instance with another variable name when one
 * query needs the table twice.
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
 * 员工和标签的关联SQL
 */
public class QEmployeeTagRefDO extends EntityPathBase<EmployeeTagRefDO> {

    private static final long serialVersionUID = 784788285L;

    public static final QEmployeeTagRefDO employeeTagRefDO = new QEmployeeTagRefDO("employeeTagRefDO");

    /**
     * Declared before the fields that copy its paths: Java runs field initializers in source
     * order, so moving this below them would leave those fields null.
     */
    public final com.dortera.core.base.QBaseModel _super = new com.dortera.core.base.QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * The string must equal the entity property name, since it becomes the rendered path segment,
     * as in employeeTagRefDO.employeeId.
     */
    public final NumberPath<Long> employeeId = createNumber("employeeId", Long.class);

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath remark = _super.remark;

    public final StringPath tagName = createString("tagName");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath updater = _super.updater;

    public QEmployeeTagRefDO(String variable) {
        super(EmployeeTagRefDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QEmployeeTagRefDO(Path<? extends EmployeeTagRefDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QEmployeeTagRefDO(PathMetadata metadata) {
        super(EmployeeTagRefDO.class, metadata);
    }
}
