package com.dortera.security;

import java.util.Set;

import org.springframework.security.web.util.matcher.RequestMatcher;

import reactor.util.function.Tuple2;

public interface RequestMatcherCreator {

	/**
	 * t1: pattern
	 * t2: method
	 * @param metaResources 资源
	 * @return 请求匹配器s
	 */
	Set<RequestMatcher> convertToRequestMatcher(Set<Tuple2<String, String>> metaResources);
}
