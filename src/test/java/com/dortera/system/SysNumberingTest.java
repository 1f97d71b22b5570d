package com.dortera.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.dortera.system.repo.SysNumberRuleDtlRepo;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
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
 * 发号器: 下一编号、规则、规则明细、生成号码
 */
@SpringBootTest
@AutoConfigureMockMvc
class SysNumberingTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Autowired
    MockMvc mvc;

    @Autowired
    SysNumberRuleDtlRepo sysNumberRuleDtlRepo;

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

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static String suffix() {
        return Long.toString(System.nanoTime(), 36).toUpperCase();
    }

    @Test
    void nextNumberJobs() throws Exception {
        String u = suffix();
        String a = ok(post("/sys/numbering/nn"), map("code", "A" + u, "name", "甲" + u, "step", 1, "nextNumber", 1)).asText();
        String b = ok(post("/sys/numbering/nn"), map("code", "B" + u, "name", "乙" + u, "step", 1, "nextNumber", 1)).asText();
        // 编号代码唯一
        refused(post("/sys/numbering/nn"), map("code", "A" + u, "name", "重复"));

        assertEquals(2, ok(post("/sys/numbering/nn/q"), map("current", 0, "size", 10, "code", u)).path("total").asInt());
        ok(put("/sys/numbering/nn"), map("id", b, "code", "B" + u, "name", "乙二", "step", 5, "nextNumber", 50));
        JsonNode nb = ok(get("/sys/numbering/nn/" + b), null);
        assertEquals("乙二", nb.path("name").asText());
        assertEquals(50, nb.path("nextNumber").asLong());

        ok(delete("/sys/numbering/nn"), List.of(a, b));
        assertEquals(404, call(get("/sys/numbering/nn/" + a), null).path("code").asInt());
    }

    @Test
    void ruleJobsAndCodes() throws Exception {
        String u = suffix();
        // 有周期、从未发过号的计数器: 第一个号码是当前值, 不是0
        ok(post("/sys/numbering/nn"), map("code", "N" + u, "name", "单号" + u, "step", 1, "nextNumber", 1, "nnPeriod", "D"));
        String rule = ok(post("/sys/numbering/rules"), map("ruleCode", "R" + u, "ruleName", "规则" + u, "ruleClass", "T")).asText();
        ok(post("/sys/numbering/ruledtls"), List.of(
                map("ruleId", rule, "seq", 1, "numberType", "FS", "numberPattern", "SO-"),
                map("ruleId", rule, "seq", 2, "numberType", "DP", "numberPattern", "yyyyMMdd"),
                map("ruleId", rule, "seq", 3, "numberType", "RT"),
                map("ruleId", rule, "seq", 4, "numberType", "NN", "numberPattern", "N" + u, "nnLen", 4)));

        JsonNode one = ok(get("/sys/numbering/rules/" + rule), null);
        assertEquals(4, one.path("ruleDetails").size());
        assertEquals(1, ok(post("/sys/numbering/q"), map("current", 0, "size", 10, "ruleCode", u)).path("total").asInt());
        ok(put("/sys/numbering/rules"), map("id", rule, "ruleCode", "R" + u, "ruleName", "新规则", "ruleClass", "T"));
        assertEquals("新规则", ok(get("/sys/numbering/rules/" + rule), null).path("ruleName").asText());

        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        Map<String, Object> req = map("ruleId", rule, "runtimeValue", List.of("SH"));
        assertEquals("SO-" + today + "SH0001", ok(post("/sys/numbering/samplecode"), req).asText());
        assertEquals("SO-" + today + "SH0001", ok(post("/sys/numbering/code"), req).asText());
        assertEquals("SO-" + today + "SH0002", ok(post("/sys/numbering/code"), req).asText());

        // 删除一条明细后, 其余明细重新从1编号
        ok(delete("/sys/numbering/ruledtls"), List.of(one.path("ruleDetails").get(1).path("id").asText()));
        JsonNode dtls = ok(get("/sys/numbering/rules/" + rule), null).path("ruleDetails");
        assertEquals(3, dtls.size());
        assertEquals(2, dtls.get(1).path("seq").asInt());
        assertEquals("RT", dtls.get(1).path("numberType").asText());

        // 删除规则, 连同其明细
        ok(delete("/sys/numbering/rules/" + rule), null);
        assertEquals(404, call(get("/sys/numbering/rules/" + rule), null).path("code").asInt());
        assertTrue(sysNumberRuleDtlRepo.findAllByRuleIdOrderBySeq(Long.valueOf(rule)).isEmpty());
    }
}
