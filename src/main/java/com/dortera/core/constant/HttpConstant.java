/*
 * Shared HTTP strings: the UTF-8 charset name and the JSON content type.
 */
package com.dortera.core.constant;

/**
 * Http常量
 */
public interface HttpConstant {

    String CHARSET_ENCODING_UTF8 = "UTF-8";

    String CONTENT_TYPE_JSON = "application/json";
}
