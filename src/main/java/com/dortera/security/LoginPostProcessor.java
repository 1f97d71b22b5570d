/*
 * Contract for pulling username, password, captcha and capuid out of a login request of one
 * LoginTypeEnum kind.
 */
package com.dortera.security;

import javax.servlet.ServletRequest;

public interface LoginPostProcessor {

  LoginTypeEnum getLoginType();

  String obtainUsername(ServletRequest request);

  String obtainPassword(ServletRequest request);

  String obtainCaptcha(ServletRequest request);

  String obtainCapUid(ServletRequest request);
}
