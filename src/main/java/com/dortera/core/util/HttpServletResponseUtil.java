/*
 * Writes any object as a UTF-8 JSON response body, using Hutool to serialize it.
 */
package com.dortera.core.util;

import cn.hutool.json.JSONUtil;

import com.dortera.core.constant.HttpConstant;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

/**
 * 以JSON输出响应
 */
public final class HttpServletResponseUtil {

    private HttpServletResponseUtil() {
    }

    public static void printJSON(HttpServletResponse response, Object object) throws IOException {
        // Set the encoding and content type before getWriter is first called, because the servlet
        // writer's charset is fixed once the writer is obtained.
        response.setCharacterEncoding(HttpConstant.CHARSET_ENCODING_UTF8);
        response.setContentType(HttpConstant.CONTENT_TYPE_JSON);
        response.getWriter().write(JSONUtil.toJsonStr(object));
        response.getWriter().flush();
    }
}
