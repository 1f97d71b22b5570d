/*
 * Exercises the employee tag, address book and post endpoints end to end through MockMvc against
 * the full Spring Boot context. Each test builds its own data, with codes and names carrying the
 * suffix drawn before each test, and then checks create, query, update and delete in turn. Later
 * steps read ids and names made by earlier ones, so the order of steps within a test matters.
 * OrgPostRepo is used once to read a stored post directly and check a field the HTTP response is
 * not asked for.
 */
package com.dortera.org;

import static com.dortera.TestApi.map;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.dortera.TestApi;
import com.dortera.org.repo.OrgPostRepo;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * 雇员标签、地址簿、岗位接口
 */
@SpringBootTest
@AutoConfigureMockMvc
class OrgMiscTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    OrgPostRepo orgPostRepo;

    TestApi api;

    /**
     * Fresh suffix for each test, appended to codes and names; it also serves as a query term that
     * matches every name containing it.
     */
    String u;

    @BeforeEach
    void setUp() {
        api = new TestApi(mvc);
        u = TestApi.suffix();
    }

    @Test
    void tagJobs() throws Exception {
        // Builds a company, a department in it and two employees in that department, since tags
        // attach to employees and each employee is created with a buId.
        long ouId = api.id(post("/org/ous"), map("code", "TO" + u, "name", "公司" + u, "parentId", 0));
        long buId = api.id(post("/org/bus"), map("ouId", ouId, "code", "TB" + u, "name", "部门", "parentId", 0, "type", "DEPT"));
        long e1 = api.id(post("/org/employees"), map("empNo", "TE1" + u, "name", "TE1-" + u, "buId", buId));
        long e2 = api.id(post("/org/employees"), map("empNo", "TE2" + u, "name", "TE2-" + u, "buId", buId));

        String t1 = "T1" + u;
        api.id(post("/org/employees/tags"), map("tagName", t1));
        long id2 = api.id(post("/org/employees/tags"), map("tagName", "T2" + u));
        // Creating a second tag with the same name is expected to be refused.
        api.refused(post("/org/employees/tags"), map("tagName", t1));
        // Querying by the suffix alone matches both T1 and T2, because both names contain it, so
        // the total is 2.
        assertEquals(2, api.ok(post("/org/employees/tags/q"), map("tagName", u)).path("total").asInt());

        api.ok(put("/org/employees/tags/" + t1), List.of(e1, e2));
        assertEquals(2, api.ok(get("/org/employees/tags/" + t1), null).path("employees").size());
        // After this step e1 holds T1 and T2, while e2 holds only T1.
        api.ok(put("/org/employees/tags/T2" + u), List.of(e1));

        // 改名后, 标签的雇员不变
        api.ok(put("/org/employees/tags"), map("id", id2, "tagName", "T3" + u));
        // Renaming to a name another tag already holds is refused just like creating a duplicate.
        api.refused(put("/org/employees/tags"), map("id", id2, "tagName", t1));
        // The renamed tag (T2, now T3) still lists e1, the only employee it was given before the
        // rename.
        assertEquals(e1, api.ok(get("/org/employees/tags/T3" + u), null).path("employees").get(0).path("id").asLong());

        // 设置雇员标签, 不存在的标签自动创建
        api.ok(put("/org/employees/tags/byemployee/" + e1), List.of("T3" + u, "T4" + u));
        api.ok(get("/org/employees/tags/T4" + u), null);
        // T1 is still present although it was not in the list just sent, so the by-employee call
        // is checked to add tags to e1 rather than replace its whole set.
        assertEquals(Set.of(t1, "T3" + u, "T4" + u), tagsOf("TE1" + u));

        // 删除标签, 雇员不再带有它
        api.ok(delete("/org/employees/tags"), List.of(id2));
        // id2 is the tag now named T3, so after deleting it a lookup by that name is refused.
        api.refused(get("/org/employees/tags/T3" + u), null);
        assertEquals(Set.of(t1, "T4" + u), tagsOf("TE1" + u));
    }

    /**
     * Reads the tags of the first record that an employee query by empNo returns; collecting them
     * into a set makes the check independent of the order the response lists them in.
     */
    private Set<String> tagsOf(String empNo) throws Exception {
        Set<String> ret = new HashSet<>();
        api.ok(post("/org/employees/q"), map("empNo", empNo)).path("records").get(0).path("tags").forEach(t -> ret.add(t.asText()));
        return ret;
    }

    /**
     * Indexes a JSON array by the text of one field; when two nodes share a value the later one
     * wins, so callers key by fields that are unique in the list, such as city or bank account
     * here.
     */
    private Map<String, JsonNode> byField(JsonNode list, String field) {
        Map<String, JsonNode> ret = new HashMap<>();
        list.forEach(n -> ret.put(n.path(field).asText(), n));
        return ret;
    }

    @Test
    void addressBookJobs() throws Exception {
        // The nanosecond clock gives a record id that addresses from earlier runs are unlikely to
        // share, so each query below sees only this test's rows.
        long rec = System.nanoTime();
        // 第二条不传 isPrimary
        api.ok(post("/org/abs"), List.of(
                map("recordId", rec, "addressType", "AD", "city", "A", "isPrimary", true),
                map("recordId", rec, "addressType", "AD", "city", "B")));
        // Addresses of type AD are read back and keyed by city: A was sent as primary, and B, sent
        // without the flag, must read as not primary.
        Map<String, JsonNode> abs = byField(api.ok(get("/org/abs/AD/byrec/" + rec), null), "city");
        assertTrue(abs.get("A").path("isPrimary").asBoolean());
        assertEquals(false, abs.get("B").path("isPrimary").asBoolean());

        api.ok(post("/org/abs/bank"), List.of(
                map("recordId", rec, "bankName", "BK", "bankAccount", "1" + u, "isPrimary", true),
                map("recordId", rec, "bankName", "BK", "bankAccount", "2" + u)));
        // Entries posted through the bank endpoint are read back under address type BA, and both
        // accounts are present.
        Map<String, JsonNode> banks = byField(api.ok(get("/org/abs/BA/byrec/" + rec), null), "bankAccount");
        assertTrue(banks.get("1" + u).path("isPrimary").asBoolean());
        assertEquals(2, banks.size());

        // B's id comes from the earlier read; the update changes its city to C, and marking it
        // primary must then clear the flag on A.
        String b = abs.get("B").path("id").asText();
        api.ok(put("/org/abs"), List.of(map("id", b, "recordId", rec, "addressType", "AD", "city", "C")));
        api.ok(put("/org/abs/primary/" + b), null);
        abs = byField(api.ok(get("/org/abs/AD/byrec/" + rec), null), "city");
        assertTrue(abs.get("C").path("isPrimary").asBoolean());
        assertEquals(false, abs.get("A").path("isPrimary").asBoolean());

        api.ok(delete("/org/abs"), List.of(abs.get("A").path("id").asLong()));
        // Deleting A leaves only C under type AD for this record.
        assertEquals(1, api.ok(get("/org/abs/AD/byrec/" + rec), null).size());
    }

    @Test
    void postJobs() throws Exception {
        long p1 = api.id(post("/org/posts"), map("postCode", "P1" + u, "postName", "岗位1", "postWeight", 10));
        long p2 = api.id(post("/org/posts"), map("postCode", "P2" + u, "postName", "岗位2", "postWeight", 20));
        // The second post reuses P1's code with a different name and is refused, so the code is
        // what is checked for duplicates.
        api.refused(post("/org/posts"), map("postCode", "P1" + u, "postName", "重复"));

        // With the code filter u and the weight range 15 to 25, p1 at weight 10 falls outside and
        // p2 at weight 20 falls inside, so the total is 1 and the only record is p2.
        JsonNode page = api.ok(post("/org/posts/q"), map("postCode", u, "postWeightS", 15, "postWeightE", 25));
        assertEquals(1, page.path("total").asInt());
        assertEquals(p2, page.path("records").get(0).path("id").asLong());
        // The id is searched for in quotes, so this listing is expected to write ids as JSON
        // strings.
        assertTrue(api.ok(get("/org/posts"), null).toString().contains("\"" + p1 + "\""));

        api.ok(put("/org/posts"), map("id", p1, "postCode", "P1" + u, "postName", "改名", "postWeight", 11));
        assertEquals("改名", api.ok(get("/org/posts/" + p1), null).path("postName").asText());
        // 更新保留创建信息
        assertNotNull(orgPostRepo.findById(p1).orElseThrow().getCreateTime());
        // Changing p1's code to the one p2 holds is refused.
        api.refused(put("/org/posts"), map("id", p1, "postCode", "P2" + u, "postName", "x"));

        api.ok(delete("/org/posts"), List.of(p1, p2));
        // After both posts are deleted, reading p1 is refused.
        api.refused(get("/org/posts/" + p1), null);
    }
}
