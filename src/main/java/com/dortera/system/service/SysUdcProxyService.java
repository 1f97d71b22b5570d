/*
 * Declares a single hook that takes any object and returns an object.
 */
package com.dortera.system.service;

public interface SysUdcProxyService {
    public Object translate(Object o);
}
