/*
 * Drives the numbering endpoints: next-number counters, rules, their ordered detail parts, and
 * codes generated from a rule. In these tests a rule's details, taken in seq order, yield a fixed
 * string, a formatted date, a runtime value and a padded counter, and the code is those parts
 * joined. The repositories let a test confirm that details are gone after a delete, and push a
 * counter's stored value and last issue time into the past to test period restarts.
 */
package com.dortera.system;

import static com.dortera.TestApi.map;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.dortera.TestApi;
import com.dortera.system.repo.SysNextNumberRepo;
import com.dortera.system.repo.SysNumberRuleDtlRepo;
import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * 发号器: 下一编号、规则、规则明细、生成号码
 */
@SpringBootTest
@AutoConfigureMockMvc
class SysNumberingTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    SysNumberRuleDtlRepo sysNumberRuleDtlRepo;

    @Autowired
    SysNextNumberRepo sysNextNumberRepo;

    TestApi api;

    @BeforeEach
    void setUp() {
        api = new TestApi(mvc);
    }

    @Test
    void nextNumberJobs() throws Exception {
        String u = TestApi.suffix().toUpperCase();
        // Creating a counter returns its id, read as text and used as a string afterwards.
        String a = api.ok(post("/sys/numbering/nn"), map("code", "A" + u, "name", "甲" + u, "step", 1, "nextNumber", 1)).asText();
        String b = api.ok(post("/sys/numbering/nn"), map("code", "B" + u, "name", "乙" + u, "step", 1, "nextNumber", 1)).asText();
        // 编号代码唯一: 唯一键冲突不是业务异常, MockMvc 直接抛出
        ServletException dup = assertThrows(ServletException.class,
                () -> api.call(post("/sys/numbering/nn"), map("code", "A" + u, "name", "重复")));
        // The root cause's message must name the duplicated code; dup.toString() is shown if the
        // check fails.
        assertTrue(ExceptionUtils.getRootCause(dup).getMessage().contains("Duplicate entry 'A" + u + "'"), dup.toString());

        // Paging starts at current 0; the code filter u matches both A and B.
        assertEquals(2, api.ok(post("/sys/numbering/nn/q"), map("current", 0, "size", 10, "code", u)).path("total").asInt());
        api.ok(put("/sys/numbering/nn"), map("id", b, "code", "B" + u, "name", "乙二", "step", 5, "nextNumber", 50));
        JsonNode nb = api.ok(get("/sys/numbering/nn/" + b), null);
        assertEquals("乙二", nb.path("name").asText());
        // The update set nextNumber to 50 and step to 5, and the stored next number must read back
        // as 50.
        assertEquals(50, nb.path("nextNumber").asLong());

        api.ok(delete("/sys/numbering/nn"), List.of(a, b));
        // A deleted counter yields a response whose code is 404, not a thrown exception.
        assertEquals(404, api.call(get("/sys/numbering/nn/" + a), null).path("code").asInt());
    }

    @Test
    void ruleJobsAndCodes() throws Exception {
        String u = TestApi.suffix().toUpperCase();
        // 有周期、从未发过号的计数器: 第一个号码是当前值, 不是0
        api.ok(post("/sys/numbering/nn"), map("code", "N" + u, "name", "单号" + u, "step", 1, "nextNumber", 1, "nnPeriod", "D"));
        String rule = api.ok(post("/sys/numbering/rules"), map("ruleCode", "R" + u, "ruleName", "规则" + u, "ruleClass", "T")).asText();
        // Four details in seq order: the fixed "SO-", today's date as yyyyMMdd, a runtime value,
        // and counter N plus the suffix padded to 4 digits.
        api.ok(post("/sys/numbering/ruledtls"), List.of(
                map("ruleId", rule, "seq", 1, "numberType", "FS", "numberPattern", "SO-"),
                map("ruleId", rule, "seq", 2, "numberType", "DP", "numberPattern", "yyyyMMdd"),
                map("ruleId", rule, "seq", 3, "numberType", "RT"),
                map("ruleId", rule, "seq", 4, "numberType", "NN", "numberPattern", "N" + u, "nnLen", 4)));

        JsonNode one = api.ok(get("/sys/numbering/rules/" + rule), null);
        assertEquals(4, one.path("ruleDetails").size());
        assertEquals(1, api.ok(post("/sys/numbering/q"), map("current", 0, "size", 10, "ruleCode", u)).path("total").asInt());
        api.ok(put("/sys/numbering/rules"), map("id", rule, "ruleCode", "R" + u, "ruleName", "新规则", "ruleClass", "T"));
        assertEquals("新规则", api.ok(get("/sys/numbering/rules/" + rule), null).path("ruleName").asText());

        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        Map<String, Object> req = map("ruleId", rule, "runtimeValue", List.of("SH"));
        // Traced: "SO-" plus today plus "SH", the first runtime value, plus counter 1 padded to
        // "0001"; the real call that follows gives the same code, so the sample does not use up a
        // number.
        assertEquals("SO-" + today + "SH0001", api.ok(post("/sys/numbering/samplecode"), req).asText());
        assertEquals("SO-" + today + "SH0001", api.ok(post("/sys/numbering/code"), req).asText());
        // The second real code moves the counter on by its step of 1, giving "0002".
        assertEquals("SO-" + today + "SH0002", api.ok(post("/sys/numbering/code"), req).asText());

        // 删除一条明细后, 其余明细重新从1编号
        api.ok(delete("/sys/numbering/ruledtls"), List.of(one.path("ruleDetails").get(1).path("id").asText()));
        JsonNode dtls = api.ok(get("/sys/numbering/rules/" + rule), null).path("ruleDetails");
        assertEquals(3, dtls.size());
        // Deleting the seq-2 date part moves RT from seq 3 to 2, and the counter part would now be
        // seq 3.
        assertEquals(2, dtls.get(1).path("seq").asInt());
        assertEquals("RT", dtls.get(1).path("numberType").asText());

        // 删除规则, 连同其明细
        api.ok(delete("/sys/numbering/rules/" + rule), null);
        assertEquals(404, api.call(get("/sys/numbering/rules/" + rule), null).path("code").asInt());
        // The rule's details are read straight from the repository to confirm they were deleted
        // with the rule.
        assertTrue(sysNumberRuleDtlRepo.findAllByRuleIdOrderBySeq(Long.valueOf(rule)).isEmpty());
    }

    @Test
    void periodCountersRestartInANewPeriod() throws Exception {
        String u = TestApi.suffix().toUpperCase();
        // 上次发号在一周前的同一天(周), 一年前的同一月(月): 都是新周期, 从1开始
        Map<String, LocalDateTime> lastTimes = Map.of("W", LocalDateTime.now().minusWeeks(1), "M", LocalDateTime.now().minusYears(1));
        for (Map.Entry<String, LocalDateTime> last : lastTimes.entrySet()) {
            String code = last.getKey() + u;
            api.ok(post("/sys/numbering/nn"), map("code", code, "name", code, "step", 1, "nextNumber", 1, "nnPeriod", last.getKey()));
            // Writes next number 3 and the past issue time straight into the stored counter,
            // bypassing the API.
            sysNextNumberRepo.save(sysNextNumberRepo.getByCode(code).orElseThrow().setNextNumber(3L).setNnTime(last.getValue()));
            String rule = api.ok(post("/sys/numbering/rules"), map("ruleCode", "R" + code, "ruleName", code, "ruleClass", "T")).asText();
            api.ok(post("/sys/numbering/ruledtls"), List.of(map("ruleId", rule, "seq", 1, "numberType", "NN", "numberPattern", code, "nnLen", 3)));
            // Although the stored next number is 3, the first code is "001": the counter restarts
            // at 1 padded to 3 digits, and the code is shown if the check fails.
            assertEquals("001", api.ok(post("/sys/numbering/code"), map("ruleId", rule, "runtimeValue", List.of())).asText(), code);
        }
    }
}
