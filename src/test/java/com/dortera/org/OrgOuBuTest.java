/*
 * Checks the company (OU) and business unit (BU) trees through the HTTP API: building parent and
 * child chains, reading them as trees and pages, the stored paths, sorting, moving and cascading
 * deletes. The private helpers ou and bu each post one node and return its new id. Each test draws
 * its own suffix so its codes stand apart from rows left by other runs. Ids from earlier calls
 * feed later ones, so the steps within a test must keep their order.
 */
package com.dortera.org;

import static com.dortera.TestApi.map;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.dortera.TestApi;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * 公司(OU)与BU接口
 */
@SpringBootTest
@AutoConfigureMockMvc
class OrgOuBuTest {

    @Autowired
    MockMvc mvc;

    TestApi api;

    @BeforeEach
    void setUp() {
        api = new TestApi(mvc);
    }

    /**
     * Creates a company named 公司 plus its code under parentId, where 0 places it at the top level.
     */
    private long ou(String code, long parentId) throws Exception {
        return api.id(post("/org/ous"), map("code", code, "name", "公司" + code, "parentId", parentId));
    }

    /**
     * Creates a BU of the given type under parentId in company ouId; the tests use the types DEPT
     * and COST_CENTER.
     */
    private long bu(long ouId, String code, long parentId, String type) throws Exception {
        return api.id(post("/org/bus"), map("ouId", ouId, "code", code, "name", "部门" + code, "parentId", parentId, "type", type));
    }

    @Test
    void ouJobs() throws Exception {
        String u = TestApi.suffix();
        // Builds P with children C1 and C2, and G as a child of C1.
        long p = ou("P" + u, 0);
        long c1 = ou("C1" + u, p);
        long c2 = ou("C2" + u, p);
        long g = ou("G" + u, c1);

        JsonNode tree = api.ok(get("/org/ous/bytree/" + p), null);
        // The tree read from P holds P's two children but not P itself; before any sort call C1
        // comes first, with G nested under it.
        assertEquals(2, tree.size());
        assertEquals(c1, tree.get(0).path("id").asLong());
        assertEquals(g, tree.get(0).path("children").get(0).path("id").asLong());
        // 非正数的父ID给出全部公司
        assertTrue(api.ok(get("/org/ous/bytree/-1"), null).findValuesAsText("code").contains("P" + u));

        // 只含父公司之下的公司, 不含父公司自己和它的同级
        JsonNode page = api.ok(post("/org/ous/q/" + p), map());
        // The page counts C1, C2 and G, the three companies beneath P.
        assertEquals(3, page.path("total").asInt());

        JsonNode one = api.ok(get("/org/ous/" + g), null);
        // The path lists the ancestor ids root first between slashes and leaves out G itself: for
        // G it is "/P/C1/".
        assertEquals("/" + p + "/" + c1 + "/", one.path("path").asText());
        // parentOu nests within parentOu, so G's grandparent P is reachable two levels up.
        assertEquals(p, one.path("parentOu").path("parentOu").path("id").asLong());

        // Sorting sends ids in the wanted order, C2 then C1, and the next tree read must show C2
        // first.
        api.ok(put("/org/ous/sort"), List.of(map("id", c2), map("id", c1)));
        assertEquals(c2, api.ok(get("/org/ous/bytree/" + p), null).get(0).path("id").asLong());

        ((ObjectNode) one).put("name", "改名" + u);
        api.ok(put("/org/ous"), one);
        assertEquals("改名" + u, api.ok(get("/org/ous/" + g), null).path("name").asText());

        // 删除公司及其下属
        api.ok(delete("/org/ous/" + c1), null);
        api.refused(get("/org/ous/" + c1), null);
        api.refused(get("/org/ous/" + g), null);
        // Only C1 and its descendant are deleted; the sibling C2 survives.
        api.ok(get("/org/ous/" + c2), null);
    }

    @Test
    void buJobs() throws Exception {
        String u = TestApi.suffix();
        long ouId = ou("BO" + u, 0);
        // Builds R at the top, A and B under R, A1 under A and B1 under B.
        long r = bu(ouId, "R" + u, 0, "DEPT");
        long a = bu(ouId, "A" + u, r, "DEPT");
        long a1 = bu(ouId, "A1" + u, a, "DEPT");
        long b = bu(ouId, "B" + u, r, "DEPT");
        long b1 = bu(ouId, "B1" + u, b, "DEPT");

        // Counting by company finds all five BUs, at every depth.
        assertEquals(5, api.ok(post("/org/bus/byou/" + ouId), map()).path("total").asInt());

        // 关键字命中 A1, 带出它的上级 R 和 A
        JsonNode tree = api.ok(post("/org/bus/byou/" + ouId + "/tree"), map("keyword", "A1" + u));
        assertEquals(1, tree.size());
        assertEquals(r, tree.get(0).path("id").asLong());
        // The keyword matches only A1, yet the tree is rooted at R, with A1 two levels down, under
        // A.
        assertEquals(a1, tree.get(0).path("children").get(0).path("children").get(0).path("id").asLong());

        JsonNode one = api.ok(get("/org/bus/" + a1), null);
        assertEquals(a, one.path("parentBu").path("id").asLong());
        assertEquals(ouId, one.path("ou").path("id").asLong());

        // The update sends only id and name, and the new name must read back.
        api.ok(put("/org/bus"), map("id", a1, "name", "改名" + u));
        assertEquals("改名" + u, api.ok(get("/org/bus/" + a1), null).path("name").asText());

        long e1 = api.id(post("/org/employees"), map("empNo", "BE1" + u, "name", "BE1-" + u, "buId", r));
        long e2 = api.id(post("/org/employees"), map("empNo", "BE2" + u, "name", "BE2-" + u, "buId", r));
        // Both employees belong to R but are linked to A with link type MAIN; the refs query by
        // A's id must return exactly these two.
        api.ok(post("/org/bus/" + a + "/emplinks/MAIN"), List.of(e1, e2));
        Set<Long> linked = new HashSet<>();
        api.ok(post("/org/employees/q/refs"), map("buId", a)).path("records").forEach(n -> linked.add(n.path("id").asLong()));
        assertEquals(Set.of(e1, e2), linked);

        // B 移到 A1 下, B 的下级 B1 随之移动
        api.ok(put("/org/bus/" + a1 + "/bindbus"), List.of(b));
        JsonNode moved = api.ok(get("/org/bus/" + b), null);
        assertEquals(a1, moved.path("parentId").asLong());
        // B's path becomes "/R/A/A1/", the ids of its new ancestors.
        assertEquals("/" + r + "/" + a + "/" + a1 + "/", moved.path("path").asText());
        JsonNode b1Tree = api.ok(post("/org/bus/byou/" + ouId + "/tree"), map("keyword", "B1" + u));
        // B1 now sits five levels down, R, A, A1, B, B1, and the keyword tree returns the whole
        // ancestor chain above it.
        assertEquals(b1, b1Tree.get(0).path("children").get(0).path("children").get(0)
                .path("children").get(0).path("children").get(0).path("id").asLong());

        // 删除 A: A 及其下属都删除, R 保留
        api.ok(delete("/org/bus/" + a), null);
        api.refused(get("/org/bus/" + a), null);
        api.refused(get("/org/bus/" + a1), null);
        // B and B1 were moved under A, so they are deleted with it.
        api.refused(get("/org/bus/" + b), null);
        api.refused(get("/org/bus/" + b1), null);
        api.ok(get("/org/bus/" + r), null);
    }

    @Test
    void costCenterRefusedUnderDept() throws Exception {
        String u = TestApi.suffix();
        long ouId = ou("CO" + u, 0);
        long dept = bu(ouId, "D" + u, 0, "DEPT");
        long cc = bu(ouId, "CC" + u, 0, "COST_CENTER");
        // Binding a cost center under a department is refused.
        api.refused(put("/org/bus/" + dept + "/bindbus"), List.of(cc));
        // 财务中心不能关联雇员
        api.refused(post("/org/bus/" + cc + "/emplinks/MAIN"), List.of(1L));
    }
}
