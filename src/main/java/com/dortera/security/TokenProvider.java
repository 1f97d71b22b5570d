/*
 * Issues and reads the HS512-signed JWTs used for login sessions, whose lifetime is kept in Redis
 * rather than in the token. afterPropertiesSet must run before any other method, since it builds
 * the shared parser and builder from the configured secret. createToken packs comma-joined role
 * codes and the user id into claims, and getAuthentication reverses this, reloads the user and
 * employee and builds a Spring Authentication. checkRenewal extends the Redis key formed from the
 * online-key prefix plus the token when it nears expiry, and getToken cuts the raw token out of
 * the request header.
 */
package com.dortera.security;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dortera.core.base.ApiCode;
import com.dortera.core.exception.BusinessException;
import com.dortera.core.util.RedisUtils;
import com.dortera.org.service.EmployeeService;
import com.dortera.org.vo.EmployeeVO;
import com.dortera.security.config.bean.JwtProperties;
import com.dortera.security.service.entity.JwtUserDto;
import com.dortera.system.entity.SysUserDTO;
import com.dortera.system.service.SysUserService;
import com.dortera.system.vo.SysRoleVO;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.JwtParser;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.io.Decoders;
import io.jsonwebtoken.security.Keys;

import java.security.Key;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.stereotype.Component;

/**
 * Token的相关处理
 *
 */
@Component
public class TokenProvider implements InitializingBean {

	private final static Logger log = LoggerFactory.getLogger(TokenProvider.class);
	private final JwtProperties properties;
	private final RedisUtils redisUtils;
	public static final String AUTHORITIES_KEY = "auth";
	public static final String USER_ID = "userid";
	private JwtParser jwtParser;
	private JwtBuilder jwtBuilder;
	private final SysUserService sysUserService;
	private final EmployeeService employeeService;

	public TokenProvider(JwtProperties properties, RedisUtils redisUtils, SysUserService sysUserService, EmployeeService employeeService) {
		this.properties = properties;
		this.redisUtils = redisUtils;
		this.sysUserService = sysUserService;
		this.employeeService = employeeService;
	}

	@Override
	public void afterPropertiesSet() {
		// Spring calls this after the constructor. The secret is base64 text, and jjwt rejects a
		// decoded key too short for HS512, so a short secret fails at startup.
		byte[] keyBytes = Decoders.BASE64.decode(properties.getBase64Secret());
		Key key = Keys.hmacShaKeyFor(keyBytes);
		jwtParser = Jwts.parserBuilder()
				.setSigningKey(key)
				.build();
		jwtBuilder = Jwts.builder()
				.signWith(key, SignatureAlgorithm.HS512);
	}

	/**
	 * 创建Token 设置永不过期， Token 的时间有效性转到Redis 维护
	 *
	 * @param authentication /
	 * @return /
	 */
	public String createToken(Authentication authentication) {
		// Authorities become one comma-separated string, e.g. ROLE_A and ROLE_B give
		// "ROLE_A,ROLE_B", which getAuthentication splits back apart.
		String authorities = authentication.getAuthorities().stream()
				.map(GrantedAuthority::getAuthority)
				.collect(Collectors.joining(","));

		// The principal must be a JwtUserDto, like the one the UserDetailsManager in
		// SecuritySetupConfig builds; any other type fails with ClassCastException.
		JwtUserDto user = (JwtUserDto) authentication.getPrincipal();

		return jwtBuilder
				// 加入ID确保生成的 Token 都不一致
				.setId(IdUtil.simpleUUID())
				.setIssuer(properties.getIssuer())
				.setAudience(properties.getAudience())
				.claim(AUTHORITIES_KEY, authorities)
				.claim(USER_ID, user.getUser().getId())
				.setSubject(authentication.getName())
				.compact();
	}

	/**
	 * Puts the same claims into the token as the Authentication overload, but reads the role codes
	 * straight from the user DTO, so no Authentication object is needed.
	 */
	public String createToken(SysUserDTO user) {
		return jwtBuilder
				// 加入ID确保生成的 Token 都不一致
				.setId(IdUtil.simpleUUID())
				.setIssuer(properties.getIssuer())
				.setAudience(properties.getAudience())
				.claim(AUTHORITIES_KEY, user.getRoles().stream().map(SysRoleVO::getCode).collect(Collectors.joining(",")))
				.claim(USER_ID, user.getId())
				.setSubject(user.getUsername())
				.compact();
	}

	/**
	 * 依据Token 获取鉴权信息
	 *
	 * @param token /
	 * @return /
	 */
	public Authentication getAuthentication(String token) {
		// Parsing throws if the signature does not match the configured key, before any user
		// lookup happens.
		Claims claims = getClaims(token);
		Object authoritiesStr = claims.get(AUTHORITIES_KEY);
		Object userId = claims.get(USER_ID);
		// The userid claim is read back through toString, so it works whether the parsed number is
		// an Integer or a Long. A token without this claim fails here with NullPointerException.
		Optional<SysUserDTO> userOpt = this.sysUserService.getById(Long.valueOf(userId.toString()));
		if (userOpt.isEmpty()) {
			throw new BusinessException(ApiCode.NO_USER_FOUND_EXCEPTION, "用户：" + userId + ", 未找到");
		}
		// Granted authorities come from the token claim, not the database; an empty or missing
		// claim gives an empty list.
		Collection<? extends GrantedAuthority> authorities =
			ObjectUtil.isNotEmpty(authoritiesStr) ?
				Arrays.stream(authoritiesStr.toString().split(","))
					.map(SimpleGrantedAuthority::new)
					.collect(Collectors.toList()) : Collections.emptyList();

		// 创建 JwtUserDto 对象
		Optional<EmployeeVO> employeeOpt = this.employeeService.oneBySysUserName(userOpt.get().getUsername());
		// The principal holds the role codes stored now, so roles changed after login show up in
		// the principal but not in the authorities read from the token.
		JwtUserDto principal = new JwtUserDto(userOpt.get(), employeeOpt, new ArrayList<>(), new ArrayList<>(),
			AuthorityUtils.createAuthorityList(userOpt.get().getRoles().stream().map(SysRoleVO::getCode).toArray(String[]::new)));

		UsernamePasswordAuthenticationToken auth = new UsernamePasswordAuthenticationToken(principal, token, authorities);
		auth.setDetails(userId);
		return auth;
	}

	/**
	 * @param token /
	 *              返回内容 getSubject 是username
	 *              get("auth")
	 */
	public Claims getClaims(String token) {
		return jwtParser.parseClaimsJws(token)
				.getBody();
	}

	/**
	 * @param token 需要检查的token
	 */
	public void checkRenewal(String token) {
		// 判断是否续期token,计算token的过期时间
		long time = redisUtils.getExpire(properties.getOnlineKey() + token) * 1000;
		// The value from getExpire is multiplied by 1000, so time is in milliseconds and treated
		// as seconds left; expireDate minus now is therefore about time again.
		Date expireDate = DateUtil.offset(new Date(), DateField.MILLISECOND, (int) time);
		// 判断当前时间与过期时间的时间差
		long differ = expireDate.getTime() - System.currentTimeMillis();
		// 如果在续期检查的范围内，则续期
		if (differ <= properties.getDetect()) {
			// Example: 600000 ms left with detect at 1800000 triggers renewal, and the key then
			// lives 600000 plus renew milliseconds counted from now.
			long renew = time + properties.getRenew();
			redisUtils.expire(properties.getOnlineKey() + token, renew, TimeUnit.MILLISECONDS);
		}
	}

	/**
	 * 获取请求的token
	 *
	 * @param request /
	 */
	public String getToken(HttpServletRequest request) {
		final String requestHeader = request.getHeader(properties.getHeader());
		if (requestHeader != null && requestHeader.startsWith(properties.getTokenStartWith())) {
			// With a prefix of "Bearer ", the header "Bearer abc" yields "abc"; a missing header
			// or one with another prefix yields null.
			return requestHeader.substring(properties.getTokenStartWith().length());
		}
		return null;
	}
}
