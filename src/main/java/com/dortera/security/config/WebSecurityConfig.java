/*
 * Builds a single stateless security filter chain. A token filter, built from the JWT settings,
 * online-user service and token provider, and a pre-login filter bound to the login URL both sit
 * ahead of Spring's username-password filter. The login POST then goes through form login with the
 * injected success and failure handlers. Failed authentication and denied access go to the two
 * handlers set under exceptionHandling, and URL access is decided by the injected metadata source
 * and decision manager.
 */
package com.dortera.security.config;

import com.dortera.core.util.RedisUtils;
import com.dortera.security.JsonLoginProcessor;
import com.dortera.security.TokenProvider;
import com.dortera.security.config.bean.JwtProperties;
import com.dortera.security.filter.JwtTokenFilter;
import com.dortera.security.filter.PreLoginFilter;
import com.dortera.security.handle.JsonAuthenticationEntryPoint;
import com.dortera.security.handle.SimpleAccessDeniedException;
import com.dortera.security.service.OnlineUserService;

import java.util.Collections;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.access.AccessDecisionManager;
import org.springframework.security.config.annotation.ObjectPostProcessor;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.access.intercept.FilterInvocationSecurityMetadataSource;
import org.springframework.security.web.access.intercept.FilterSecurityInterceptor;
import org.springframework.security.web.authentication.AuthenticationFailureHandler;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;

/**
 * 安全过滤链 配置
 * 1. 登录: 验证码前置校验 + 用户名密码认证, 返回令牌
 * 2. 令牌: 在线会话校验
 * 3. 接口权限由动态资源配置决定
 */
@Configuration
@EnableWebSecurity
public class WebSecurityConfig {

    /**
     * 登录地址
     */
    public static final String LOGIN_URL = "/login";

    /**
     * Spring calls this once at startup with the listed beans; every filter and handler in the
     * chain is built from these parameters or created inline here.
     */
    @Bean
    public SecurityFilterChain securityFilterChain(HttpSecurity http,
                                                   JwtProperties jwtProperties,
                                                   OnlineUserService onlineUserService,
                                                   TokenProvider tokenProvider,
                                                   RedisUtils redisUtils,
                                                   AuthenticationSuccessHandler authenticationSuccessHandler,
                                                   AuthenticationFailureHandler authenticationFailureHandler,
                                                   FilterInvocationSecurityMetadataSource filterInvocationSecurityMetadataSource,
                                                   AccessDecisionManager accessDecisionManager) throws Exception {
        // 过滤器只在链中创建, 不注册为bean, 避免容器再执行一次
        JwtTokenFilter jwtTokenFilter = new JwtTokenFilter(jwtProperties, onlineUserService, tokenProvider);
        // Sharing LOGIN_URL with loginProcessingUrl below keeps this filter and form login on the
        // same endpoint, so change the constant rather than either call; its processor list holds
        // exactly one JsonLoginProcessor.
        PreLoginFilter preLoginFilter = new PreLoginFilter(LOGIN_URL, Collections.singletonList(new JsonLoginProcessor()), redisUtils);

        // With CSRF off and no session, each request is authenticated on its own and POSTs need no
        // CSRF token. The anyRequest().authenticated() mapping must stay, because Spring refuses
        // to build the URL interceptor without at least one mapping, even though the
        // post-processor below replaces the metadata source built from it.
        http.csrf().disable()
                // 无状态, 不使用session
                .sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS)
                .and()
                .formLogin()
                .loginProcessingUrl(LOGIN_URL)
                .successHandler(authenticationSuccessHandler)
                .failureHandler(authenticationFailureHandler)
                .and()
                .exceptionHandling()
                .authenticationEntryPoint(new JsonAuthenticationEntryPoint())
                .accessDeniedHandler(new SimpleAccessDeniedException())
                .and()
                .addFilterBefore(jwtTokenFilter, UsernamePasswordAuthenticationFilter.class)
                .addFilterBefore(preLoginFilter, UsernamePasswordAuthenticationFilter.class)
                // 由动态资源配置决定访问所需权限
                .authorizeRequests()
                .withObjectPostProcessor(new ObjectPostProcessor<FilterSecurityInterceptor>() {
                    // Runs once when Spring builds the FilterSecurityInterceptor, before the chain
                    // serves any request.
                    @Override
                    public <O extends FilterSecurityInterceptor> O postProcess(O interceptor) {
                        // The injected source now supplies the attributes each URL requires, in
                        // place of the one built from anyRequest().authenticated().
                        interceptor.setSecurityMetadataSource(filterInvocationSecurityMetadataSource);
                        // The injected manager rules on those attributes, so together with the
                        // line above access is decided by these two beans.
                        interceptor.setAccessDecisionManager(accessDecisionManager);
                        return interceptor;
                    }
                })
                .anyRequest().authenticated();
        return http.build();
    }
}
