package com.dortera.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.servlet.ServletException;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 分类码(UDC)接口及翻译切面
 */
@SpringBootTest
@AutoConfigureMockMvc
class SysUdcCodeTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Autowired
    MockMvc mvc;

    private JsonNode call(MockHttpServletRequestBuilder req, Object body) throws Exception {
        if (body != null) {
            req.contentType(MediaType.APPLICATION_JSON).content(MAPPER.writeValueAsString(body));
        }
        return MAPPER.readTree(mvc.perform(req).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    private JsonNode ok(MockHttpServletRequestBuilder req, Object body) throws Exception {
        JsonNode ret = call(req, body);
        assertTrue(ret.path("success").asBoolean(), ret.toString());
        return ret.path("data");
    }

    /** 被拒绝: 失败的结果, 或没有处理器时抛出的异常 */
    private void refused(MockHttpServletRequestBuilder req, Object body) throws Exception {
        try {
            JsonNode ret = call(req, body);
            assertFalse(ret.path("success").asBoolean(true), ret.toString());
        } catch (ServletException ignored) {
            // 由错误页输出失败结果
        }
    }

    private static Map<String, Object> code(String domain, String udc, String val, String desc) {
        return Map.of("domainCode", domain, "udcCode", udc, "udcVal", val, "valDesc", desc);
    }

    @Test
    void codeJobs() throws Exception {
        String u = Long.toString(System.nanoTime(), 36).toUpperCase();
        String domain = "D" + u;
        ok(post("/sys/codes"), code(domain, "KIND", "A", "甲"));
        ok(post("/sys/codes"), code(domain, "KIND", "B", "乙"));
        // 重复的 领域/代码/值 被拒绝
        refused(post("/sys/codes"), code(domain, "KIND", "A", "丙"));

        JsonNode page = ok(post("/sys/codes/q"), Map.of("current", 0, "size", 10, "domainCode", domain));
        assertEquals(2, page.path("total").asInt());
        JsonNode first = page.path("records").get(0);
        assertEquals(domain, ok(get("/sys/codes/" + first.path("id").asText()), null).path("domainCode").asText());
        assertEquals(404, call(get("/sys/codes/1"), null).path("code").asInt());

        assertEquals(2, ok(get("/sys/codes/combo/" + domain + "/KIND"), null).size());
        // 更新后缓存的下拉列表随之更新
        ok(put("/sys/codes"), code(domain, "KIND", "B", "乙二"));
        JsonNode combos = ok(get("/sys/codes/combo/" + domain + "/KIND"), null);
        assertTrue(combos.toString().contains("乙二"), combos.toString());
    }

    @Test
    void sysCodeProcTranslatesTreeAndChildren() throws Exception {
        String u = Long.toString(System.nanoTime(), 36).toUpperCase();
        ok(post("/sys/codes"), code("ORG", "BU_TYPE", "R" + u, "根类型" + u));
        ok(post("/sys/codes"), code("ORG", "BU_TYPE", "C" + u, "子类型" + u));
        long ou = ok(post("/org/ous"), Map.of("code", "OU" + u, "name", "公司" + u, "parentId", 0)).asLong();
        long root = ok(post("/org/bus"), Map.of("ouId", ou, "code", "R" + u, "name", "根" + u, "parentId", 0, "type", "R" + u)).asLong();
        ok(post("/org/bus"), Map.of("ouId", ou, "code", "C" + u, "name", "子" + u, "parentId", root, "type", "C" + u));

        JsonNode tree = ok(post("/org/bus/byou/" + ou + "/tree"), Map.of());
        assertEquals("根类型" + u, tree.get(0).path("typeName").asText());
        assertEquals("子类型" + u, tree.get(0).path("children").get(0).path("typeName").asText());
    }
}
