/*
 * Checks the captcha on POST requests to the login-processing URL before later filters handle the
 * login. Each login type maps to a LoginPostProcessor that reads username, password, captcha and
 * captcha id from the request. A built-in FORM processor is registered first, and a supplied
 * processor for the same type replaces it. The expected code is read from Redis under the captcha
 * id and deleted before comparing. On success, username and password are set as attributes of a
 * ParameterRequestWrapper. The rest of the chain receives that wrapper, for non-login requests as
 * well.
 */
package com.dortera.security.filter;

import cn.hutool.core.util.StrUtil;

import com.dortera.core.exception.BadCaptchaException;
import com.dortera.core.util.ParameterRequestWrapper;
import com.dortera.core.util.RedisUtils;
import com.dortera.security.LoginPostProcessor;
import com.dortera.security.LoginTypeEnum;
import com.dortera.security.handle.JsonAuthenticationEntryPoint;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpMethod;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.security.web.util.matcher.RequestMatcher;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.web.filter.GenericFilterBean;

/**
 * 登录表单验证
 */
public class PreLoginFilter extends GenericFilterBean {

    public static final String LOGIN_TYPE_KEY = "login_type";
    public static final String LOGIN_CAPTCHA_KEY = "captcha";
    public static final String LOGIN_CAPTCHA_UID = "capuid";
    private final RequestMatcher requiredAuthenticationRequestMatcher;

    /**
     * One processor per login type; when two share a type, the one put last wins.
     */
    private final Map<LoginTypeEnum, LoginPostProcessor> processors = new HashMap<>();
    private RedisUtils redisUtils = null;

    private final AuthenticationEntryPoint authenticationEntryPoint = new JsonAuthenticationEntryPoint();


    public PreLoginFilter(String loginProcessingUrl, Collection<LoginPostProcessor> loginPostProcessors, RedisUtils redisUtils) {
        Assert.notNull(loginProcessingUrl, "loginProcessingUrl must not be empty");
        requiredAuthenticationRequestMatcher = new AntPathRequestMatcher(loginProcessingUrl,
                HttpMethod.POST.name());
        this.redisUtils = redisUtils;

        LoginPostProcessor loginPostProcessor = defaultLoginProcessor();
        // Put before the supplied processors so that any of them declaring FORM overrides this
        // default.
        processors.put(loginPostProcessor.getLoginType(), loginPostProcessor);

        if (!CollectionUtils.isEmpty(loginPostProcessors)) {
            loginPostProcessors.forEach(e -> {
                processors.put(e.getLoginType(), e);
            });
        }
    }

    /**
     * login_type is an index into the declaration order of LoginTypeEnum, e.g. "0" picks the first
     * constant. Without the parameter, index 1 is used. A non-numeric value throws
     * NumberFormatException, and an index outside the array throws ArrayIndexOutOfBoundsException.
     */
    private LoginTypeEnum getTypeFromReq(ServletRequest request) {
        String parameter = request.getParameter(LOGIN_TYPE_KEY);
        int index = 1;
        if (parameter != null) {
            index = Integer.parseInt(parameter);
        }
        LoginTypeEnum[] values = LoginTypeEnum.values();
        return values[index];
    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException, AuthenticationException {
        ParameterRequestWrapper parameterRequestWrapper = new ParameterRequestWrapper((HttpServletRequest) servletRequest);
        if (requiredAuthenticationRequestMatcher.matches((HttpServletRequest) servletRequest)) {
            LoginTypeEnum typeFromReq = getTypeFromReq(servletRequest);
            // Yields null when no processor is registered for the chosen type.
            LoginPostProcessor loginPostProcessor = processors.get(typeFromReq);
            String username = loginPostProcessor.obtainUsername(servletRequest);
            String password = loginPostProcessor.obtainPassword(servletRequest);
            String captchaStr = loginPostProcessor.obtainCaptcha(servletRequest);
            String capUid = loginPostProcessor.obtainCapUid(servletRequest);

            // 查询验证码
            String code = (String) redisUtils.get(capUid);
            // Covers a missing captcha id, an unknown one and a code that has expired from Redis;
            // the error is written and the chain stops.
            if (StrUtil.isBlank(code)) {
                authenticationEntryPoint.commence(
                        (HttpServletRequest) servletRequest,
                        (HttpServletResponse) servletResponse,
                        new BadCredentialsException("验证码不存在或已过期"));
                return;
            }
            // 清除验证码
            redisUtils.del(capUid);

            // Compared ignoring case, so "AbC" matches a stored "abc"; a blank answer is rejected
            // even though a code existed.
            if (StrUtil.isBlank(captchaStr) || !captchaStr.equalsIgnoreCase(code)) {
                authenticationEntryPoint.commence(
                        (HttpServletRequest) servletRequest,
                        (HttpServletResponse) servletResponse,
                        new BadCaptchaException("验证码错误"));
                return;
            }
            parameterRequestWrapper.setAttribute("username", username);
            parameterRequestWrapper.setAttribute("password", password);
        }
        // Non-login requests pass through here too, wrapped but otherwise unchanged.
        filterChain.doFilter(parameterRequestWrapper, servletResponse);
    }

    private  LoginPostProcessor defaultLoginProcessor() {
        return new LoginPostProcessor() {
            @Override
            public LoginTypeEnum getLoginType() {
                return LoginTypeEnum.FORM;
            }

            @Override
            public String obtainUsername(final ServletRequest servletRequest) {
                return servletRequest.getParameter("username");
            }

            @Override
            public String obtainPassword(final ServletRequest servletRequest) {
                return servletRequest.getParameter("password");
            }

            @Override
            public String obtainCaptcha(ServletRequest servletRequest) {
                return servletRequest.getParameter(LOGIN_CAPTCHA_KEY);
            }

            @Override
            public String obtainCapUid(ServletRequest servletRequest) {
                return servletRequest.getParameter(LOGIN_CAPTCHA_UID);
            }
        };
    }
}
