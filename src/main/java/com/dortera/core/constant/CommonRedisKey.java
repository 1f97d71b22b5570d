/*
 * Key templates whose %s placeholders take format arguments; LOGIN_USER_TOKEN takes two, and every
 * other key takes one.
 */
package com.dortera.core.constant;

public interface CommonRedisKey {
    String LOGIN_TOKEN = "login:token:%s";
    String LOGIN_USER = "login:user:%s";
    String LOGIN_SALT = "login:salt:%s";
    String LOGIN_USER_TOKEN = "login:user:token:%s:%s";
    String VERIFY_CODE = "verify.code:%s";
}
