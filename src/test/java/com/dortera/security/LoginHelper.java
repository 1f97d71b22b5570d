/*
 * Logs in through the same HTTP calls a client makes, reading the captcha answer straight from
 * Redis because the test cannot read the image. captcha fetches a capuid and looks up the code
 * stored under that key, loginResult posts the JSON login, and login chains the two and returns
 * the token. SecurityJobsTest shows that a capuid can be tried only once, so each login attempt
 * needs a freshly fetched captcha.
 */
package com.dortera.security;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.dortera.TestApi;
import com.fasterxml.jackson.databind.JsonNode;

import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.test.web.servlet.MockMvc;

/**
 * 测试中按用户的方式登录: 取验证码, 读出Redis中为该 capuid 存的验证码, 提交登录, 得到令牌.
 * 用法: {@code String token = new LoginHelper(mvc, redis).login("admin", "admin123");}
 * 之后请求带上 {@code header("Authorization", token)}.
 */
public class LoginHelper {

    /** 种子数据中的管理员 */
    public static final String ADMIN = "admin";
    /**
     * Password of the seeded admin account.
     */
    public static final String ADMIN_PASSWORD = "admin123";

    private final TestApi api;
    private final StringRedisTemplate redis;

    public LoginHelper(MockMvc mvc, StringRedisTemplate redis) {
        this.api = new TestApi(mvc);
        this.redis = redis;
    }

    /**
     * 取验证码, 返回 {capuid, 存于Redis的验证码}
     */
    public String[] captcha() throws Exception {
        // api.call hands back the whole response envelope; the capuid sits under data.
        JsonNode ret = api.call(get("/captcha"), null);
        String capuid = ret.path("data").path("capuid").asText();
        // Returns the capuid first and the code second; StringRedisTemplate gives null for the
        // code when nothing is stored under the key.
        return new String[]{capuid, redis.opsForValue().get(capuid)};
    }

    /**
     * JSON 登录, 返回整个应答
     */
    public JsonNode loginResult(String username, String password, String captcha, String capuid) throws Exception {
        // Returns the response whether or not login succeeded, so tests can read its code and msg
        // on failure.
        return api.call(post("/login"),
                TestApi.map("username", username, "password", password, "captcha", captcha, "capuid", capuid));
    }

    /**
     * 登录成功后返回 Authorization 请求头的值(含前缀)
     */
    public String login(String username, String password) throws Exception {
        // The array holds capuid then code, the reverse of the argument order loginResult takes.
        String[] cap = captcha();
        JsonNode ret = loginResult(username, password, cap[1], cap[0]);
        // A failed login throws with the whole response in the message rather than returning an
        // empty token.
        if (!ret.path("success").asBoolean()) {
            throw new IllegalStateException("登录失败: " + ret);
        }
        // The returned token already carries its prefix and can go into the Authorization header
        // as it is.
        return ret.path("data").path("token").asText();
    }

    public String loginAdmin() throws Exception {
        return login(ADMIN, ADMIN_PASSWORD);
    }
}
