/*
 * Handles requests rejected for lack of authority by writing a JSON failure result instead of an
 * error page. The result uses the VERIFICATION_CODE_EXCEPTION code and carries the
 * AccessDeniedException's own message to the client, so the wording the caller sees comes from
 * where access was denied.
 */
package com.dortera.security.handle;

import com.dortera.core.base.ApiCode;
import com.dortera.core.base.ApiResult;
import com.dortera.core.util.HttpServletResponseUtil;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.SneakyThrows;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.web.access.AccessDeniedHandler;

/**
 * 鉴权
 */
public class SimpleAccessDeniedException implements AccessDeniedHandler {

    @SneakyThrows
    public void handle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, AccessDeniedException e)
            throws IOException, ServletException {

        HttpServletResponseUtil.printJSON(
                httpServletResponse,
                ApiResult.fail(ApiCode.VERIFICATION_CODE_EXCEPTION,
                        e.getMessage()));

    }
}
