/*
 * Tests the category code (UDC) endpoints and the translation of code values into display names.
 * codeJobs creates two values under one domain and code, sees a repeat of domain, code and value
 * refused, then pages, fetches by id, expects 404 for an absent id, and reads the combo list
 * before and after an update. The second test registers BU_TYPE values in the ORG domain, builds
 * an OU with a two-level BU tree that uses those values, and checks that typeName is filled at
 * both levels.
 */
package com.dortera.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.dortera.TestApi;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * 分类码(UDC)接口及翻译切面
 */
@SpringBootTest
@AutoConfigureMockMvc
class SysUdcCodeTest {

    @Autowired
    MockMvc mvc;

    TestApi api;

    @BeforeEach
    void setUp() {
        api = new TestApi(mvc);
    }

    /**
     * Map.of rejects null keys and values, so all four arguments must be non-null.
     */
    private static Map<String, Object> code(String domain, String udc, String val, String desc) {
        return Map.of("domainCode", domain, "udcCode", udc, "udcVal", val, "valDesc", desc);
    }

    @Test
    void codeJobs() throws Exception {
        String u = TestApi.suffix().toUpperCase();
        String domain = "D" + u;
        api.ok(post("/sys/codes"), code(domain, "KIND", "A", "甲"));
        api.ok(post("/sys/codes"), code(domain, "KIND", "B", "乙"));
        // 重复的 领域/代码/值 被拒绝
        api.refused(post("/sys/codes"), code(domain, "KIND", "A", "丙"));

        // Two records are expected because the repeated "A" value was refused and never stored.
        JsonNode page = api.ok(post("/sys/codes/q"), Map.of("current", 0, "size", 10, "domainCode", domain));
        assertEquals(2, page.path("total").asInt());
        // Record order is not fixed, so only the domain of whichever row comes first is checked.
        JsonNode first = page.path("records").get(0);
        assertEquals(domain, api.ok(get("/sys/codes/" + first.path("id").asText()), null).path("domainCode").asText());
        // api.call gives back the body even when the call fails, and the 404 sits in its code
        // field, not in the HTTP status.
        assertEquals(404, api.call(get("/sys/codes/1"), null).path("code").asInt());

        assertEquals(2, api.ok(get("/sys/codes/combo/" + domain + "/KIND"), null).size());
        // 更新后缓存的下拉列表随之更新
        api.ok(put("/sys/codes"), code(domain, "KIND", "B", "乙二"));
        JsonNode combos = api.ok(get("/sys/codes/combo/" + domain + "/KIND"), null);
        // The JSON of the list is the failure message, so a failed run shows what came back.
        assertTrue(combos.toString().contains("乙二"), combos.toString());
    }

    @Test
    void sysCodeProcTranslatesTreeAndChildren() throws Exception {
        String u = TestApi.suffix().toUpperCase();
        api.ok(post("/sys/codes"), code("ORG", "BU_TYPE", "R" + u, "根类型" + u));
        api.ok(post("/sys/codes"), code("ORG", "BU_TYPE", "C" + u, "子类型" + u));
        // The response body is the new OU's id, and parentId 0 makes it top level. The BU calls
        // below work the same way.
        long ou = api.ok(post("/org/ous"), Map.of("code", "OU" + u, "name", "公司" + u, "parentId", 0)).asLong();
        long root = api.ok(post("/org/bus"), Map.of("ouId", ou, "code", "R" + u, "name", "根" + u, "parentId", 0, "type", "R" + u)).asLong();
        api.ok(post("/org/bus"), Map.of("ouId", ou, "code", "C" + u, "name", "子" + u, "parentId", root, "type", "C" + u));

        JsonNode tree = api.ok(post("/org/bus/byou/" + ou + "/tree"), Map.of());
        assertEquals("根类型" + u, tree.get(0).path("typeName").asText());
        // The child's typeName comes from the "C"+u value, so translation also reaches the nested
        // children.
        assertEquals("子类型" + u, tree.get(0).path("children").get(0).path("typeName").asText());
    }
}
