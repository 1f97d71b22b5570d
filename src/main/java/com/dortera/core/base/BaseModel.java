/*
 * Supplies the columns shared by persisted entities: a snowflake-generated primary key, tenant and
 * remark fields, a delete flag, an audit data version, and audit columns. Spring Data's auditing
 * listener fills the creator, updater and both timestamps on save. The creation columns are
 * non-updatable, so later updates never overwrite them.
 */
package com.dortera.core.base;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import lombok.Data;

import org.hibernate.annotations.GenericGenerator;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * 实体基类: 雪花算法主键与审计字段; 创建信息只在新增时写入
 */
@Data
@MappedSuperclass
@EntityListeners(AuditingEntityListener.class)
public abstract class BaseModel implements Serializable {

    private static final long serialVersionUID = 5315937519546312429L;

    /**
     * Hibernate asks the IdGenerator class named in the strategy for each new id, so the key does
     * not come from a database sequence or identity column.
     */
    @Id
    @GeneratedValue(generator = "snowflake")
    @GenericGenerator(name = "snowflake", strategy = "com.dortera.core.util.IdGenerator")
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    @ApiModelProperty(value = "租户ID")
    @Column
    private Long tenantId;

    @ApiModelProperty(value = "备注")
    @Column
    private String remark;

    /**
     * createUserId and modifyUserId carry no auditing annotation, so the listener leaves them
     * untouched; only creator, updater and the two times are filled automatically.
     */
    @ApiModelProperty(value = "记录创建者ID")
    @Column(updatable = false)
    private Long createUserId;

    @ApiModelProperty(value = "记录创建者")
    @Column(length = 64, updatable = false)
    @CreatedBy
    private String creator;

    /**
     * The created time is written on insert only, because updatable = false keeps it out of UPDATE
     * statements.
     */
    @ApiModelProperty(value = "记录创建时间")
    @Column(updatable = false)
    @CreatedDate
    private LocalDateTime createTime;

    @ApiModelProperty(value = "记录最后更新者ID")
    @Column
    private Long modifyUserId;

    @ApiModelProperty(value = "记录最后更新者")
    @Column(length = 64)
    @LastModifiedBy
    private String updater;

    @ApiModelProperty(value = "记录最后更新时间")
    @Column
    @LastModifiedDate
    private LocalDateTime modifyTime;

    @ApiModelProperty(value = "删除标记")
    @Column
    private Integer deleteFlag;

    @ApiModelProperty(value = "审计数据版本")
    @Column
    private Integer auditDataVersion;
}
