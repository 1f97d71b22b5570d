/*
 * Runtime field marker. SysUdcProxyServiceImpl reads its sys and mod values to look up the
 * description of the paired code field and write it into the marked field.
 */
package com.dortera.system.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注UDC名称字段: 以 sys(领域)、mod(代码) 指定的UDC, 把同名去掉 Name 后缀的代码字段翻译为描述
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SysCode {

    String sys();

    String mod();
}
