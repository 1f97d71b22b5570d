/*
 * Unchecked exception for business rule failures that carries an optional ApiCode. The
 * message-only constructor leaves the code null, so readers of getCode must expect null.
 */
package com.dortera.core.exception;

import com.dortera.core.base.ApiCode;

/**
 * 业务异常
 *
 */
public class BusinessException extends RuntimeException {

    private static final long serialVersionUID = -2303357122330162359L;

    private final ApiCode code;

    public BusinessException(String message) {
        this(null, message);
    }

    public BusinessException(ApiCode code, String message) {
        super(message);
        this.code = code;
    }

    public ApiCode getCode() {
        return code;
    }
}
