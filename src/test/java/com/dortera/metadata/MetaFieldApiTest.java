/*
 * Exercises the field API through TestApi. One test covers create, paged search, get, update and
 * delete; the other covers refusals of reused codes. Each field code carries the run's suffix, so
 * a search by suffix counts only this test's fields. The delete check polls instead of reading
 * once.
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
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class MetaFieldApiTest {

    @Autowired
    MockMvc mvc;

    TestApi api;
    String sfx;

    @BeforeEach
    void setUp() {
        api = new TestApi(mvc);
        sfx = TestApi.suffix();
    }

    @Test
    void searchGetCreateUpdateDelete() throws Exception {
        long a = api.ok(post("/meta/fields"), map("fieldCode", "fa_" + sfx, "fieldDesc", "甲", "fieldLength", 32)).asLong();
        api.ok(post("/meta/fields"), map("fieldCode", "fb_" + sfx, "fieldDesc", "乙", "isRequired", true));

        // A search with only the suffix finds both the fa_ and fb_ codes, so fieldCode matches a
        // part of the code, not the whole.
        JsonNode page = api.ok(post("/meta/fields/q"), map("fieldCode", sfx));
        assertEquals(2, page.path("total").asInt());

        // The update resends fieldCode; the other test shows an update without it is refused.
        api.ok(put("/meta/fields"), map("id", a, "fieldCode", "fa_" + sfx, "fieldDesc", "甲改"));
        JsonNode one = api.ok(get("/meta/fields/" + a), null);
        assertEquals("甲改", one.path("fieldDesc").asText());

        api.ok(delete("/meta/fields/" + a), null);
        // 删除在后台执行
        boolean gone = false;
        // Polls at most 50 times with 100 ms pauses, about 5 seconds. It reads with call because a
        // failed get must not fail the test; the assertion after the loop fails if the field is
        // still readable.
        for (int i = 0; i < 50 && !gone; i++) {
            gone = !api.call(get("/meta/fields/" + a), null).path("success").asBoolean();
            Thread.sleep(100);
        }
        assertTrue(gone);
    }

    @Test
    void fieldCodeUsedTwiceIsRefused() throws Exception {
        api.ok(post("/meta/fields"), map("fieldCode", "fc_" + sfx));
        long d = api.ok(post("/meta/fields"), map("fieldCode", "fd_" + sfx)).asLong();

        // Reusing the code on create is refused with 已存在; giving field d the code of another field
        // on update is refused with 已经被使用.
        assertTrue(api.refused(post("/meta/fields"), map("fieldCode", "fc_" + sfx)).contains("已存在"));
        assertTrue(api.refused(put("/meta/fields"), map("id", d, "fieldCode", "fc_" + sfx)).contains("已经被使用"));
        // An update that names id 1 with an unused code must also be refused.
        api.refused(put("/meta/fields"), map("id", 1, "fieldCode", "fe_" + sfx));
        // 数据库拒绝的更新(编码为空)同样回答失败
        api.refused(put("/meta/fields"), map("id", d));
    }
}
