/*
 * JPA converter that stores a Boolean attribute in an integer column.
 */
package com.dortera.system.convert;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

/**
 * Boolean 与 数据库整数(1/0) 互转
 */
@Converter
public class BooleanToIntegerConverter implements AttributeConverter<Boolean, Integer> {

    @Override
    public Integer convertToDatabaseColumn(Boolean attribute) {
        // null stays null, true becomes 1 and false becomes 0.
        return attribute == null ? null : (attribute ? 1 : 0);
    }

    @Override
    public Boolean convertToEntityAttribute(Integer dbData) {
        // Any non-zero value reads as true, so 2 gives true and 0 gives false.
        return dbData == null ? null : dbData != 0;
    }
}
