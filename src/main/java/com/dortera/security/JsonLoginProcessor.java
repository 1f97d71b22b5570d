/*
 * Reads login fields from a JSON request body. obtainUsername parses the body once, returns the
 * username and parks password, captcha and capuid in per-thread slots; the other three getters
 * hand those values back and clear them. The getters therefore depend on obtainUsername having run
 * first on the same thread, and return null if called before it or a second time.
 */
package com.dortera.security;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.dortera.core.util.RequestUtil;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

public class JsonLoginProcessor implements LoginPostProcessor {

    /**
     * Per-thread storage carries values parsed in obtainUsername to the later getters, which never
     * read their request argument.
     */
    private static ThreadLocal<String> passwordThreadLocal = new ThreadLocal<>();
    private static ThreadLocal<String> captchaThreadLocal = new ThreadLocal<>();
    private static ThreadLocal<String> capuidThreadLocal = new ThreadLocal<>();

    @Override
    public LoginTypeEnum getLoginType() {
        return LoginTypeEnum.JSON;
    }

    @Override
    public String obtainUsername(ServletRequest request) {
        HttpServletRequestWrapper requestWrapper = new HttpServletRequestWrapper((HttpServletRequest) request);
        String body = RequestUtil.obtainBody(requestWrapper);
        JSONObject jsonObj = JSONUtil.parseObj(body);
        // 本地存进去 最后可能有问题
        passwordThreadLocal.set(jsonObj.getStr("password"));
        captchaThreadLocal.set(jsonObj.getStr("captcha"));
        capuidThreadLocal.set(jsonObj.getStr("capuid"));
        return jsonObj.getStr("username");
    }

    @Override
    public String obtainPassword(ServletRequest request) {
        String password = passwordThreadLocal.get();
        // Removing after reading keeps one login's value from lingering on the thread into a later
        // login.
        passwordThreadLocal.remove();
        return password;
    }

    @Override
    public String obtainCaptcha(ServletRequest request) {
        String captcha = captchaThreadLocal.get();
        captchaThreadLocal.remove();
        return captcha;
    }

    @Override
    public String obtainCapUid(ServletRequest request) {
        String capUid = capuidThreadLocal.get();
        capuidThreadLocal.remove();
        return capUid;
    }
}
