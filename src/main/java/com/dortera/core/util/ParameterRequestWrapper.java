/*
 * Makes getParameter prefer a String request attribute of the same name and fall back to the real
 * parameter otherwise. Only getParameter is overridden.
 */
package com.dortera.core.util;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * 登录前置过滤器放入属性的用户名、密码, 以请求参数的形式交给登录过滤器
 */
public class ParameterRequestWrapper extends HttpServletRequestWrapper {

    public ParameterRequestWrapper(HttpServletRequest request) {
        super(request);
    }

    @Override
    public String getParameter(String name) {
        Object attribute = getAttribute(name);
        // A non-String attribute, or a missing one, is ignored, so the original parameter is
        // returned.
        return attribute instanceof String ? (String) attribute : super.getParameter(name);
    }
}
