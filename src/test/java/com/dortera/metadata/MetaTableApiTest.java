/*
 * Exercises the table API and its column list through TestApi. Fields are saved straight into
 * MetaFieldRepo, and column rows are checked straight in MetaColumnRepo. The tests cover table
 * create, search, get, update and delete, a reused table code, and adding, updating, searching and
 * removing columns. The run's suffix on each code lets searches see only this test's rows.
 */
package com.dortera.metadata;

import static com.dortera.TestApi.map;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.dortera.TestApi;
import com.dortera.metadata.entity.MetaFieldDO;
import com.dortera.metadata.repo.MetaColumnRepo;
import com.dortera.metadata.repo.MetaFieldRepo;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class MetaTableApiTest {

    @Autowired
    MockMvc mvc;
    @Autowired
    MetaFieldRepo metaFieldRepo;
    @Autowired
    MetaColumnRepo metaColumnRepo;

    TestApi api;
    String sfx;

    @BeforeEach
    void setUp() {
        api = new TestApi(mvc);
        sfx = TestApi.suffix();
    }

    /**
     * Saves a field with UDC domain DM, code UC and the given label, so columns built from it have
     * values to inherit; returns the generated ID.
     */
    long field(String code, String label) {
        return metaFieldRepo.save(new MetaFieldDO().setFieldCode(code + sfx).setUdcDomainCode("DM").setUdcCode("UC")
                .setPageLabel(label)).getId();
    }

    @Test
    void searchGetCreateUpdateDelete() throws Exception {
        long t = api.ok(post("/meta/tables"), map("tableCode", "ta_" + sfx, "tableName", "表甲")).asLong();
        api.ok(post("/meta/tables"), map("tableCode", "tb_" + sfx, "tableName", "表乙"));
        // A search by suffix matches both table codes, ta_ and tb_.
        assertEquals(2, api.ok(post("/meta/tables/q"), map("tableCode", sfx)).path("total").asInt());

        long f = field("f_", "标签");
        // Columns are posted as a list of objects, each naming a fieldId.
        api.ok(post("/meta/tables/" + t + "/columns"), List.of(map("fieldId", f)));
        api.ok(put("/meta/tables"), map("id", t, "tableCode", "tc_" + sfx, "tableName", "表丙"));
        assertEquals("表丙", api.ok(get("/meta/tables/" + t), null).path("tableName").asText());
        // 列定义上的表编码随表更新
        assertEquals("tc_" + sfx, metaColumnRepo.findAllByTableId(t).get(0).getTableCode());

        // tb_ belongs to the other table, so renaming t to it is refused with 已经被使用.
        assertTrue(api.refused(put("/meta/tables"), map("id", t, "tableCode", "tb_" + sfx)).contains("已经被使用"));

        // Deleting the table must also remove its column rows, as the repository check after the
        // refused get shows.
        api.ok(delete("/meta/tables/" + t), null);
        api.refused(get("/meta/tables/" + t), null);
        assertTrue(metaColumnRepo.findAllByTableId(t).isEmpty());
    }

    @Test
    void tableCodeUsedTwiceIsRefused() throws Exception {
        api.ok(post("/meta/tables"), map("tableCode", "td_" + sfx));
        assertTrue(api.refused(post("/meta/tables"), map("tableCode", "td_" + sfx)).contains("已存在"));
    }

    @Test
    void columnsAddUpdateSearchRemove() throws Exception {
        long t = api.ok(post("/meta/tables"), map("tableCode", "te_" + sfx)).asLong();
        long f1 = field("c1_", "标签一");
        long f2 = field("c2_", "标签二");

        // The second column overrides pageLabel; the first leaves it unset, so it takes the label
        // from its field.
        api.ok(post("/meta/tables/" + t + "/columns"), List.of(map("fieldId", f1), map("fieldId", f2, "pageLabel", "自定")));
        JsonNode page = api.ok(post("/meta/tables/q/" + t + "/columns"), map());
        assertEquals(2, page.path("total").asInt());
        // 未指定的属性取自字段定义
        JsonNode c1 = api.ok(post("/meta/tables/q/" + t + "/columns"), map("fieldCode", "c1_")).path("records").get(0);
        assertEquals("标签一", c1.path("pageLabel").asText());
        assertEquals("UC", c1.path("udcCode").asText());
        assertEquals("te_" + sfx, c1.path("tableCode").asText());

        // 同一字段再次提交是更新，不是新增
        api.ok(post("/meta/tables/" + t + "/columns"), List.of(map("fieldId", f1, "pageLabel", "改过")));
        page = api.ok(post("/meta/tables/q/" + t + "/columns"), map("pageLabel", "改过"));
        assertEquals(1, page.path("total").asInt());
        assertEquals(2, metaColumnRepo.findAllByTableId(t).size());

        // Field ID 1 is expected to name no field, and the message must contain 字段不存在.
        assertTrue(api.refused(post("/meta/tables/" + t + "/columns"), List.of(map("fieldId", 1))).contains("字段不存在"));

        // 按字段ID移除
        api.ok(delete("/meta/tables/" + t + "/columns"), List.of(f2));
        // After f2 is removed by field ID, one column is left, and it is f1's.
        page = api.ok(post("/meta/tables/q/" + t + "/columns"), map());
        assertEquals(1, page.path("total").asInt());
        // Comparing as text works whether fieldId comes back as a JSON number or a string.
        assertEquals(String.valueOf(f1), page.path("records").get(0).path("fieldId").asText());
    }
}
