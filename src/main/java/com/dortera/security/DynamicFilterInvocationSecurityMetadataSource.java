/*
 * Supplies Spring Security with the access attributes for web requests. Each single request gets
 * an empty attribute list, while the complete attribute set is built from the codes of all roles
 * in the role repository.
 */
package com.dortera.security;

import com.dortera.system.entity.SysRoleDO;
import com.dortera.system.repo.SysPermissionRepo;
import com.dortera.system.repo.SysRoleRepo;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.security.access.ConfigAttribute;
import org.springframework.security.access.SecurityConfig;
import org.springframework.security.web.FilterInvocation;
import org.springframework.security.web.access.intercept.FilterInvocationSecurityMetadataSource;

/**
 * 分层分级管理 资源
 *
 */

public class DynamicFilterInvocationSecurityMetadataSource implements FilterInvocationSecurityMetadataSource {

	@Resource
	private RequestMatcherCreator requestMatcherCreator;
	@Resource
	private SysPermissionRepo sysPermissionRepo;
	@Resource
	private SysRoleRepo sysRoleRepo;

	@Override
	public Collection<ConfigAttribute> getAttributes(Object object) throws IllegalArgumentException {
		// 为空 不做拦截
		return SecurityConfig.createList();
	}

	@Override
	public Collection<ConfigAttribute> getAllConfigAttributes() {
		List<SysRoleDO> roleList = this.sysRoleRepo.findAll();
		// Reads every role on each call and turns each code into one SecurityConfig attribute, so
		// roles ADMIN and USER give two attributes and an empty table gives an empty list.
		String[] roleCodeList = roleList.stream().map(SysRoleDO::getCode).toArray(String[]::new);
		return SecurityConfig.createList(roleCodeList);
	}

	@Override
	public boolean supports(Class<?> clazz) {
		// Limits this source to FilterInvocation objects, the web-request kind.
		return FilterInvocation.class.isAssignableFrom(clazz);
	}
}
