/*
 * Drives the role endpoints through MockMvc against the full Spring Boot context, covering create,
 * search, update, fetch, list, enable toggle and lookup by a user's name, plus refusal of
 * duplicate codes and per-menu granting of menus and actions. A fresh SysaApi is built from the
 * injected MockMvc before each test, and each test makes its own roles, menus and actions through
 * it. Every code carries the test's suffix, and the exact counts below rely on that to match only
 * this test's rows.
 */
package com.dortera.system;

import static com.dortera.TestApi.map;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.dortera.TestApi;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * 角色接口, 及角色的菜单、能力授权
 */
@SpringBootTest
@AutoConfigureMockMvc
class SysRoleApiTest {

    @Autowired
    MockMvc mvc;

    SysaApi api;

    @BeforeEach
    void setUp() {
        api = new SysaApi(mvc);
    }

    /**
     * Reads ids from an array of either objects with an id field or bare numbers, so
     * [{"id":5},{"id":7}] and [5,7] both give {5,7}. A set makes the asserts ignore response order
     * and fold duplicates.
     */
    private static Set<Long> ids(JsonNode arr) {
        Set<Long> ret = new HashSet<>();
        arr.forEach(n -> ret.add(n.isObject() ? n.path("id").asLong() : n.asLong()));
        return ret;
    }

    @Test
    void roleJobs() throws Exception {
        String u = TestApi.suffix();
        long r1 = api.role("A" + u);
        long r2 = api.role("B" + u);

        // Codes are "A"+u and "B"+u, so a total of 2 needs the code filter to match on the suffix,
        // not only on a whole code.
        JsonNode page = api.ok(post("/sys/roles/q"), map("code", u));
        assertEquals(2, page.path("total").asInt());
        assertEquals(Set.of(r1, r2), ids(page.path("records")));

        // The body has no code, and the check on the next lines shows that leaving a field out
        // keeps the stored value.
        api.ok(put("/sys/roles"), map("id", r1, "name", "改" + u, "enabled", true));
        JsonNode one = api.ok(get("/sys/roles/" + r1), null);
        assertEquals("改" + u, one.path("name").asText());
        assertEquals("A" + u, one.path("code").asText());

        assertTrue(ids(api.ok(get("/sys/roles/all"), null)).containsAll(Set.of(r1, r2)));

        // role() creates roles enabled, so the first bodiless PUT flips r2 to false and the second
        // flips it back to true.
        assertFalse(api.ok(put("/sys/roles/" + r2), null).asBoolean());
        assertTrue(api.ok(put("/sys/roles/" + r2), null).asBoolean());

        // The new user holds only r2, so the role lookup by that username must return exactly
        // {r2}.
        api.ok(post("/sys/users"), map("username", "ru" + u, "password", "pw", "enabled", true, "roleIds", List.of(r2)));
        assertEquals(Set.of(r2), ids(api.ok(get("/sys/roles/current/ru" + u), null)));
    }

    @Test
    void duplicateCodeRefused() throws Exception {
        String u = TestApi.suffix();
        long r1 = api.role("A" + u);
        api.role("B" + u);
        // Both paths are checked: a new role reusing A's code, and r1 updated to take B's code.
        assertTrue(api.refused(post("/sys/roles"), map("code", "A" + u, "name", "x")).contains("已经存在"));
        assertTrue(api.refused(put("/sys/roles"), map("id", r1, "code", "B" + u, "enabled", true)).contains("已经存在"));
        // Shows that the refused update left r1's code unchanged.
        assertEquals("A" + u, api.ok(get("/sys/roles/" + r1), null).path("code").asText());
    }

    @Test
    void grantMenusAndActions() throws Exception {
        String u = TestApi.suffix();
        long role = api.role("G" + u);
        // A parentId of 0 makes m a top-level menu, sub sits under m, and both actions sit under
        // sub.
        long m = api.menu("GM" + u, 0L, 1);
        long sub = api.menu("GS" + u, m, 1);
        long a1 = api.action("GA1" + u, sub);
        long a2 = api.action("GA2" + u, sub);

        // Saving under m with [sub] grants the submenu. Saving under sub with [a1, a2] then grants
        // its actions.
        api.ok(post("/sys/roles/" + role + "/menus/" + m), List.of(sub));
        api.ok(post("/sys/roles/" + role + "/menus/" + sub), List.of(a1, a2));
        // Only sub is returned: m is never granted itself, and the actions are listed under
        // actionids instead.
        assertEquals(Set.of(sub), ids(api.ok(get("/sys/roles/" + role + "/menuids"), null)));
        assertEquals(Set.of(a1, a2), ids(api.ok(get("/sys/roles/" + role + "/actionids"), null)));
        // 角色ID和菜单ID按序传给服务, 读回该菜单下授权的能力
        assertEquals(Set.of(a1, a2), ids(api.ok(get("/sys/roles/" + role + "/menus/" + sub), null)));

        // 再次保存只替换该菜单下的授权
        api.ok(post("/sys/roles/" + role + "/menus/" + sub), List.of(a2));
        assertEquals(Set.of(a2), ids(api.ok(get("/sys/roles/" + role + "/menus/" + sub), null)));
        // The grant saved under m survives the resave under sub.
        assertEquals(Set.of(sub), ids(api.ok(get("/sys/roles/" + role + "/menuids"), null)));
    }
}
