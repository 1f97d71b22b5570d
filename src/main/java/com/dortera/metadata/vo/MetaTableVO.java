/*
 * Carries a metadata table entry to API clients as id, table code and table name, with
 * Lombok-generated accessors.
 */
package com.dortera.metadata.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("元数据-表定义")
public class MetaTableVO implements Serializable {

    private static final long serialVersionUID = 3470125690286374135L;

    /**
     * Written as a JSON string so large ids survive JavaScript parsing.
     */
    @ApiModelProperty("记录ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long id;

    @ApiModelProperty("表编码")
    String tableCode;

    @ApiModelProperty("表名称")
    String tableName;
}
