/*
 * Checks the category tree endpoint against real rows. Each test writes data with JdbcTemplate,
 * registers UDC codes through SysUdcService, calls /metacat/bytree through TestApi and walks the
 * returned nodes with child. After each test the recorded UDC codes are deleted and their cached
 * lookups evicted; created tables or rows are removed in finally blocks. A per-test suffix keeps
 * table names, domains and values apart from earlier runs.
 */
package com.dortera.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.dortera.TestApi;
import com.dortera.metadata.entity.MetaCatDefDO;
import com.dortera.metadata.entity.MetaCatTableDO;
import com.dortera.metadata.repo.MetaCatDefRepo;
import com.dortera.metadata.repo.MetaCatTableRepo;
import com.dortera.system.entity.SysUdcDO;
import com.dortera.system.repo.SysUdcRepo;
import com.dortera.system.service.SysUdcService;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cache.CacheManager;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Uses the full application context with a mock servlet layer, so requests never open a port.
 */
@SpringBootTest
@AutoConfigureMockMvc
class MetaCatApiTest {

    @Autowired
    MockMvc mvc;
    @Autowired
    JdbcTemplate jdbc;
    @Autowired
    MetaCatTableRepo metaCatTableRepo;
    @Autowired
    MetaCatDefRepo metaCatDefRepo;
    @Autowired
    SysUdcService sysUdcService;
    @Autowired
    SysUdcRepo sysUdcRepo;
    @Autowired
    CacheManager cacheManager;

    TestApi api;
    String sfx;
    /**
     * Each code created through udc is recorded here for cleanUp; JUnit makes a new instance per
     * test by default, so the list starts empty each time.
     */
    final List<SysUdcDO> udcs = new ArrayList<>();

    @BeforeEach
    void setUp() {
        api = new TestApi(mvc);
        sfx = TestApi.suffix();
    }

    @AfterEach
    void cleanUp() {
        sysUdcRepo.deleteAll(udcs);
        // 删除的UDC不留在缓存里
        udcs.forEach(u -> {
            // Both cache entries keyed by domain and UDC code are evicted, so later tests cannot
            // read descriptions of deleted codes from the cache.
            cacheManager.getCache("udccodes").evict("codemap-" + u.getDomainCode() + "-" + u.getUdcCode());
            cacheManager.getCache("udccodes").evict("codecombos-" + u.getDomainCode() + "-" + u.getUdcCode());
        });
    }

    void udc(String domain, String udc, String val, String desc) {
        SysUdcDO code = new SysUdcDO().setDomainCode(domain).setUdcCode(udc).setUdcVal(val).setValDesc(desc);
        sysUdcService.createCode(code);
        udcs.add(code);
    }

    /**
     * A linear search by code; a missing code fails the test and lists the nodes searched.
     */
    JsonNode child(JsonNode nodes, String code) {
        for (JsonNode n : nodes) {
            if (code.equals(n.path("code").asText())) {
                return n;
            }
        }
        throw new AssertionError(code + " not in " + nodes);
    }

    @Test
    void treeByStoredDefinition() throws Exception {
        String table = "meta_cat_t_" + sfx;
        String dom = "D" + sfx;
        // The suffix in the table name gives each run its own table.
        jdbc.execute("create table " + table + " (brand varchar(32), color varchar(32))");
        try {
            // The rows give brand A with colors R, G and R again, and brand B with color X; the
            // repeated A/R pair must add no extra node.
            jdbc.update("insert into " + table + " values ('A','R'),('A','G'),('A','R'),('B','X')");
            metaCatTableRepo.save(new MetaCatTableDO().setDefCode("cat_" + sfx).setDefName("分类").setTableName(table));
            // 顺序号决定层级，与写入顺序无关
            metaCatDefRepo.save(new MetaCatDefDO().setTableCode("cat_" + sfx).setFieldName("color").setSortNo(2)
                    .setDomainCode(dom).setUdcCode("COLOR").setDefaultUdcName("其它颜色"));
            metaCatDefRepo.save(new MetaCatDefDO().setTableCode("cat_" + sfx).setFieldName("brand").setSortNo(1)
                    .setDomainCode(dom).setUdcCode("BRAND"));
            // Only A and R get UDC descriptions; G, B and X have none, which exercises the
            // fallback names.
            udc(dom, "BRAND", "A", "品牌A");
            udc(dom, "COLOR", "R", "红色");

            // The expected tree has two top nodes, A and B; A has two children, R and G.
            JsonNode tree = api.ok(get("/metacat/bytree/cat_" + sfx), null);
            assertEquals(2, tree.size());
            JsonNode a = child(tree, "A");
            assertEquals("品牌A", a.path("name").asText());
            assertEquals(2, a.path("children").size());
            assertEquals("红色", child(a.path("children"), "R").path("name").asText());
            // 没有UDC名称：用默认名称，没有默认名称时用取值本身
            assertEquals("其它颜色", child(child(tree, "B").path("children"), "X").path("name").asText());
            // B has no UDC description and the brand definition sets no default name, so the code
            // itself becomes the name.
            assertEquals("B", child(tree, "B").path("name").asText());
        } finally {
            jdbc.execute("drop table " + table);
        }
    }

    @Test
    void itmTree() throws Exception {
        // Creates itm_item only if absent, so an existing table and its other rows stay in place;
        // afterward only rows holding this run's t3 are removed.
        jdbc.execute("create table if not exists itm_item (item_type3 varchar(32), item_type4 varchar(32), item_type5 varchar(32))");
        String t3 = "T3" + sfx;
        try {
            jdbc.update("insert into itm_item (item_type3, item_type4, item_type5) values (?, ?, ?), (?, ?, ?)",
                    t3, "T4a", "T5a", t3, "T4b", "T5b");
            udc("ITM", "ITEM_TYPE3", t3, "大类" + sfx);
            udc("ITM", "ITEM_TYPE4", "T4a", "中类A");

            // This test saves no definition for itm, yet expects grouping by item_type3, then
            // item_type4, then item_type5.
            JsonNode top = child(api.ok(get("/metacat/bytree/itm"), null), t3);
            assertEquals("大类" + sfx, top.path("name").asText());
            // Both inserted rows share t3, so its node has two children, T4a and T4b.
            assertEquals(2, top.path("children").size());
            JsonNode mid = child(top.path("children"), "T4a");
            assertEquals("中类A", mid.path("name").asText());
            // T5a has no UDC description, so only its code is checked.
            assertEquals("T5a", mid.path("children").get(0).path("code").asText());
        } finally {
            jdbc.update("delete from itm_item where item_type3 = ?", t3);
        }
    }

    @Test
    void unknownDefinitionIsRefused() throws Exception {
        // The refusal message must contain 不存在.
        assertTrue(api.refused(get("/metacat/bytree/none_" + sfx), null).contains("不存在"));
    }
}
