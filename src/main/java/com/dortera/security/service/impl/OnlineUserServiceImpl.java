/*
 * Keeps a record of each login in Redis and removes a user's other sessions. save writes one JSON
 * entry per token under the configured online-key prefix, and that entry expires when the token
 * does. checkLoginOnUser scans every key with that prefix and reads each one through getOne. It
 * then deletes the entries of the same user name, except the entry for the token to keep. Both
 * methods take the prefix and the lifetime from the injected JwtProperties.
 */
package com.dortera.security.service.impl;

import cn.hutool.json.JSONUtil;

import com.dortera.security.config.bean.JwtProperties;
import com.dortera.security.service.OnlineUserService;
import com.dortera.security.service.entity.JwtUserDto;
import com.dortera.security.service.entity.OnlineUserDO;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class OnlineUserServiceImpl implements OnlineUserService {

    private JwtProperties properties;
    private StringRedisTemplate redisTemplate;

    @Autowired
    public void setProperties(JwtProperties properties) {
        this.properties = properties;
    }

    @Autowired
    public void setRedisTemplate(StringRedisTemplate redisTemplate) {
        this.redisTemplate = redisTemplate;
    }

    @Override
    public void save(JwtUserDto jwtUserDto, String token, HttpServletRequest request) {
        OnlineUserDO onlineUser = new OnlineUserDO();
        onlineUser.setUserName(jwtUserDto.getUsername());
        onlineUser.setBrowser(request.getHeader(HttpHeaders.USER_AGENT));
        onlineUser.setIp(request.getRemoteAddr());
        onlineUser.setKey(token);
        onlineUser.setLoginTime(new Date());
        // The key is the prefix plus the token, so each login gets its own entry, and Redis drops
        // it after the token validity in milliseconds. Saving the same token again overwrites the
        // entry and restarts its expiry.
        redisTemplate.opsForValue().set(properties.getOnlineKey() + token, JSONUtil.toJsonStr(onlineUser),
                properties.getTokenValidityInMilliseconds(), TimeUnit.MILLISECONDS);
    }

    @Override
    public void checkLoginOnUser(String userName, String ignoreToken) {
        // The prefix pattern is matched across the whole key space. A key that expires between
        // this scan and getOne reads back as null and is skipped below.
        Set<String> keys = redisTemplate.keys(properties.getOnlineKey() + "*");
        if (keys == null) {
            return;
        }
        for (String key : keys) {
            OnlineUserDO onlineUser = getOne(key);
            // userName must not be null, or equals throws. The key to keep is rebuilt from the
            // same prefix, so the session for ignoreToken survives and every other session of that
            // user is deleted.
            if (onlineUser != null && userName.equals(onlineUser.getUserName())
                    && !key.equals(properties.getOnlineKey() + ignoreToken)) {
                redisTemplate.delete(key);
            }
        }
    }

    @Override
    public OnlineUserDO getOne(String key) {
        // Returns null when the key is absent or has already expired.
        String json = redisTemplate.opsForValue().get(key);
        return json == null ? null : JSONUtil.toBean(json, OnlineUserDO.class);
    }
}
