/*
 * AuthenticationException subclass that carries just a message and adds no state, so
 * AuthenticationException handlers also catch it.
 */
package com.dortera.core.exception;

import org.springframework.security.core.AuthenticationException;

/**
 * 无效令牌
 *
 */
public class BadJwtTokenException extends AuthenticationException {

    private static final long serialVersionUID = 7542672984694936118L;

    public BadJwtTokenException(String msg) {
        super(msg);
    }
}
