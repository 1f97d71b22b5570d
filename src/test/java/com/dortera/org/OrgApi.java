package com.dortera.org;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dortera.core.exception.BusinessException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.web.util.NestedServletException;

/**
 * 组织结构接口测试的调用工具
 */
final class OrgApi {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final MockMvc mvc;

    OrgApi(MockMvc mvc) {
        this.mvc = mvc;
    }

    /** 每次运行唯一的后缀 */
    static String suffix() {
        return Long.toString(System.nanoTime(), 36);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    JsonNode call(MockHttpServletRequestBuilder req, Object body) throws Exception {
        if (body != null) {
            req.contentType(MediaType.APPLICATION_JSON).content(MAPPER.writeValueAsString(body));
        }
        String s = mvc.perform(req).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        return MAPPER.readTree(s);
    }

    /** 调用成功，返回 data */
    JsonNode ok(MockHttpServletRequestBuilder req, Object body) throws Exception {
        JsonNode ret = call(req, body);
        assertTrue(ret.path("success").asBoolean(), ret.toString());
        return ret.path("data");
    }

    long id(MockHttpServletRequestBuilder req, Object body) throws Exception {
        return ok(req, body).asLong();
    }

    /** 调用被拒绝: 返回失败结果, 或抛出业务异常(真实服务中由 /error 转成失败结果) */
    void refused(MockHttpServletRequestBuilder req, Object body) throws Exception {
        try {
            JsonNode ret = call(req, body);
            assertFalse(ret.path("success").asBoolean(true), ret.toString());
        } catch (NestedServletException e) {
            assertInstanceOf(BusinessException.class, e.getCause());
        }
    }
}
