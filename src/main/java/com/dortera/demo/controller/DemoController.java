/*
 * GET /demo/nativesql runs DemoService's native query, whose rows the service prints, and answers
 * with an empty ApiResult.ok().
 */
package com.dortera.demo.controller;

import com.dortera.core.base.ApiResult;
import com.dortera.demo.service.DemoService;

import io.swagger.annotations.Api;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/demo")
@Api(value = "框架测试", tags = "框架测试")
public class DemoController {

    private DemoService demoService;

    /**
     * Setter injection: demoService stays null until Spring calls this, so select fails on a
     * controller built by hand without it.
     */
    @Autowired
    public void setDemoService(DemoService demoService) {
        this.demoService = demoService;
    }

    @GetMapping("/nativesql")
    public ApiResult<Object> select() {
        demoService.queryBySql();
        return ApiResult.ok();
    }
}
