package com.dortera.metadata;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.asyncDispatch;

import com.dortera.core.exception.BusinessException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 元数据接口测试的调用工具：处理异步返回；业务异常按错误页的样子返回 success=false 与 msg
 */
final class MetaApi {

    static final ObjectMapper MAPPER = new ObjectMapper();

    private final MockMvc mvc;

    MetaApi(MockMvc mvc) {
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
        try {
            MvcResult r = mvc.perform(req).andReturn();
            if (r.getRequest().isAsyncStarted()) {
                r = mvc.perform(asyncDispatch(r)).andReturn();
            }
            return MAPPER.readTree(r.getResponse().getContentAsString(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // MockMvc 不转发到 /error，这里取出业务异常
            if (!(ExceptionUtils.getRootCause(e) instanceof BusinessException)) {
                throw e;
            }
            ObjectNode ret = MAPPER.createObjectNode();
            ret.put("success", false);
            ret.put("msg", ExceptionUtils.getRootCause(e).getMessage());
            return ret;
        }
    }

    JsonNode ok(MockHttpServletRequestBuilder req, Object body) throws Exception {
        JsonNode ret = call(req, body);
        assertTrue(ret.path("success").asBoolean(), ret.toString());
        return ret.path("data");
    }

    String refused(MockHttpServletRequestBuilder req, Object body) throws Exception {
        JsonNode ret = call(req, body);
        assertFalse(ret.path("success").asBoolean(true), ret.toString());
        return ret.path("msg").asText();
    }
}
