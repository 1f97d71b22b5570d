/*
 * Boots the Spring application with caching enabled, so cache annotations on beans take effect at
 * runtime.
 */
package com.dortera;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;

/**
 * 启动类
 */
@SpringBootApplication
@EnableCaching
public class DorteraApplication {

    /**
     * Starts the context from this class, which roots component scanning at its package.
     */
    public static void main(String[] args) {
        SpringApplication.run(DorteraApplication.class, args);
    }
}
