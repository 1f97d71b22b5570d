/*
 * Hibernate IdentifierGenerator whose generate ignores the session and entity and returns the next
 * value from its own Snowflake.
 */
package com.dortera.core.util;

import com.dortera.core.micro.Snowflake;

import java.io.Serializable;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.IdentifierGenerator;

/**
 * 使用雪花算法的id生成器
 */
public class IdGenerator implements IdentifierGenerator {

    /**
     * Built once per generator with the fixed argument 1L; getSnowflake exposes this same
     * instance.
     */
    private final Snowflake snowflake = new Snowflake(1L);

    @Override
    public Serializable generate(SharedSessionContractImplementor session, Object object) throws HibernateException {
        return snowflake.nextId();
    }

    public Snowflake getSnowflake() {
        return this.snowflake;
    }
}
