package com.dortera.security.config.bean;

import lombok.Data;

/**
 * Jwt参数配置(jwt.*)
 */
@Data
public class JwtProperties {

    /**
     * Request Headers ： Authorization
     */
    private String header;

    /**
     * 令牌前缀，最后留个空格 Bearer
     */
    private String tokenStartWith;

    /**
     * 必须使用最少88位的Base64对该令牌进行编码
     */
    private String base64Secret;

    /**
     * 令牌签发者
     */
    private String issuer;

    /**
     * 令牌接收者
     */
    private String audience;

    /**
     * 令牌有效期(毫秒), 由Redis维护
     */
    private Long tokenValidityInMilliseconds;

    /**
     * 在线用户key
     */
    private String onlineKey;

    /**
     * token 续期检查范围(毫秒)
     */
    private Long detect;

    /**
     * 续期时间(毫秒)
     */
    private Long renew;
}
