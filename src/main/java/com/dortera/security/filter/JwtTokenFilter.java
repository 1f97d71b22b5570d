/*
 * Authenticates requests that carry a token in the configured header. The configured prefix is
 * stripped from the header value. The rest is looked up in the online-user store under the online
 * key followed by the token. When a stored user is found, TokenProvider builds the Spring Security
 * authentication, the token is checked for renewal, and the chain continues. A token with no
 * stored user gets a JSON error from JsonAuthenticationEntryPoint and the chain stops. Requests
 * without a token pass through unauthenticated, except GET /sys/users/current, which throws.
 */
package com.dortera.security.filter;

import com.dortera.core.exception.BadJwtTokenException;
import com.dortera.security.TokenProvider;
import com.dortera.security.config.bean.JwtProperties;
import com.dortera.security.handle.JsonAuthenticationEntryPoint;
import com.dortera.security.service.OnlineUserService;
import com.dortera.security.service.entity.OnlineUserDO;

import io.jsonwebtoken.ExpiredJwtException;

import java.io.IOException;
import java.util.Optional;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.extern.slf4j.Slf4j;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.util.StringUtils;
import org.springframework.web.filter.GenericFilterBean;

@Slf4j
public class JwtTokenFilter extends GenericFilterBean {

    private final JwtProperties jwtProperties;
    private final OnlineUserService onlineUserService;
    private final TokenProvider tokenProvider;
    private final AuthenticationEntryPoint authenticationEntryPoint = new JsonAuthenticationEntryPoint();

    /**
     * Only this endpoint refuses to run without a token; every other token-less request is passed
     * on for later security rules to judge.
     */
    private final AntPathRequestMatcher currentMatcher = new AntPathRequestMatcher("/sys/users/current", "GET");

    public JwtTokenFilter(JwtProperties jwtProperties, OnlineUserService onlineUserService, TokenProvider tokenProvider) {
        this.jwtProperties = jwtProperties;
        this.onlineUserService = onlineUserService;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {

        logger.debug("JWT token filter triggerred");

        HttpServletRequest httpServletRequest = (HttpServletRequest) servletRequest;

        Optional<String> token = resolveToken(httpServletRequest);
        if(token.isEmpty()) {
            if (currentMatcher.matches(httpServletRequest)) {
                // Thrown rather than sent through the entry point, so it leaves this filter and is
                // handled by whatever sits above it in the chain.
                throw new BadJwtTokenException("获取当前用户信息需提供令牌");
            }
        }

        if(token.isPresent()) {
            final String t = token.get();
            OnlineUserDO onlineUserDO = null;
            try {
                // The store key joins online key and token with no separator, e.g. "online-" and
                // "abc" give "online-abc". An ExpiredJwtException from the lookup is only logged,
                // leaving the user null so the request takes the error branch below.
                onlineUserDO = onlineUserService.getOne(String.format("%s%s", jwtProperties.getOnlineKey(), t));
            } catch (ExpiredJwtException e) {
                log.error(e.getMessage());
            }
            // The token can be empty when the header holds nothing but the prefix, and such a
            // token is treated like an unknown one.
            if (onlineUserDO != null && StringUtils.hasText(t)) {
                Authentication authentication = tokenProvider.getAuthentication(t);
                // The authentication must be in the security context before the chain runs so
                // later filters and controllers see the caller as logged in.
                SecurityContextHolder.getContext().setAuthentication(authentication);
                tokenProvider.checkRenewal(t);
                filterChain.doFilter(servletRequest, servletResponse);
            } else {
                // The error JSON is written and the chain is not continued, so the request goes no
                // further.
                authenticationEntryPoint.commence(httpServletRequest,
                        (HttpServletResponse) servletResponse,
                        new BadJwtTokenException("认证令牌已过期"));
            }
        } else {
            filterChain.doFilter(servletRequest, servletResponse);
        }
    }

    private Optional<String> resolveToken(HttpServletRequest request) throws BadJwtTokenException {
        String bearerToken = request.getHeader(jwtProperties.getHeader());
        if (org.apache.commons.lang3.StringUtils.isNotBlank(bearerToken) && bearerToken.startsWith(jwtProperties.getTokenStartWith())) {
            // Example: with prefix "Bearer " the header "Bearer abc" yields "abc".
            return Optional.of(bearerToken.replace(jwtProperties.getTokenStartWith(), ""));
        }
        // Also reached when the header is missing, so the logged value may be null.
        log.debug("Illegal token: {}", bearerToken);
        return Optional.empty();
    }
}
