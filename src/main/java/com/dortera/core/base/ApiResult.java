/*
 * Builds the uniform response envelope. Every factory funnels into result, which copies the enum's
 * numeric code, sets success only for ApiCode.SUCCESS, and uses the enum's default message when no
 * message is given. toMap turns an envelope into a plain map through one shared Jackson mapper, so
 * error handlers can write it directly as a response body.
 */
package com.dortera.core.base;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * 接口统一返回结果
 */
@Data
@ApiModel(value = "返回结果")
public class ApiResult<T> implements Serializable {

    private static final long serialVersionUID = 4245410283946745734L;

    /**
     * JavaTimeModule lets java.time payloads such as LocalDateTime convert instead of failing. A
     * configured ObjectMapper is thread-safe, so one static instance serves every call.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().registerModule(new JavaTimeModule());

    @ApiModelProperty(value = "返回码")
    private int code;

    @ApiModelProperty(value = "是否成功")
    private boolean success;

    @ApiModelProperty(value = "返回信息")
    private String msg;

    @ApiModelProperty(value = "返回数据")
    private T data;

    public static <T> ApiResult<T> result(ApiCode apiCode, String msg, T data) {
        ApiResult<T> r = new ApiResult<>();
        r.setCode(apiCode.getCode());
        r.setSuccess(apiCode == ApiCode.SUCCESS);
        // A null msg falls back to the code's own message; for example, fail(ApiCode.NOT_FOUND)
        // yields code 404, success false and NOT_FOUND's message.
        r.setMsg(msg == null ? apiCode.getMsg() : msg);
        r.setData(data);
        return r;
    }

    public static <T> ApiResult<T> ok() {
        return ok(null);
    }

    public static <T> ApiResult<T> ok(T data) {
        return result(ApiCode.SUCCESS, null, data);
    }

    public static <T> ApiResult<T> fail(ApiCode apiCode) {
        return result(apiCode, null, null);
    }

    public static <T> ApiResult<T> fail(String msg) {
        return result(ApiCode.FAIL, msg, null);
    }

    public static <T> ApiResult<T> fail(ApiCode apiCode, String msg) {
        return result(apiCode, msg, null);
    }

    public static <T> ApiResult<T> fail(ApiCode apiCode, T data) {
        // A String payload becomes the message rather than the data: fail(NOT_FOUND, "x") gives
        // msg "x" and data null. A non-String payload keeps the default message and becomes the
        // data.
        return result(apiCode, data instanceof String ? (String) data : null, data instanceof String ? null : data);
    }

    /**
     * 转为Map, 供错误处理直接作为响应体
     */
    public static Map<String, Object> toMap(ApiResult<?> result) {
        // The anonymous TypeReference keeps the generic map type at runtime, so Jackson yields a
        // Map<String, Object> built from the getters: code, success, msg and data.
        return MAPPER.convertValue(result, new TypeReference<Map<String, Object>>() {});
    }
}
