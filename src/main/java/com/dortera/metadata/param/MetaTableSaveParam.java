/*
 * Carries a table definition for create and update. Update finds the record by id, and tableCode
 * must not belong to another table.
 */
package com.dortera.metadata.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @Desc 元数据-表定义保存参数
 */
@Data
@ApiModel("元数据-表定义保存参数")
public class MetaTableSaveParam implements Serializable {

    private static final long serialVersionUID = -5129358800862216736L;

    @ApiModelProperty("记录ID, 新增时为空")
    Long id;

    @ApiModelProperty("表编码")
    String tableCode;

    @ApiModelProperty("表名称")
    String tableName;
}
