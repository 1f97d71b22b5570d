/*
 * Extends TestApi with helpers that create a role, a menu or an action through the REST API and
 * return the new id read from the response body. Names are built from the code with a fixed
 * prefix, such as "角色"+code, so tests can predict them. Patterns are "/"+code.
 */
package com.dortera.system;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.dortera.TestApi;

import org.springframework.test.web.servlet.MockMvc;

/**
 * 用户、角色、权限接口测试: 建角色、菜单、能力的小工具
 */
class SysaApi extends TestApi {

    SysaApi(MockMvc mvc) {
        super(mvc);
    }

    long role(String code) throws Exception {
        return ok(post("/sys/roles"), map("code", code, "name", "角色" + code, "enabled", true)).asLong();
    }

    /**
     * A parentId of 0 makes a top-level menu in the tests that call this.
     */
    long menu(String code, Long parentId, int sortNo) throws Exception {
        return ok(post("/sys/permissions/newmenu"),
                map("code", code, "name", "菜单" + code, "pattern", "/" + code, "parentId", parentId, "sortNo", sortNo)).asLong();
    }

    /**
     * Every action is registered with HTTP method POST under the given menu.
     */
    long action(String code, long menuId) throws Exception {
        return ok(post("/sys/permissions/newaction"),
                map("code", code, "name", "能力" + code, "pattern", "/" + code, "httpMethod", "POST", "parentId", menuId)).asLong();
    }
}
