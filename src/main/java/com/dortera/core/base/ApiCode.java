/*
 * Lists the response codes and default messages that results and business exceptions carry.
 * ApiResult marks a result successful only when its code is SUCCESS.
 */
package com.dortera.core.base;

/**
 * 接口返回码
 */
public enum ApiCode {

    SUCCESS(200, "操作成功"),
    FAIL(500, "操作失败"),
    NOT_FOUND(404, "未找到数据"),
    /**
     * Codes in the 51xx range cover request parameters, and codes in the 52xx range cover
     * authentication.
     */
    PARAMETER_EXCEPTION(5101, "请求参数校验异常"),
    PARAMETER_PARSE_EXCEPTION(5102, "请求参数解析异常"),
    AUTHENTICATION_EXCEPTION(5201, "登录认证失败"),
    UNAUTHENTICATED_EXCEPTION(5202, "未认证或令牌无效"),
    VERIFICATION_CODE_EXCEPTION(5203, "没有访问权限"),
    NO_USER_FOUND_EXCEPTION(5204, "用户不存在");

    private final int code;
    private final String msg;

    ApiCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
