/*
 * Lists the captcha styles offered: arithmetic, Chinese text, animated Chinese, animated GIF, and
 * spec.
 */
package com.dortera.security.config.bean;

/**
 * Description：验证码类型
 */
public enum CaptchaCodeEnum {

    /**
     * 算术
     */
    arithmetic,
    /**
     * 中文
     */
    chinese,
    /**
     * 中文gif
     */
    chinese_gif,
    /**
     * gif格式
     */
    gif,
    spec
}
