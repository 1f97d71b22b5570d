/*
 * Tests the user account endpoints: create, keyword and role search, detail with roles and
 * permissions, update with role replacement, enable toggle, password reset and password change.
 * Other tests check refusal of a duplicate username, mobile or email, and of a wrong current
 * password. The injected PasswordEncoder checks the stored hashes against plain passwords.
 * LoginHelper uses MockMvc and Redis to log in and get the Authorization token that the reset
 * endpoint requires.
 */
package com.dortera.system;

import static com.dortera.TestApi.map;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.dortera.TestApi;
import com.dortera.security.LoginHelper;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.test.web.servlet.MockMvc;

/**
 * 用户账号接口
 */
@SpringBootTest
@AutoConfigureMockMvc
class SysUserApiTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    PasswordEncoder passwordEncoder;

    @Autowired
    StringRedisTemplate redis;

    SysaApi api;

    @BeforeEach
    void setUp() {
        api = new SysaApi(mvc);
    }

    private long user(String u, String password, Object roleIds) throws Exception {
        return api.ok(post("/sys/users"), map("username", "u" + u, "password", password, "firstName", "名" + u,
                "mobile", "m" + u, "email", u + "@t.cn", "enabled", true, "roleIds", roleIds)).asLong();
    }

    @Test
    void userJobs() throws Exception {
        String u = TestApi.suffix();
        long r1 = api.role("A" + u);
        long r2 = api.role("B" + u);
        long id = user(u, "pw1", List.of(r1, r2));
        long other = user("x" + u, "pw1", null);

        // 检索: 每行带角色名称; 按角色过滤
        JsonNode page = api.ok(post("/sys/users/q"), map("keyword", u));
        assertEquals(2, page.path("total").asInt());
        // Row order is not fixed, so the created user's row is picked by id.
        JsonNode row = page.path("records").get(0).path("id").asLong() == id
                ? page.path("records").get(0) : page.path("records").get(1);
        assertTrue(row.path("roleNames").asText().contains("角色A" + u));
        // Only the user created with [r1, r2] holds r2 at this point, hence 1.
        assertEquals(1, api.ok(post("/sys/users/q"), map("roleIds", List.of(r2))).path("total").asInt());

        // 明细带角色和各角色权限, 密码已加密
        JsonNode one = api.ok(get("/sys/users/" + id), null);
        assertEquals(2, one.path("roles").size());
        // The permissions count equals the number of roles, two here.
        assertEquals(2, one.path("permissions").size());
        // The detail returns the hash, not "pw1", so only the encoder can confirm the password.
        assertTrue(passwordEncoder.matches("pw1", one.path("password").asText()));

        // 更新: 角色整体替换
        api.ok(put("/sys/users"), map("id", other, "firstName", "改" + u, "enabled", true, "roleIds", List.of(r2)));
        JsonNode o = api.ok(get("/sys/users/" + other), null);
        assertEquals("改" + u, o.path("firstName").asText());
        // The body lists only r2, so the user ends with that role alone.
        assertEquals(r2, o.path("roles").get(0).path("id").asLong());

        // Same toggle as for roles: the user starts enabled, so the first PUT returns false and
        // the second returns true.
        assertFalse(api.ok(put("/sys/users/" + other), null).asBoolean());
        assertTrue(api.ok(put("/sys/users/" + other), null).asBoolean());

        // 重置密码只能由本人登录后进行, 再凭新密码修改
        String own = "只能修改当前登录用户自己的密码";
        // Without a token the reset is refused with the same message.
        assertEquals(own, api.refused(put("/sys/users/p/" + id + "/pw2"), null));
        String token = new LoginHelper(mvc, redis).login("u" + u, "pw1");
        // The token belongs to user id, so resetting another user's password is refused.
        assertEquals(own, api.refused(put("/sys/users/p/" + other + "/pw2").header("Authorization", token), null));
        api.ok(put("/sys/users/p/" + id + "/pw2").header("Authorization", token), null);
        // No token is sent here. The user comes from userId in the body and is checked against the
        // current password pw2.
        api.ok(put("/sys/users/changep"), map("userId", id, "currentPassword", "pw2", "newPassword", "pw3"));
        assertTrue(passwordEncoder.matches("pw3", api.ok(get("/sys/users/" + id), null).path("password").asText()));
    }

    @Test
    void duplicatesRefused() throws Exception {
        String u = TestApi.suffix();
        user(u, "pw", null);
        assertTrue(api.refused(post("/sys/users"), map("username", "u" + u, "password", "p")).contains("已经存在"));
        // The new username is distinct and only mobile repeats, so the refusal names the mobile.
        // The email case below does the same for email.
        assertEquals("相同的手机号码已经存在",
                api.refused(post("/sys/users"), map("username", "n" + u, "password", "p", "mobile", "m" + u)));
        assertEquals("相同的邮箱地址已经存在",
                api.refused(post("/sys/users"), map("username", "n" + u, "password", "p", "email", u + "@t.cn")));
        // Confirms that neither refused "n"+u request created a user.
        assertEquals(0, api.ok(post("/sys/users/q"), map("username", "n" + u)).path("total").asInt());
    }

    @Test
    void wrongCurrentPasswordRefused() throws Exception {
        String u = TestApi.suffix();
        long id = user(u, "pw1", null);
        assertEquals("原始密码不正确", api.refused(put("/sys/users/changep"),
                map("userId", id, "currentPassword", "bad", "newPassword", "pw2")));
        // The hash still matches pw1, so the refused change altered nothing.
        assertTrue(passwordEncoder.matches("pw1", api.ok(get("/sys/users/" + id), null).path("password").asText()));
    }
}
