/*
 * Turns authentication failures into a JSON ApiResult written to the response. Every result starts
 * with the AUTHENTICATION_EXCEPTION code and that code's default message. Insufficient
 * authentication gets a fixed no-permission message. Bad credentials, bad captchas and bad JWT
 * tokens pass their own message on, and a BadJwtTokenException also switches the code to
 * UNAUTHENTICATED_EXCEPTION.
 */
package com.dortera.security.handle;

import com.dortera.core.base.ApiCode;
import com.dortera.core.base.ApiResult;
import com.dortera.core.exception.BadCaptchaException;
import com.dortera.core.exception.BadJwtTokenException;
import com.dortera.core.util.HttpServletResponseUtil;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.SneakyThrows;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.InsufficientAuthenticationException;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.AuthenticationEntryPoint;

/**
 * 认证失败后的操作定义
 */
public class JsonAuthenticationEntryPoint implements AuthenticationEntryPoint {
    @SneakyThrows
    @Override
    public void commence(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse,
                         AuthenticationException e) throws IOException, ServletException {

        ApiResult<Object> result = ApiResult.fail(ApiCode.AUTHENTICATION_EXCEPTION);
        if (e instanceof InsufficientAuthenticationException) {
            result.setMsg("当前用户没有该操作权限");
        }
        // The checks are separate ifs, not else-ifs, so an exception matching several types keeps
        // the changes of the last check it matches.
        if (e instanceof BadCredentialsException || e instanceof BadCaptchaException) {
            result.setMsg(e.getMessage());
        }
        if (e instanceof BadJwtTokenException) {
            result.setCode(ApiCode.UNAUTHENTICATED_EXCEPTION.getCode());
            result.setMsg(e.getMessage());
        }

        HttpServletResponseUtil.printJSON(httpServletResponse, result);
    }
}
