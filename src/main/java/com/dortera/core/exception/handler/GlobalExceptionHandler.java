/*
 * Holds only a class-level SLF4J logger and declares no methods or Spring annotations.
 */
package com.dortera.core.exception.handler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 全局异常处理器
 *
 */
public class GlobalExceptionHandler {

    private static final Logger log = LoggerFactory.getLogger(GlobalExceptionHandler.class);
}
