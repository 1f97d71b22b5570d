package com.dortera.system;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.dortera.core.exception.BusinessException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.web.util.NestedServletException;

/**
 * 用户、角色、权限接口测试的请求小工具
 */
class SysaApi {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final MockMvc mvc;

    SysaApi(MockMvc mvc) {
        this.mvc = mvc;
    }

    /** 测试数据的唯一后缀 */
    static String suffix() {
        return Long.toString(System.nanoTime() % 100_000_000L, 36);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    JsonNode call(MockHttpServletRequestBuilder req, Object body) throws Exception {
        if (body != null) {
            req.contentType(MediaType.APPLICATION_JSON).content(MAPPER.writeValueAsString(body));
        }
        String text = mvc.perform(req).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        return MAPPER.readTree(text);
    }

    /** 成功时返回 data */
    JsonNode ok(MockHttpServletRequestBuilder req, Object body) throws Exception {
        JsonNode ret = call(req, body);
        assertTrue(ret.path("success").asBoolean(), ret.toString());
        return ret.path("data");
    }

    /** 被拒绝时返回提示信息; MockMvc 不经过 /error, 业务异常直接抛出 */
    String refused(MockHttpServletRequestBuilder req, Object body) throws Exception {
        JsonNode ret;
        try {
            ret = call(req, body);
        } catch (NestedServletException e) {
            assertTrue(e.getCause() instanceof BusinessException, e.toString());
            return e.getCause().getMessage();
        }
        assertFalse(ret.path("success").asBoolean(), ret.toString());
        return ret.path("msg").asText();
    }

    long role(String code) throws Exception {
        return ok(post("/sys/roles"), map("code", code, "name", "角色" + code, "enabled", true)).asLong();
    }

    long menu(String code, Long parentId, int sortNo) throws Exception {
        return ok(post("/sys/permissions/newmenu"),
                map("code", code, "name", "菜单" + code, "pattern", "/" + code, "parentId", parentId, "sortNo", sortNo)).asLong();
    }

    long action(String code, long menuId) throws Exception {
        return ok(post("/sys/permissions/newaction"),
                map("code", code, "name", "能力" + code, "pattern", "/" + code, "httpMethod", "POST", "parentId", menuId)).asLong();
    }
}
