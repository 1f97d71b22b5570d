/*
 * Serves as the authenticated principal: it wraps the system user, an optional employee record,
 * data scope ids, role names and granted authorities, and answers Spring Security's UserDetails
 * questions from them. Username, password and enabled state come from the wrapped user, while the
 * expiry, lock and credential-expiry checks always pass. All fields are fixed at construction.
 */
package com.dortera.security.service.entity;

import com.dortera.org.vo.EmployeeVO;
import com.dortera.system.entity.SysUserDTO;
import com.fasterxml.jackson.annotation.JsonIgnore;

import cn.hutool.core.annotation.PropIgnore;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.springframework.security.core.CredentialsContainer;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * 登录用户信息(认证主体)
 */
public class JwtUserDto implements UserDetails, CredentialsContainer {

    private static final long serialVersionUID = -1386422519823584183L;

    private final SysUserDTO user;

    private final EmployeeVO employee;

    private final List<Long> dataScopes;

    private final List<String> roles;

    private final Collection<? extends GrantedAuthority> authorities;

    /**
     * employee must be a non-null Optional; an empty one is stored as null, so getEmployee returns
     * null for a user with no employee record. user must be non-null because several methods below
     * dereference it.
     */
    public JwtUserDto(SysUserDTO user, Optional<EmployeeVO> employee, List<Long> dataScopes, List<String> roles,
                      Collection<? extends GrantedAuthority> authorities) {
        this.user = user;
        this.employee = employee.orElse(null);
        this.dataScopes = dataScopes;
        this.roles = roles;
        this.authorities = authorities;
    }

    public SysUserDTO getUser() {
        return user;
    }

    public EmployeeVO getEmployee() {
        return employee;
    }

    public List<Long> getDataScopes() {
        return dataScopes;
    }

    public List<String> getRoles() {
        return roles;
    }

    @Override
    public Collection<? extends GrantedAuthority> getAuthorities() {
        return authorities;
    }

    /**
     * 密码不对外输出
     */
    @JsonIgnore
    @PropIgnore
    @Override
    public String getPassword() {
        return user.getPassword();
    }

    @Override
    public String getUsername() {
        return user.getUsername();
    }

    @JsonIgnore
    @PropIgnore
    @Override
    public boolean isAccountNonExpired() {
        return true;
    }

    @JsonIgnore
    @PropIgnore
    @Override
    public boolean isAccountNonLocked() {
        return true;
    }

    @JsonIgnore
    @PropIgnore
    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        // A null enabled flag counts as disabled, because Boolean.TRUE.equals(null) is false and
        // only TRUE yields true.
        return Boolean.TRUE.equals(user.getEnabled());
    }

    /**
     * 认证通过后清除密码, 登录应答中不带密码
     */
    @Override
    public void eraseCredentials() {
        // This nulls the password on the wrapped SysUserDTO itself, so any other holder of that
        // same object also loses it, and getPassword returns null afterwards.
        user.setPassword(null);
    }
}
