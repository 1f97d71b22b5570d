/*
 * Registers the security beans: properties bound from the login and jwt prefixes, a factory
 * turning pattern and method pairs into Ant-style request matchers, a BCrypt password encoder, the
 * dynamic metadata source, a role voter with an affirmative decision manager, a user-loading
 * service and the auditor for JPA auditing. Users are loaded through SysUserService and wrapped
 * with their employee record into a JwtUserDto, the same principal type TokenProvider rebuilds
 * from a token.
 */
package com.dortera.security.config;

import com.dortera.org.service.EmployeeService;
import com.dortera.org.vo.EmployeeVO;
import com.dortera.security.DynamicFilterInvocationSecurityMetadataSource;
import com.dortera.security.RequestMatcherCreator;
import com.dortera.security.config.bean.JwtProperties;
import com.dortera.security.config.bean.LoginProperties;
import com.dortera.security.service.entity.JwtUserDto;
import com.dortera.system.entity.SysUserDTO;
import com.dortera.system.service.SysUserService;
import com.dortera.system.vo.SysRoleVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.domain.AuditorAware;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;
import org.springframework.security.access.AccessDecisionManager;
import org.springframework.security.access.AccessDecisionVoter;
import org.springframework.security.access.vote.AffirmativeBased;
import org.springframework.security.access.vote.RoleVoter;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.provisioning.UserDetailsManager;
import org.springframework.security.web.access.intercept.FilterInvocationSecurityMetadataSource;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;

/**
 * 安全 配置
 * 1.用户名密码 加密
 * 2. 接口 标注 权限配置 动态配置
 */
@Configuration
@EnableJpaAuditing
public class SecuritySetupConfig {

    /**
     * 配置登录验证码
     */
    @Bean
    @ConfigurationProperties(prefix = "login", ignoreUnknownFields = true)
    public LoginProperties captchaProperties() {
        return new LoginProperties();
    }

    @Bean
    @ConfigurationProperties(prefix = "jwt", ignoreUnknownFields = true)
    public JwtProperties securityProperties() {
        return new JwtProperties();
    }

    @Bean
    public RequestMatcherCreator requestMatcherCreator() {
        return (metaResources) -> metaResources.stream()
                .map(r -> new AntPathRequestMatcher(r.getT1(), r.getT2()))
                .collect(Collectors.toSet());
    }

    /**
     * 加密
     */
    @Bean
    public PasswordEncoder passwordEncoder() {
        // Each encode call uses a fresh salt, so the same password hashes differently every time
        // while matches still succeeds against any of those hashes.
        return new BCryptPasswordEncoder();
    }

    /**
     * 生成授权信息
     * @return 授权信息
     */
    @Bean
    public FilterInvocationSecurityMetadataSource filterInvocationSecurityMetadataSource() {
        return new DynamicFilterInvocationSecurityMetadataSource();
    }

    @Bean
    public RoleVoter roleVoter() {
        // By default RoleVoter votes only on attributes that begin with ROLE_ and abstains on all
        // others.
        return new RoleVoter();
    }

    @Bean
    public AccessDecisionManager affirmativeBase(List<AccessDecisionVoter<?>> decisionVoters) {
        // Spring injects every AccessDecisionVoter bean, the RoleVoter above included.
        // AffirmativeBased grants access when any voter grants; otherwise it denies if a voter
        // denied, and it also denies by default when all voters abstain.
        return new AffirmativeBased(decisionVoters);
    }

    /**
     * 认证解析工具类
     */
    @Bean
    public UserDetailsManager userDetailsManager() {
        return new UserDetailsManager() {
            // Spring fills these @Resource fields because the anonymous object is itself the
            // registered bean.
            @Resource
            private SysUserService sysUserService;
            @Resource
            private EmployeeService employeeService;

            @Override
            public void createUser(UserDetails user) {

            }

            @Override
            public void updateUser(UserDetails user) {

            }

            @Override
            public void deleteUser(String username) {

            }

            @Override
            public void changePassword(String oldPassword, String newPassword) {

            }

            @Override
            public boolean userExists(String username) {
                return sysUserService.isUserExists(username);
            }

            @Override
            public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException {
                // A missing user becomes UsernameNotFoundException. A found user is wrapped with
                // its optional employee record, two empty lists and one authority per role code,
                // the same shape TokenProvider.getAuthentication builds.
                Optional<SysUserDTO> sysUserOpt = sysUserService.getUserByUsernameSec(username);
                return sysUserOpt.map(u -> {
                	Optional<EmployeeVO> employeeOpt = this.employeeService.oneBySysUserName(u.getUsername());
                	return new JwtUserDto(
						u,
						employeeOpt,
						new ArrayList<>(0),
						new ArrayList<>(0),
							// 用户被授予的角色集合
							AuthorityUtils.createAuthorityList(u.getRoles().stream().map(SysRoleVO::getCode).toArray(String[]::new))
                );}).orElseThrow(() -> new UsernameNotFoundException("用户不存在: " + username));
            }
        };
    }

    @Bean
    public AuditorAware<String> auditorProvider() {
        // Supplies the name written into audited fields for the JPA auditing this class enables.
        return new SpringSecurityAuditorAware();
    }
}
