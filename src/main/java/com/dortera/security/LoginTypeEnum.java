/*
 * Lists the login request formats, form or JSON, each with a readable Chinese description.
 */
package com.dortera.security;

/**登录类型枚举*/
public enum LoginTypeEnum {
    /**表单*/
    FORM("表单登录"),
    /**json*/
    JSON("JSON登录");

    private final String desc;

    LoginTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
