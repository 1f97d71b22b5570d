/*
 * Wraps Hutool's snowflake generator, using the given worker id and a fixed data center id of
 * zero.
 */
package com.dortera.core.micro;

/**
 * 雪花算法ID生成器, 以机器号区分节点
 */
public class Snowflake {

    private final cn.hutool.core.lang.Snowflake snowflake;

    public Snowflake(long workerId) {
        this.snowflake = new cn.hutool.core.lang.Snowflake(workerId, 0);
    }

    public long nextId() {
        return snowflake.nextId();
    }
}
