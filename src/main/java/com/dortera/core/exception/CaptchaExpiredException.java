/*
 * Adds nothing to AuthenticationException beyond its message constructor; the fixed
 * serialVersionUID keeps its serialized form stable across recompiles.
 */
package com.dortera.core.exception;

import org.springframework.security.core.AuthenticationException;

/**
 * 验证码过期异常
 */
public class CaptchaExpiredException extends AuthenticationException {

    private static final long serialVersionUID = -2209433381756411634L;

    public CaptchaExpiredException(String msg) {
        super(msg);
    }
}
