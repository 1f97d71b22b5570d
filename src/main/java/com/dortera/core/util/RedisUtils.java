/*
 * Thin wrapper over StringRedisTemplate for reading, deleting and expiring string keys. The
 * template arrives by setter injection, so the methods work only after Spring has wired the bean.
 */
package com.dortera.core.util;

import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Redis 工具类, 键与值均按字符串存放
 */
@Component
public class RedisUtils {

    private StringRedisTemplate redisTemplate;

    @Autowired
    public void setRedisTemplate(StringRedisTemplate redisTemplate) {
        this.redisTemplate = redisTemplate;
    }

    public Object get(String key) {
        // A null key returns null without contacting Redis; a missing key also yields null.
        return key == null ? null : redisTemplate.opsForValue().get(key);
    }

    public void del(String... keys) {
        // Deletes the keys one call at a time, so an empty argument list does nothing.
        for (String key : keys) {
            redisTemplate.delete(key);
        }
    }

    /**
     * 剩余有效时间(秒)
     */
    public long getExpire(String key) {
        Long expire = redisTemplate.getExpire(key, TimeUnit.SECONDS);
        // A null answer from the template is reported as 0 seconds.
        return expire == null ? 0 : expire;
    }

    public boolean expire(String key, long time, TimeUnit timeUnit) {
        // A non-positive time returns false without contacting Redis, so the key keeps its current
        // expiry.
        return time > 0 && Boolean.TRUE.equals(redisTemplate.expire(key, time, timeUnit));
    }
}
