/*
 * Gives JPA auditing the current user as first name, a colon and the username, e.g. "X:x1", taken
 * from a JwtUserDto principal.
 */
package com.dortera.security.config;

import com.dortera.security.service.entity.JwtUserDto;

import java.util.Optional;

import org.springframework.data.domain.AuditorAware;
import org.springframework.security.core.context.SecurityContextHolder;

public class SpringSecurityAuditorAware implements AuditorAware<String> {

    @Override
    public Optional<String> getCurrentAuditor() {
        try {
            // With no authentication present, this throws, and the catch below turns that into the
            // empty-string fallback.
            Object user = SecurityContextHolder.getContext().getAuthentication().getPrincipal();
            if(user instanceof JwtUserDto) {
                JwtUserDto u = (JwtUserDto)user;
                return Optional.of(u.getUser().getFirstName() + ":" + u.getUser().getUsername());
            }
        } catch(Exception e) {}
        return Optional.of("");
    }
}
