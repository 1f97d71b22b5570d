/*
 * Carries one user-defined category table definition to API clients: its code, name and database
 * table name, with Lombok setters that return void rather than the object.
 */
package com.dortera.metadata.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("自选分类-表定义")
public class MetaCatTableVO implements Serializable {

    private static final long serialVersionUID = 5283702437811904217L;

    /**
     * Written as a JSON string to keep long ids exact on the client.
     */
    @ApiModelProperty("记录ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long id;

    @ApiModelProperty("定义码")
    String defCode;

    @ApiModelProperty("定义名称")
    String defName;

    @ApiModelProperty("数据库表名")
    String tableName;
}
