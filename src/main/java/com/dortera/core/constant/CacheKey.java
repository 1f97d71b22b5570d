package com.dortera.core.constant;

/**
 * 缓存键常量接口
 * 存放公共的redis缓存key
 *
 */
public interface CacheKey {


}
