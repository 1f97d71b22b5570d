package com.dortera;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortera.core.base.ApiCode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

/**
 * 启动整个服务(真实端口), 错误经容器转到 FilterErrorController, 以 ApiResult 返回
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DorteraApplicationTests {

    @Autowired
    private TestRestTemplate rest;

    @Test
    @SuppressWarnings("unchecked")
    void businessExceptionAnswersItsCodeAndMessage() {
        String code = "R" + System.nanoTime();
        Map<String, Object> role = Map.of("code", code, "name", "测试角色");
        assertThat(rest.postForObject("/sys/roles", role, Map.class).get("code")).isEqualTo(ApiCode.SUCCESS.getCode());

        Map<String, Object> body = rest.postForObject("/sys/roles", role, Map.class);
        assertThat(body.get("code")).isEqualTo(ApiCode.FAIL.getCode());
        assertThat((String) body.get("msg")).contains(code);
    }

    @Test
    @SuppressWarnings("unchecked")
    void validationFailureAnswersItsFieldList() {
        Map<String, Object> body = rest.postForObject("/sys/permissions/newmenu", Map.of("name", "菜单"), Map.class);
        assertThat(body.get("code")).isEqualTo(ApiCode.PARAMETER_EXCEPTION.getCode());
        List<Map<String, Object>> errors = (List<Map<String, Object>>) body.get("data");
        assertThat(errors).extracting(e -> e.get("field")).contains("code");
    }
}
