/*
 * Holds one login session as stored in Redis: the user name, the browser's user agent, the remote
 * address, the token and the login time. It is written as JSON.
 */
package com.dortera.security.service.entity;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 在线用户(存放于Redis)
 */
@Data
public class OnlineUserDO implements Serializable {

    private static final long serialVersionUID = 3465370151282361583L;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 浏览器
     */
    private String browser;

    /**
     * IP
     */
    private String ip;

    /**
     * 令牌
     */
    private String key;

    /**
     * 登录时间
     */
    private Date loginTime;
}
