/*
 * Turns servlet error dispatches into JSON ApiResult maps. The error handler gathers Spring Boot's
 * error attributes, logs them, and builds a default failure from the message. It then checks the
 * original exception: a BusinessException supplies its own code and message, and a
 * MethodArgumentNotValidException becomes a PARAMETER_EXCEPTION result listing field errors. The
 * body is returned with HTTP 200.
 */
package com.dortera.core.exception.rest;

import com.dortera.core.base.ApiCode;
import com.dortera.core.base.ApiResult;
import com.dortera.core.exception.BusinessException;
import com.dortera.core.vo.RequestBindingErrorVO;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.web.ErrorProperties;
import org.springframework.boot.autoconfigure.web.servlet.error.BasicErrorController;
import org.springframework.boot.web.error.ErrorAttributeOptions;
import org.springframework.boot.web.error.ErrorAttributeOptions.Include;
import org.springframework.boot.web.servlet.error.DefaultErrorAttributes;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 基本异常捕捉
 *
 */
@RestController
public class FilterErrorController extends BasicErrorController {

    private static final Logger log = LoggerFactory.getLogger(FilterErrorController.class);

    /**
     * Gives the parent a newly created DefaultErrorAttributes and default ErrorProperties, so
     * getErrorAttributes below reads from that instance.
     */
    public FilterErrorController() {
        // 生成异常时返回的DefaultErrorAttributes对象
        super(new DefaultErrorAttributes(), new ErrorProperties());
    }

    // 产生json数据 其他错误会来到这里  ，注意到返回定义都为ApiResult
    @RequestMapping(produces = {MediaType.APPLICATION_JSON_VALUE})
    public ResponseEntity<Map<String, Object>> error(HttpServletRequest request) {
        // Asks for message, binding errors, stack trace and exception class; this full map, trace
        // included, is only logged, because body is replaced before returning.
        Map<String, Object> body = getErrorAttributes(request,
                ErrorAttributeOptions.of(Include.MESSAGE, Include.BINDING_ERRORS,Include.STACK_TRACE,Include.EXCEPTION));//生成异常时返回的DefaultErrorAttributes对象
        log.error(body.toString());
        // Fallback result carrying the raw message attribute; it stands when the exception is
        // absent or is neither of the types checked below.
        ApiResult<Object> r = ApiResult.fail(ApiCode.FAIL, body.get("message"));
        body = ApiResult.toMap(r);

        // DefaultErrorAttributes stores an exception resolved by the MVC handler under this
        // attribute name; one thrown in a filter is only under the servlet container's
        // javax.servlet.error.exception. With neither, no check below matches.
        Object exception = Optional.ofNullable(request.getAttribute("org.springframework.boot.web.servlet.error.DefaultErrorAttributes.ERROR"))
                .orElse(request.getAttribute(RequestDispatcher.ERROR_EXCEPTION));
        if(exception instanceof BusinessException) {
            BusinessException e = (BusinessException) exception;
            // A BusinessException without a code falls back to ApiCode.FAIL but keeps its own
            // message.
            ApiResult<Object> result = ApiResult.fail(e.getCode() == null?ApiCode.FAIL:e.getCode(), e.getMessage());
            body = ApiResult.toMap(result);
        }
        if(exception instanceof MethodArgumentNotValidException) {
            // Only field errors are mapped, each to its field name and default message;
            // object-level errors in the binding result are not included.
            List<RequestBindingErrorVO> errors = ((MethodArgumentNotValidException) exception).getBindingResult().getFieldErrors().stream().map(fieldError -> {
                RequestBindingErrorVO vo = new RequestBindingErrorVO();
                vo.setField(fieldError.getField()).setMsg(fieldError.getDefaultMessage());
                return vo;
            }).collect(Collectors.toList());
            ApiResult<List<RequestBindingErrorVO>> result = ApiResult.fail(ApiCode.PARAMETER_EXCEPTION, errors);
            body = ApiResult.toMap(result);
        }

        // ResponseEntity.of on a present Optional yields a 200 OK response, so clients read the
        // failure from the ApiResult body, not the HTTP status.
        return ResponseEntity.of(Optional.of(body));
    }

    /**
     * 错误页路径
     *
     * @return 错误页路径
     */
    public String getErrorPath() {
        return "error/error";
    }

}
