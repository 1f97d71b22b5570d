/*
 * Lets tests send a MockMvc request and get the JSON reply as a JsonNode in one call. call does
 * the work: it writes the body as JSON, finishes async handling with a second dispatch, and builds
 * a reply node when a BusinessException is thrown. ok, id and refused build on call and add
 * assertions; suffix and map are static helpers for unique codes and ordered request bodies.
 */
package com.dortera;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.asyncDispatch;

import com.dortera.core.exception.BusinessException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 接口测试的调用工具：处理异步返回；业务异常按错误页的样子返回 success=false 与 msg.
 * 要带令牌的请求, 先在请求上加 Authorization 头再调用.
 */
public class TestApi {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final MockMvc mvc;

    public TestApi(MockMvc mvc) {
        this.mvc = mvc;
    }

    /** 每次运行唯一的后缀 */
    public static String suffix() {
        // Base 36 shortens the number: 1295 becomes "zz" and 1296 becomes "100".
        return Long.toString(System.nanoTime(), 36);
    }

    /** 按键值对依次放入, 保持顺序 */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Keys sit at even positions and values at odd ones, so map("a", 1, "b", 2) gives {a=1,
        // b=2}. An odd count throws ArrayIndexOutOfBoundsException, and a non-String key throws
        // ClassCastException.
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** 发出请求, 返回整个应答; body 不为空时按 JSON 提交 */
    public JsonNode call(MockHttpServletRequestBuilder req, Object body) throws Exception {
        // A null body sends no content type or content, as GET and DELETE calls here do.
        if (body != null) {
            req.contentType(MediaType.APPLICATION_JSON).content(MAPPER.writeValueAsString(body));
        }
        try {
            MvcResult r = mvc.perform(req).andReturn();
            // When the controller answers asynchronously, the first result lacks the final body,
            // so asyncDispatch replays it to get the reply.
            if (r.getRequest().isAsyncStarted()) {
                r = mvc.perform(asyncDispatch(r)).andReturn();
            }
            return MAPPER.readTree(r.getResponse().getContentAsString(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // MockMvc 不转发到 /error，这里取出业务异常
            if (!(ExceptionUtils.getRootCause(e) instanceof BusinessException)) {
                throw e;
            }
            // The built node holds only success and msg, so data is missing and ok would fail on
            // it.
            ObjectNode ret = MAPPER.createObjectNode();
            ret.put("success", false);
            ret.put("msg", ExceptionUtils.getRootCause(e).getMessage());
            return ret;
        }
    }

    /** 调用成功，返回 data */
    public JsonNode ok(MockHttpServletRequestBuilder req, Object body) throws Exception {
        JsonNode ret = call(req, body);
        // A missing success field reads as false, and the failure message is the whole reply.
        assertTrue(ret.path("success").asBoolean(), ret.toString());
        return ret.path("data");
    }

    /** 调用成功，返回 data 中的ID */
    public long id(MockHttpServletRequestBuilder req, Object body) throws Exception {
        // IDs sent as JSON strings still convert because asLong parses numeric text; missing or
        // non-numeric data yields 0.
        return ok(req, body).asLong();
    }

    /** 调用被拒绝，返回提示信息 */
    public String refused(MockHttpServletRequestBuilder req, Object body) throws Exception {
        JsonNode ret = call(req, body);
        // With asBoolean(true), a missing success counts as true, so only an explicit false
        // passes; msg reads as empty text when absent.
        assertFalse(ret.path("success").asBoolean(true), ret.toString());
        return ret.path("msg").asText();
    }
}
