/*
 * Registers a QueryDSL JPAQueryFactory bean built on the injected EntityManager, so other beans
 * can inject the factory to build typed JPA queries.
 */
package com.dortera.core.config;

import com.querydsl.jpa.impl.JPAQueryFactory;

import javax.persistence.EntityManager;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * QueryDSL 配置类
 *
 */
@Configuration
public class QueryDSLConfig {

    @Bean
    public JPAQueryFactory jpaQueryFactory(EntityManager em) {
        return new JPAQueryFactory(em);
    }

}
