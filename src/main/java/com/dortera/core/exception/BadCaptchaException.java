/*
 * Message-only AuthenticationException subclass, so Spring Security code that catches
 * AuthenticationException also receives this failure.
 */
package com.dortera.core.exception;

import org.springframework.security.core.AuthenticationException;

/**
 * 验证码错误异常
 *
 */
public class BadCaptchaException extends AuthenticationException {

    private static final long serialVersionUID = 8337958032785176060L;

    public BadCaptchaException(String msg) {
        super(msg);
    }
}
