/*
 * Describes EmployeeDO's properties as typed Querydsl paths, so queries can refer to its columns
 * without string names. Each property is either created here from its name or taken from a
 * QBaseModel bound to this same root. The constructors decide whether the root is a fresh
 * variable, an existing path or given metadata.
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
 * QEmployeeDO is a Querydsl query type for EmployeeDO
 */
public class QEmployeeDO extends EntityPathBase<EmployeeDO> {

    private static final long serialVersionUID = -1922103932L;

    /**
     * This is the shared default root with alias employeeDO. A query that needs the entity twice,
     * such as joining one employee to another, must build a second instance with its own variable
     * name.
     */
    public static final QEmployeeDO employeeDO = new QEmployeeDO("employeeDO");

    /**
     * This must stay above the inherited fields. Java runs field initializers in order, so moving
     * it below them would leave those fields null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * The name passed to createNumber or createString must match the entity's property name, or
     * the generated query will not resolve.
     */
    public final NumberPath<Long> buId = createNumber("buId", Long.class);

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    // inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath email = createString("email");

    public final StringPath empNo = createString("empNo");

    public final StringPath foreignName = createString("foreignName");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath mobile = createString("mobile");

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath name = createString("name");

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final NumberPath<Long> postId = createNumber("postId", Long.class);

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Long> reportToId = createNumber("reportToId", Long.class);

    public final StringPath reportToPath = createString("reportToPath");

    public final NumberPath<Long> sysUserId = createNumber("sysUserId", Long.class);

    public final StringPath sysUserName = createString("sysUserName");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath title = createString("title");

    //inherited
    public final StringPath updater = _super.updater;

    public QEmployeeDO(String variable) {
        super(EmployeeDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Both type and metadata come from the given path, so the result shares that path's alias.
     */
    public QEmployeeDO(Path<? extends EmployeeDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QEmployeeDO(PathMetadata metadata) {
        super(EmployeeDO.class, metadata);
    }

}
