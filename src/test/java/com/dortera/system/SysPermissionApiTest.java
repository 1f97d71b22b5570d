/*
 * Tests the menu and action permission endpoints through SysaApi: creating menus and actions,
 * reading single entries and the menu trees, moving a menu with its actions, and the refusals for
 * duplicate codes and misplaced actions. node searches only one level of a tree response by its
 * key field, so nested nodes are reached by first taking the parent's children.
 */
package com.dortera.system;

import static com.dortera.TestApi.map;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.dortera.TestApi;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * 菜单、能力接口
 */
@SpringBootTest
@AutoConfigureMockMvc
class SysPermissionApiTest {

    @Autowired
    MockMvc mvc;

    SysaApi api;

    @BeforeEach
    void setUp() {
        api = new SysaApi(mvc);
    }

    /**
     * Returns the first element whose key equals the given id, or null when none matches; nested
     * children are not searched.
     */
    private static JsonNode node(JsonNode tree, long key) {
        for (JsonNode n : tree) {
            if (n.path("key").asLong() == key) {
                return n;
            }
        }
        return null;
    }

    @Test
    void menuJobs() throws Exception {
        String u = TestApi.suffix();
        // 不传父ID的菜单为顶层菜单, 父ID存为0, 树中可见
        long m1 = api.menu("M1" + u, null, 1);
        long m2 = api.menu("M2" + u, 0L, 2);
        long sub = api.menu("S" + u, m1, 1);
        long a1 = api.action("A1" + u, sub);
        long a2 = api.action("A2" + u, sub);

        assertEquals(0L, api.ok(get("/sys/permissions/" + m1), null).path("parentId").asLong());
        JsonNode s = api.ok(get("/sys/permissions/" + sub), null);
        // The parent's name reads as 菜单 plus its code, the name the menu helper gives.
        assertEquals("菜单M1" + u, s.path("parentName").asText());
        // The path holds only the ancestors: for sub it is "/m1/".
        assertEquals("/" + m1 + "/", s.path("path").asText());
        assertEquals(2, api.ok(get("/sys/permissions/actionsbymenu/" + sub), null).size());

        JsonNode menus = api.ok(get("/sys/permissions/menutree"), null);
        assertEquals(sub, node(menus, m1).path("children").get(0).path("key").asLong());
        // sub has only actions under it, so in the menu-only tree its children field is JSON null.
        assertTrue(node(menus, m1).path("children").get(0).path("children").isNull());
        JsonNode all = api.ok(get("/sys/permissions/menuactiontree"), null);
        // The menu-and-action tree does include actions: the two under sub.
        assertEquals(2, node(all, m1).path("children").get(0).path("children").size());

        // 移到另一个菜单下, 下层能力的路径随之改写
        api.ok(put("/sys/permissions"), map("id", sub, "parentId", m2, "name", "改" + u, "sortNo", 1));
        // Moving sub under m2 rewrites the path of its action a2 to "/m2/sub/".
        assertEquals("/" + m2 + "/" + sub + "/", api.ok(get("/sys/permissions/" + a2), null).path("path").asText());
        JsonNode under = api.ok(get("/sys/permissions/menuacttree/" + m2), null);
        // In this tree the node's title carries the menu name set by the update.
        assertEquals("改" + u, under.get(0).path("title").asText());
        assertTrue(node(under.get(0).path("children"), a1) != null);
        // After the move, nothing remains under m1.
        assertEquals(0, api.ok(get("/sys/permissions/menuacttree/" + m1), null).size());
    }

    @Test
    void mistakesRefused() throws Exception {
        String u = TestApi.suffix();
        long m = api.menu("D" + u, 0L, 1);
        long a = api.action("DA" + u, m);
        // Reusing a menu's or an action's code is refused with a message containing "已经存在".
        assertTrue(api.refused(post("/sys/permissions/newmenu"),
                map("code", "D" + u, "name", "x", "pattern", "/x")).contains("已经存在"));
        assertTrue(api.refused(post("/sys/permissions/newaction"),
                map("code", "DA" + u, "name", "x", "pattern", "/x", "parentId", m)).contains("已经存在"));
        // An action may not hang under another action, nor under no parent at all.
        assertEquals("能力必须挂在菜单之下", api.refused(post("/sys/permissions/newaction"),
                map("code", "DB" + u, "name", "x", "pattern", "/x", "parentId", a)));
        assertEquals("能力必须挂在菜单之下", api.refused(post("/sys/permissions/newaction"),
                map("code", "DC" + u, "name", "x", "pattern", "/x")));
        // Asking for the tree under an action is refused, since an action has nothing beneath it.
        assertEquals("操作功能没有下层能力", api.refused(get("/sys/permissions/menuacttree/" + a), null));
    }
}
