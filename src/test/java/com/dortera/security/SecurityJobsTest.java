/*
 * Covers captcha issue, JSON and form login, failure messages, the Redis-held session behind each
 * token, audit fields, single-login mode and the current user's menus and actions. LoginHelper
 * provides the logins. onlineKey rebuilds a token's session key from JwtProperties, so tests can
 * inspect, shorten or delete a session directly. newUser has the admin create a role and a user
 * holding it, giving each test a user with known grants. singleLoginEndsEarlierSessions changes
 * the shared LoginProperties bean and resets it in finally, because other tests in the same
 * context read the same bean.
 */
package com.dortera.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.dortera.TestApi;
import com.dortera.core.exception.BadJwtTokenException;
import com.dortera.security.config.bean.JwtProperties;
import com.dortera.security.config.bean.LoginProperties;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

/**
 * 验证码、登录、令牌会话、当前用户
 */
@SpringBootTest
@AutoConfigureMockMvc
class SecurityJobsTest {

    @Autowired
    MockMvc mvc;
    @Autowired
    StringRedisTemplate redis;
    @Autowired
    JwtProperties jwtProperties;
    @Autowired
    LoginProperties loginProperties;

    LoginHelper helper;
    TestApi api;

    @BeforeEach
    void setUp() {
        helper = new LoginHelper(mvc, redis);
        api = new TestApi(mvc);
    }

    /**
     * Drops the token's prefix, whose length comes from tokenStartWith, and puts the online key
     * prefix in front of the rest.
     */
    private String onlineKey(String token) {
        return jwtProperties.getOnlineKey() + token.substring(jwtProperties.getTokenStartWith().length());
    }

    /** 管理员建一个带角色的新用户, 返回 {用户名, 角色ID} */
    private String[] newUser(String adminToken, String sfx) throws Exception {
        // The new role's id comes back as the response's data field; the role code is S plus the
        // suffix.
        long roleId = api.call(post("/sys/roles").header("Authorization", adminToken),
                Map.of("code", "S" + sfx, "name", "角色" + sfx, "enabled", true)).path("data").asLong();
        // The user's password is pw plus the suffix, which the tests later use to log in as this
        // user.
        api.call(post("/sys/users").header("Authorization", adminToken), Map.of("username", "u" + sfx, "firstName", "用户" + sfx,
                "password", "pw" + sfx, "enabled", true, "roleIds", List.of(roleId)));
        return new String[]{"u" + sfx, String.valueOf(roleId)};
    }

    @Test
    void captchaStoresCodeUnderCapuid() throws Exception {
        JsonNode data = api.call(get("/captcha"), null).path("data");
        String capuid = data.path("capuid").asText();
        // The capuid is itself the Redis key for the code, beginning with "verify.code:".
        assertTrue(capuid.startsWith("verify.code:"));
        assertTrue(data.path("img").asText().startsWith("data:image/"));
        assertFalse(redis.opsForValue().get(capuid).isEmpty());
        long ttl = redis.getExpire(capuid, TimeUnit.SECONDS);
        // The TTL must be positive and at most the configured expiration times 60, so the
        // expiration is taken as minutes: a value of 2 allows up to 120 seconds.
        assertTrue(ttl > 0 && ttl <= loginProperties.getLoginCode().getExpiration() * 60);
    }

    @Test
    void jsonAndFormLoginGiveTokenAndSession() throws Exception {
        String[] cap = helper.captcha();
        JsonNode ret = helper.loginResult(LoginHelper.ADMIN, LoginHelper.ADMIN_PASSWORD, cap[1], cap[0]);
        String token = ret.path("data").path("token").asText();
        assertTrue(token.startsWith(jwtProperties.getTokenStartWith()));
        assertEquals(LoginHelper.ADMIN, ret.path("data").path("user").path("user").path("username").asText());
        // 应答中不带密码
        assertTrue(ret.path("data").path("user").path("user").path("password").isMissingNode());
        // A successful login must leave a session entry in Redis under the token's key.
        assertTrue(redis.hasKey(onlineKey(token)));

        cap = helper.captcha();
        // The form login needs a second captcha, because the first capuid was consumed by the JSON
        // login; it sends login_type=0 with the same fields, URL-encoded.
        String form = "login_type=0&username=admin&password=admin123&captcha=" + cap[1] + "&capuid=" + cap[0];
        JsonNode formRet = api.call(post("/login").contentType(MediaType.APPLICATION_FORM_URLENCODED).content(form), null);
        assertTrue(formRet.path("success").asBoolean(), formRet.toString());
        assertTrue(redis.hasKey(onlineKey(formRet.path("data").path("token").asText())));
    }

    @Test
    void loginFailures() throws Exception {
        // 验证码错误, 且同一 capuid 只能试一次
        String[] cap = helper.captcha();
        JsonNode ret = helper.loginResult(LoginHelper.ADMIN, LoginHelper.ADMIN_PASSWORD, cap[1] + "x", cap[0]);
        // A wrong captcha and a wrong password both return code 5201 and differ only in msg.
        assertEquals(5201, ret.path("code").asInt());
        assertEquals("验证码错误", ret.path("msg").asText());
        // Retrying the same capuid with the right code now fails as not found, so a failed attempt
        // removes the stored code.
        ret = helper.loginResult(LoginHelper.ADMIN, LoginHelper.ADMIN_PASSWORD, cap[1], cap[0]);
        assertEquals("验证码不存在或已过期", ret.path("msg").asText());

        cap = helper.captcha();
        ret = helper.loginResult(LoginHelper.ADMIN, "wrong", cap[1], cap[0]);
        assertEquals(5201, ret.path("code").asInt());
        assertEquals("账号密码不正确", ret.path("msg").asText());

        // 不存在的用户与密码错误同样回答
        cap = helper.captcha();
        // A username with a fresh suffix almost surely does not exist, and it must get the same
        // message as a wrong password.
        ret = helper.loginResult("nobody" + TestApi.suffix(), "wrong", cap[1], cap[0]);
        assertEquals("账号密码不正确", ret.path("msg").asText());
    }

    @Test
    void tokenSessionAuditorAndRenewal() throws Exception {
        String admin = helper.loginAdmin();
        String sfx = TestApi.suffix();
        String[] user = newUser(admin, sfx);
        // 审计字段由令牌中的用户填写
        JsonNode role = api.call(get("/sys/roles/" + user[1]).header("Authorization", admin), null).path("data");
        // The role was created with the admin's token, so creator holds a display name, a colon
        // and the admin's username.
        assertEquals("管理员:admin", role.path("creator").asText());

        String token = helper.login(user[0], "pw" + sfx);
        assertEquals(user[0], api.call(get("/sys/users/current").header("Authorization", token), null)
                .path("data").path("user").path("username").asText());

        // 会话将到期时续期
        redis.expire(onlineKey(token), 100, TimeUnit.SECONDS);
        api.call(get("/sys/users/current").header("Authorization", token), null);
        assertTrue(redis.getExpire(onlineKey(token), TimeUnit.SECONDS) > 100);

        // 会话不在时令牌无效
        redis.delete(onlineKey(token));
        JsonNode ret = api.call(get("/sys/users/current/menus").header("Authorization", token), null);
        // Code 5202 is returned both when the session key is gone and when the token is unknown.
        assertEquals(5202, ret.path("code").asInt());
        assertEquals(5202, api.call(get("/demo/nativesql").header("Authorization", "Bearer unknown"), null).path("code").asInt());
        // 当前用户必须带令牌
        assertThrows(BadJwtTokenException.class, () -> mvc.perform(get("/sys/users/current")));
    }

    @Test
    void singleLoginEndsEarlierSessions() throws Exception {
        String sfx = TestApi.suffix();
        String[] user = newUser(helper.loginAdmin(), sfx);
        // Switches single-login on in the shared bean; the finally block switches it off even if
        // an assertion fails.
        loginProperties.setSingleLogin(true);
        try {
            String first = helper.login(user[0], "pw" + sfx);
            String second = helper.login(user[0], "pw" + sfx);
            // The second login of the same user must remove the first token's session key.
            assertNull(redis.opsForValue().get(onlineKey(first)));
            assertEquals(5202, api.call(get("/sys/users/current").header("Authorization", first), null).path("code").asInt());
            assertTrue(api.call(get("/sys/users/current").header("Authorization", second), null).path("success").asBoolean());
        } finally {
            loginProperties.setSingleLogin(false);
        }
    }

    @Test
    void currentUserMenusAndActions() throws Exception {
        String admin = helper.loginAdmin();
        String sfx = TestApi.suffix();
        String[] user = newUser(admin, sfx);
        long menu = api.call(post("/sys/permissions/newmenu").header("Authorization", admin), Map.of("code", "m" + sfx,
                "name", "菜单" + sfx, "parentId", 0, "sortNo", 1, "pattern", "/m" + sfx, "httpMethod", "GET", "isHidden", false))
                .path("data").asLong();
        long action = api.call(post("/sys/permissions/newaction").header("Authorization", admin), Map.of("code", "a" + sfx,
                "name", "按钮" + sfx, "parentId", menu, "sortNo", 1, "pattern", "/a" + sfx, "httpMethod", "POST", "isHidden", false))
                .path("data").asLong();
        // 其下再挂三层菜单, 共四层, 每层带层级
        List<Long> granted = new ArrayList<>(List.of(menu, action));
        // Each pass creates a menu under the previous one, and parent holds the latest id, so the
        // loop builds levels 2 to 4 beneath the top menu.
        long parent = menu;
        for (int level = 2; level <= 4; level++) {
            parent = api.call(post("/sys/permissions/newmenu").header("Authorization", admin), Map.of("code", "m" + level + sfx,
                    "name", "菜单" + level + sfx, "parentId", parent, "sortNo", 1, "pattern", "/m" + level + sfx))
                    .path("data").asLong();
            granted.add(parent);
        }
        // Grants the role the top menu, its action and the three nested menus.
        api.call(post("/sys/roles/" + user[1] + "/menus/0").header("Authorization", admin), granted);

        String token = helper.login(user[0], "pw" + sfx);
        JsonNode menus = api.call(get("/sys/users/current/menus").header("Authorization", token), null).path("data");
        // The four menus come back flat and ordered from the top, with permLevel equal to depth: 1
        // for the top menu up to 4 for the deepest.
        assertEquals(4, menus.size());
        assertEquals(menu, menus.get(0).path("id").asLong());
        for (int level = 1; level <= 4; level++) {
            assertEquals(level, menus.get(level - 1).path("permLevel").asInt());
        }
        JsonNode actions = api.call(get("/sys/users/current/actions").header("Authorization", token), null).path("data");
        // Only the action is listed as an action; the menus are not.
        assertEquals(1, actions.size());
        assertEquals(action, actions.get(0).path("id").asLong());
        JsonNode menuActions = api.call(get("/sys/users/current/menus/" + menu).header("Authorization", token), null).path("data");
        // 菜单下的能力与下级菜单
        assertEquals(Set.of(action, granted.get(2)), Set.of(menuActions.get(0).path("id").asLong(), menuActions.get(1).path("id").asLong()));
    }

    @Test
    void demoNativeSqlRunsThroughChain() throws Exception {
        // The admin's token must get through to the demo endpoint and receive a successful
        // response.
        assertTrue(api.call(get("/demo/nativesql").header("Authorization", helper.loginAdmin()), null).path("success").asBoolean());
    }
}
