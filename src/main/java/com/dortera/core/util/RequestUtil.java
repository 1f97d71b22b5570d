/*
 * Reads the whole request body as text through the request's reader and rethrows IO failures
 * unchecked.
 */
package com.dortera.core.util;

import cn.hutool.core.io.IoUtil;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.servlet.ServletRequest;

/**
 * 请求工具类
 */
public final class RequestUtil {

    private RequestUtil() {
    }

    /**
     * 读取请求体文本
     */
    public static String obtainBody(ServletRequest request) {
        try {
            // The body can be consumed only once, so later reads of it on the same request get
            // nothing more.
            return IoUtil.read(request.getReader());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
