/*
 * Search conditions for table definitions, a table code and a table name, added to
 * AbstractOrderQueryParam; Lombok's equals and hashCode compare only these two fields, not
 * inherited ones.
 */
package com.dortera.metadata.param;

import com.dortera.core.base.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Desc 元数据-表定义查询条件
 */
@Data
@ApiModel("元数据-表定义查询条件")
@EqualsAndHashCode(callSuper = false)
public class MetaTableQParam extends AbstractOrderQueryParam {

    private static final long serialVersionUID = 6667370136693829931L;

    @ApiModelProperty("表编码")
    String tableCode;

    @ApiModelProperty("表名称")
    String tableName;

}
