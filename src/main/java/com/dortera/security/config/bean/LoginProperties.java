package com.dortera.security.config.bean;

import lombok.Data;

/**
 * 登录参数配置(login.*)
 */
@Data
public class LoginProperties {

    /**
     * 账号单用户登录
     */
    private boolean singleLogin = false;

    /**
     * 验证码配置
     */
    private LoginCode loginCode = new LoginCode();

    /**
     * 验证码配置项
     */
    @Data
    public static class LoginCode {

        /**
         * 验证码类型
         */
        private CaptchaCodeEnum codeType = CaptchaCodeEnum.arithmetic;

        /**
         * 验证码有效期(分钟)
         */
        private Long expiration = 2L;

        /**
         * 验证码内容长度
         */
        private int length = 2;

        /**
         * 验证码宽度
         */
        private int width = 111;

        /**
         * 验证码高度
         */
        private int height = 36;
    }
}
