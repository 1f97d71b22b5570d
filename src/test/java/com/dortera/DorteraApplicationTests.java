/*
 * Starts the whole application on a random port and sends real HTTP requests through
 * TestRestTemplate, reading each answer as a Map. The tests check code, msg, data or success for a
 * duplicate role code, a failed validation, a business error raised while a token is checked, and
 * a delete of a missing record. Redis supplies the captcha answer, and SysUserRepo removes a user
 * without going through the API.
 */
package com.dortera;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortera.core.base.ApiCode;
import com.dortera.system.repo.SysUserRepo;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

/**
 * 启动整个服务(真实端口), 错误经容器转到 FilterErrorController, 以 ApiResult 返回
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DorteraApplicationTests {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private StringRedisTemplate redis;

    @Autowired
    private SysUserRepo sysUserRepo;

    @Test
    @SuppressWarnings("unchecked")
    void businessExceptionAnswersItsCodeAndMessage() {
        // nanoTime makes the role code new on each run, so the first create succeeds even when
        // earlier runs left roles in the database.
        String code = "R" + System.nanoTime();
        Map<String, Object> role = Map.of("code", code, "name", "测试角色");
        assertThat(rest.postForObject("/sys/roles", role, Map.class).get("code")).isEqualTo(ApiCode.SUCCESS.getCode());

        // Posting the same code again must be refused with FAIL and a message that names the
        // duplicated code.
        Map<String, Object> body = rest.postForObject("/sys/roles", role, Map.class);
        assertThat(body.get("code")).isEqualTo(ApiCode.FAIL.getCode());
        assertThat((String) body.get("msg")).contains(code);
    }

    @Test
    @SuppressWarnings("unchecked")
    void validationFailureAnswersItsFieldList() {
        // The body has no code, so validation fails and data carries one entry per rejected field,
        // each holding a field key.
        Map<String, Object> body = rest.postForObject("/sys/permissions/newmenu", Map.of("name", "菜单"), Map.class);
        assertThat(body.get("code")).isEqualTo(ApiCode.PARAMETER_EXCEPTION.getCode());
        List<Map<String, Object>> errors = (List<Map<String, Object>>) body.get("data");
        assertThat(errors).extracting(e -> e.get("field")).contains("code");
    }

    @Test
    @SuppressWarnings("unchecked")
    void failuresInFiltersAndDeletesAnswerApiResult() {
        // 令牌所属用户已被删除: 过滤器中的业务异常按它的代码回答
        String name = "g" + System.nanoTime();
        // The cast to Number requires the create to answer the new ID in data as a JSON number.
        long id = ((Number) rest.postForObject("/sys/users", Map.of("username", name, "password", "pw", "enabled", true), Map.class)
                .get("data")).longValue();
        String capuid = (String) ((Map<String, Object>) rest.getForObject("/captcha", Map.class).get("data")).get("capuid");
        // The captcha answer is read straight from Redis under the capuid key, so the test can log
        // in without solving the captcha.
        Map<String, Object> login = rest.postForObject("/login",
                Map.of("username", name, "password", "pw", "captcha", redis.opsForValue().get(capuid), "capuid", capuid), Map.class);
        HttpHeaders headers = new HttpHeaders();
        // The token goes into Authorization exactly as login returned it, with no prefix added.
        headers.set("Authorization", (String) ((Map<String, Object>) login.get("data")).get("token"));
        // The user is deleted only after login, so the token is still presented but names a user
        // who no longer exists.
        sysUserRepo.deleteById(id);
        Map<String, Object> body = rest.exchange("/sys/users/current", HttpMethod.GET, new HttpEntity<>(headers), Map.class).getBody();
        assertThat(body.get("code")).isEqualTo(ApiCode.NO_USER_FOUND_EXCEPTION.getCode());

        // 删除不存在的字段不报成功
        body = rest.exchange("/meta/fields/" + System.nanoTime(), HttpMethod.DELETE, null, Map.class).getBody();
        assertThat(body.get("success")).isEqualTo(false);
    }
}
