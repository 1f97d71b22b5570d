/*
 * Node for a front-end tree widget: a key, a display title and child nodes of the same type. It
 * can be built with the Lombok builder or with either constructor.
 */
package com.dortera.system.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 前端树形控件节点
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "树节点", description = "前端树形控件节点")
public class AntTreeNode implements Serializable {

    private static final long serialVersionUID = 3126578215734650471L;

    @ApiModelProperty("节点键值")
    private String key;

    @ApiModelProperty("节点标题")
    private String title;

    @ApiModelProperty("下级节点")
    private List<AntTreeNode> children;
}
