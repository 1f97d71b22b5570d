package com.dortera.security.service;

import com.dortera.security.service.entity.JwtUserDto;
import com.dortera.security.service.entity.OnlineUserDO;

import javax.servlet.http.HttpServletRequest;

/**
 * 在线用户服务
 */
public interface OnlineUserService {

    /**
     * 保存在线用户信息, 有效期为令牌有效期
     *
     * @param jwtUserDto 登录用户
     * @param token      令牌
     * @param request    请求
     */
    void save(JwtUserDto jwtUserDto, String token, HttpServletRequest request);

    /**
     * 踢掉该用户之前登录的会话
     *
     * @param userName    用户名
     * @param ignoreToken 保留的令牌(本次登录)
     */
    void checkLoginOnUser(String userName, String ignoreToken);

    /**
     * 查询在线用户
     *
     * @param key 在线用户key(onlineKey + token)
     * @return 在线用户, 不存在时为null
     */
    OnlineUserDO getOne(String key);
}
