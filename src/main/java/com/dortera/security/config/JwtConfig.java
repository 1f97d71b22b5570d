/*
 * Defines the login outcome handlers. On success a JWT is created through TokenProvider, the
 * session is recorded by OnlineUserService, earlier sessions of the same user may be dropped, and
 * the prefixed token and the user are written back as JSON. On failure a JSON error is written
 * instead.
 */
package com.dortera.security.config;

import com.dortera.core.base.ApiCode;
import com.dortera.core.base.ApiResult;
import com.dortera.core.util.HttpServletResponseUtil;
import com.dortera.security.TokenProvider;
import com.dortera.security.config.bean.JwtProperties;
import com.dortera.security.config.bean.LoginProperties;
import com.dortera.security.service.OnlineUserService;
import com.dortera.security.service.entity.JwtUserDto;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.web.authentication.AuthenticationFailureHandler;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;

@Configuration
public class JwtConfig {

	private final static Logger log = LoggerFactory.getLogger(JwtConfig.class);
	private final JwtProperties properties;
	private final LoginProperties loginProperties;
	private final OnlineUserService onlineUserService;
	private final TokenProvider tokenProvider;

	@Bean
	public AuthenticationSuccessHandler authenticationSuccessHandler() {
		return (request, response, authentication) -> {
			// A committed response can take no more output, so the handler stops before creating a
			// token or saving a session.
			if (response.isCommitted()) {
				log.debug("Response has already been committed!!!");
				return;
			}
			String token = tokenProvider.createToken(authentication);
			final JwtUserDto jwtUserDto = (JwtUserDto) authentication.getPrincipal();
			// 保存在线信息
			onlineUserService.save(jwtUserDto, token, request);
			// Double-brace initialisation makes an anonymous HashMap subclass, hence the
			// serialVersionUID. The token goes out with the configured prefix already attached,
			// the same form getToken later strips from the header.
			Map<String, Object> authInfo = new HashMap<String, Object>(2) {
				private static final long serialVersionUID = -7157230580904317221L;

				{
					put("token", properties.getTokenStartWith() + token);
					put("user", jwtUserDto);
				}
			};
			// checkLoginOnUser runs only with single login enabled, after the new token is saved,
			// and it receives that token along with the username.
			if (loginProperties.isSingleLogin()) {
				//踢掉之前已经登录的token
				onlineUserService.checkLoginOnUser(jwtUserDto.getUsername(), token);
			}
			try {
				HttpServletResponseUtil.printJSON(response, ApiResult.ok(authInfo));
			} catch (Exception e) {
				e.printStackTrace();
			}
		};
	}

	@Bean
	public AuthenticationFailureHandler authenticationFailureHandler() {
		return (request, response, exception) -> {
			try {
				// Bad credentials map to the AUTHENTICATION_EXCEPTION code with a fixed message;
				// every other authentication failure sends its own message through ApiResult.fail.
				if (exception instanceof BadCredentialsException) {
					HttpServletResponseUtil.printJSON(response, ApiResult.fail(ApiCode.AUTHENTICATION_EXCEPTION, "账号密码不正确"));
				} else {
					HttpServletResponseUtil.printJSON(response, ApiResult.fail(exception.getMessage()));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		};
	}


	public JwtConfig(final OnlineUserService onlineUserService, final TokenProvider tokenProvider, final JwtProperties properties, final LoginProperties loginProperties) {
		this.onlineUserService = onlineUserService;
		this.tokenProvider = tokenProvider;
		this.properties = properties;
		this.loginProperties = loginProperties;
	}
}
