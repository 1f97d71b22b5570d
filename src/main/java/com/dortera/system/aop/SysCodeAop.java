/*
 * Runs every method annotated with SysCodeProc, then passes its return value to
 * SysUdcProxyService.translate and hands the caller whatever that call returns in place of the
 * original result.
 */
package com.dortera.system.aop;

import com.dortera.system.service.SysUdcProxyService;

import lombok.RequiredArgsConstructor;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.stereotype.Component;

/**
 * AOP，处理UDC对象转名称
 */
@Aspect
@Component
@RequiredArgsConstructor
public class SysCodeAop {

    private final SysUdcProxyService sysUdcProxyService;

    @Pointcut("@annotation(com.dortera.system.annotation.SysCodeProc)")
    public void sysCodeCut(){}

    /**
     * 处理UDC：对方法返回结果进行翻译
     */
    @Around("sysCodeCut()")
    public Object around(ProceedingJoinPoint point) throws Throwable{
        // The target runs first, so any exception it throws propagates unchanged and translation
        // is skipped.
        Object result = point.proceed();
        return sysUdcProxyService.translate(result);
    }
}
