/*
 * Maps the org_post table to a JPA entity holding a post's code, name and integer weight, with
 * Lombok accessors and equality decided by the id.
 */
package com.dortera.org.entity;

import com.dortera.core.base.BaseModel;
import com.dortera.system.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ToString
@Entity
@Table(name = "org_post")
@org.hibernate.annotations.Table(appliesTo = "org_post", comment = "岗位主信息")
@ApiModel(value = "岗位主信息", description = "岗位主信息")
public class OrgPostDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = -3225275295179691111L;

    @ApiModelProperty(value = "岗位编码")
    @Comment("岗位编码")
    @Column
    String postCode;

    @ApiModelProperty(value = "岗位名称")
    @Comment("岗位名称")
    @Column
    String postName;

    /**
     * Stored as a nullable Integer, so an unset weight is null rather than zero.
     */
    @ApiModelProperty(value = "岗位权重")
    @Comment("岗位权重")
    @Column
    Integer postWeight;

    // Identity is decided by the entity id
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrgPostDO)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OrgPostDO entity = (OrgPostDO) o;
        return getId().equals(entity.getId());
    }

    @Override
    public int hashCode() {
        // Only the id is hashed, which matches equals; under Objects.hash a null id hashes to 31.
        return Objects.hash(getId());
    }
}
