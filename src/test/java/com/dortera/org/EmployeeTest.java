/*
 * Exercises the employee API through TestApi against a fresh OU created before each test, so every
 * unit and employee a test makes belongs to it. Helpers create DEPT units under a parent and
 * employees in a unit; ids collects each node's id for comparison with expected sets. The tests
 * cover searching by unit subtree and by unit link, duplicate numbers, moving and deleting
 * employees, binding system accounts, and building and undoing report-to chains.
 */
package com.dortera.org;

import static com.dortera.TestApi.map;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.dortera.TestApi;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * 雇员接口
 */
@SpringBootTest
@AutoConfigureMockMvc
class EmployeeTest {

    @Autowired
    MockMvc mvc;

    TestApi api;

    String u;

    long ouId;

    @BeforeEach
    void setUp() throws Exception {
        api = new TestApi(mvc);
        u = TestApi.suffix();
        // parentId 0 is used throughout for a node with no parent; the suffix keeps the OU code
        // unique per run.
        ouId = api.id(post("/org/ous"), map("code", "EO" + u, "name", "公司" + u, "parentId", 0));
    }

    private long bu(String code, long parentId) throws Exception {
        // Each unit is a DEPT in this test's OU; the code gets the suffix but the name is the bare
        // code, so bu("X", p) gives code "X" plus the suffix and name "X".
        return api.id(post("/org/bus"), map("ouId", ouId, "code", code + u, "name", code, "parentId", parentId, "type", "DEPT"));
    }

    private long emp(String no, long buId) throws Exception {
        // The number and the name both carry the suffix; emp("EX", x) names the employee "EX-"
        // plus the suffix, which lets searches filter on u.
        return api.id(post("/org/employees"), map("empNo", no + u, "name", no + "-" + u, "buId", buId, "ouId", ouId));
    }

    /**
     * A TreeSet equals a Set.of with the same members, because Set equality ignores order and
     * implementation.
     */
    private static Set<Long> ids(JsonNode list) {
        Set<Long> ret = new TreeSet<>();
        list.forEach(n -> ret.add(n.path("id").asLong()));
        return ret;
    }

    @Test
    void searchByBuTakesItsSubtreeOnly() throws Exception {
        long p = bu("P", 0);
        long x = bu("X", p);
        long y = bu("Y", p);
        long x1 = bu("X1", x);
        long ex = emp("EX", x);
        long ex1 = emp("EX1", x1);
        long ey = emp("EY", y);

        // Units form P over X and Y, with X1 under X. Searching X returns EX and EX1 but not EY,
        // so the search covers X's subtree; filtering on u keeps other runs' employees out.
        JsonNode page = api.ok(post("/org/employees/q"), map("buId", x, "name", u));
        assertEquals(Set.of(ex, ex1), ids(page.path("records")));
        // Searching from P reaches all three employees.
        assertEquals(Set.of(ex, ex1, ey), ids(api.ok(post("/org/employees/q"), map("buId", p, "name", u)).path("records")));

        // 按BU关联检索
        api.ok(post("/org/bus/" + y + "/emplinks/MAIN"), List.of(ex));
        // Only EX is linked to Y, so the refs search returns EX but not EY, whose own unit is Y:
        // it follows links, not home units.
        assertEquals(Set.of(ex), ids(api.ok(post("/org/employees/q/refs"), map("buId", y, "name", u)).path("records")));
    }

    @Test
    void employeeJobs() throws Exception {
        long b1 = bu("B1", 0);
        long b2 = bu("B2", 0);
        // The next request reuses E1's number, without an ouId, and must be refused.
        long e1 = emp("E1", b1);
        // 雇员编号重复
        api.refused(post("/org/employees"), map("empNo", "E1" + u, "name", "dup", "buId", b1));

        // 更新并调到另一个BU
        api.ok(put("/org/employees"), map("id", e1, "empNo", "E1" + u, "name", "改名" + u, "buId", b2));
        JsonNode one = api.ok(get("/org/employees/" + e1), null);
        assertEquals("改名" + u, one.path("name").asText());
        assertEquals(b2, one.path("buId").asLong());
        // The update sent no ouId, yet the employee keeps the OU it was created with.
        assertEquals(ouId, one.path("ouId").asLong());

        // 同时创建系统账号
        String user = "emp" + u;
        // needCreateUser with sysUserName and sysPassword creates an account along with the
        // employee; a positive sysUserId shows the link.
        long e2 = api.id(post("/org/employees"), map("empNo", "E2" + u, "name", "E2", "buId", b1,
                "needCreateUser", true, "sysUserName", user, "sysPassword", "Secret-" + u));
        assertTrue(api.ok(get("/org/employees/" + e2), null).path("sysUserId").asLong() > 0);

        // Unbinding clears the link, so sysUserName reads as JSON null; binding by account name
        // restores it.
        api.ok(put("/org/employees/" + e2 + "/unbind"), null);
        assertTrue(api.ok(get("/org/employees/" + e2), null).path("sysUserName").isNull());
        api.ok(put("/org/employees/" + e2 + "/bind/" + user), null);
        assertEquals(user, api.ok(get("/org/employees/" + e2), null).path("sysUserName").asText());
        // 已绑定账号, 不能再绑定
        api.refused(put("/org/employees/" + e2 + "/bind/" + user), null);

        api.ok(delete("/org/employees/" + e1), null);
        api.refused(get("/org/employees/" + e1), null);
    }

    @Test
    void reportToChain() throws Exception {
        long b = bu("R", 0);
        long a = emp("A", b);
        long m = emp("M", b);
        long c = emp("C", b);
        // 先 C -> M, 再 M -> A, C 的路径随之改写
        api.ok(put("/org/employees/" + c + "/reportto/" + m), null);
        api.ok(put("/org/employees/" + m + "/reportto/" + a), null);

        // reportsubsall returns everyone below A, here M and C, while reportsubs returns only
        // direct reports, here M.
        assertEquals(Set.of(m, c), ids(api.ok(get("/org/employees/" + a + "/reportsubsall"), null)));
        assertEquals(Set.of(m), ids(api.ok(get("/org/employees/" + a + "/reportsubs"), null)));
        assertEquals(m, api.ok(get("/org/employees/" + c + "/reportto"), null).path("id").asLong());
        // The path runs from the top of the chain; with a = 5 and m = 6 it reads "/5/6/".
        // textValue returns null for a numeric node, so the reportToId check needs a JSON string.
        JsonNode cOne = api.ok(get("/org/employees/" + c), null);
        assertEquals("/" + a + "/" + m + "/", cOne.path("reportToPath").asText());
        // 与其它ID一样按字符串返回
        assertEquals(String.valueOf(m), cOne.path("reportToId").textValue());

        // Unbinding M from A leaves A with no reports and M with no manager, but C still reports
        // to M.
        api.ok(put("/org/employees/" + m + "/unbindreport"), null);
        assertFalse(api.ok(get("/org/employees/" + a + "/reportsubsall"), null).elements().hasNext());
        api.refused(get("/org/employees/" + m + "/reportto"), null);
        assertEquals(Set.of(c), ids(api.ok(get("/org/employees/" + m + "/reportsubsall"), null)));
    }
}
