/*
 * Recursive tree node for category values: each node has a code and display name and nests its
 * sub-nodes in children, so a whole tree serializes as one nested JSON object.
 */
package com.dortera.metadata.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

@Data
@Accessors(chain = true)
@ApiModel("自选分类-树节点")
public class MetaCatTreeNodeVO implements Serializable {

    private static final long serialVersionUID = 2975843416203362541L;

    @ApiModelProperty("分类值")
    String code;

    @ApiModelProperty("分类名称")
    String name;

    @ApiModelProperty("下级节点")
    List<MetaCatTreeNodeVO> children;
}
