/*
 * REST endpoints under /metacat that return category trees built by MetaCatService. One endpoint
 * builds the tree for table itm_item from a fixed list of three level definitions. The other
 * passes a path code to the service, which resolves the tree from that code. Both wrap the node
 * list in ApiResult.ok.
 */
package com.dortera.metadata.rest;

import com.dortera.core.base.ApiResult;
import com.dortera.metadata.service.MetaCatService;
import com.dortera.metadata.vo.MetaCatDefVO;
import com.dortera.metadata.vo.MetaCatTreeNodeVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 元数据——自定义分类
 */
@RestController
@RequestMapping("/metacat")
@Api(value = "元数据管理", tags = "自选分类管理")
public class MetaCatController {

    /*
     * *************************************************************************
     * 依赖声明
     * *************************************************************************
     */

    private MetaCatService metaCatService;

    /**
     * Setter injection: metaCatService stays null until Spring calls this, so the endpoints depend
     * on the container wiring it.
     */
    @Autowired
    public void setMetaCatService(MetaCatService metaCatService) {
        this.metaCatService = metaCatService;
    }

    /*
     * *************************************************************************
     * 树查询方法
     * *************************************************************************
     */

    @GetMapping("/bytree/itm")
    @ApiOperation("商品自选分类树：3-1-2")
    public ApiResult<Object> testTree() {
        // Each definition names a column together with a domain code and a UDC code, and the array
        // is passed in this order to listCatTree.
        MetaCatDefVO[] fields = {
                new MetaCatDefVO().setFieldName("item_type3").setDomainCode("ITM").setUdcCode("ITEM_TYPE3"),
                new MetaCatDefVO().setFieldName("item_type4").setDomainCode("ITM").setUdcCode("ITEM_TYPE4"),
                new MetaCatDefVO().setFieldName("item_type5").setDomainCode("ITM").setUdcCode("ITEM_TYPE5")
        };
        // The table code is fixed here and is not taken from the request.
        List<MetaCatTreeNodeVO> nodes = metaCatService.listCatTree("itm_item", fields);
        return ApiResult.ok(nodes);
    }

    /**
     * The literal /bytree/itm mapping above takes priority over this pattern, so "itm" never
     * reaches this method as a code.
     */
    @GetMapping("/bytree/{code}")
    @ApiOperation("根据定义表，获取分类树")
    public ApiResult<Object> listTreeByTableCode(@PathVariable String code) {
        List<MetaCatTreeNodeVO> nodes = metaCatService.listCatTreeByTableCode(code);
        return ApiResult.ok(nodes);
    }

}
