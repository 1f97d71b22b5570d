/*
 * Base for query parameters that hold client-chosen sort items and turn them into ordering and
 * paging. The inherited current and size values, together with validated sort columns, form a
 * Spring PageRequest. The fillOrders variants use that PageRequest to add ORDER BY clauses to a
 * Querydsl JPAQuery, and setPaging adds offset and limit. Both treat current as zero-based. Any
 * malformed column raises a BusinessException before the query is touched.
 */
package com.dortera.core.base.param;

import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.dortera.core.base.ApiCode;
import com.dortera.core.exception.BusinessException;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.querydsl.core.types.Order;
import com.querydsl.core.types.OrderSpecifier;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.PathBuilder;
import com.querydsl.jpa.impl.JPAQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;

/**
 * 功能描述： 可排序查询参数对象
 *
 */
@ApiModel(value = "可排序查询参数对象")
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractOrderQueryParam extends QueryParam {

    private static final long serialVersionUID = 57714391204790143L;

    @ApiModelProperty(value = "排序")
    private List<OrderItem> orders;


    /**
     * Wraps the single item so it follows the same replace-or-ignore rule as defaultOrders.
     */
    public void defaultOrder(OrderItem orderItem) {
        defaultOrders(Collections.singletonList(orderItem));
    }

    /**
     * 提供默认排序
     *
     * @param orderItems 排序
     */
    public void defaultOrders(List<OrderItem> orderItems) {
        // A null or empty list leaves the current orders as they are, whether they came from the
        // request or from an earlier call.
        if (CollectionUtils.isEmpty(orderItems)) {
            return;
        }
        // A non-empty list replaces any orders already set, including ones the client sent.
        this.orders = orderItems;
    }
    /**
     * 将排序规则转化为排序对象
     */
    @JsonIgnore
    public PageRequest getPageRequest(){
        final List<Sort.Order> orderBys = CollectionUtils.isEmpty(orders) ? new ArrayList<>() :
                orders.stream().map(o -> {
                    // Only a property name, optionally alias.property, is taken, so nothing else
                    // reaches the query.
                    if (o.getColumn() == null || !o.getColumn().matches("\\w+(\\.\\w+)*")) {
                        throw new BusinessException(ApiCode.PARAMETER_PARSE_EXCEPTION, "排序字段不合法：" + o.getColumn());
                    }
                    return new Sort.Order(o.isAsc() ? Sort.Direction.ASC : Sort.Direction.DESC, o.getColumn());
                }).collect(Collectors.toList());
        // Spring rejects a negative page or a size below one with IllegalArgumentException.
        return PageRequest.of(getCurrent().intValue(), getSize().intValue(), Sort.by(orderBys));
    }

    @JsonIgnore
    public void fillOrders(final JPAQuery<?> query, final EntityPathBase entityPathBase) {
        final PageRequest pageRequest = getPageRequest();
        pageRequest.getSort().forEach(s -> {
            // Sort properties are resolved against the entity's variable name, so "createTime" on
            // baseModel orders by baseModel.createTime.
            final PathBuilder orderbyExpr = new PathBuilder(entityPathBase.getClass(),
                    entityPathBase.getMetadata().getElement().toString());
                query.orderBy(new OrderSpecifier(s.isAscending() ? Order.ASC : Order.DESC, orderbyExpr.get(s.getProperty())));
        });

    }

    @JsonIgnore
    public void fillOrders(final JPAQuery<?> query) {
        final PageRequest pageRequest = getPageRequest();
        pageRequest.getSort().forEach(s -> {
            // Each property must be alias.field, for example "u.name" orders by u.name. Only the
            // first two segments are used.
            final String[] sects = s.getProperty().split("\\.");
            if(sects.length > 1){
                final PathBuilder orderbyExpr = new PathBuilder(Object.class,sects[0]);
                query.orderBy(new OrderSpecifier(s.isAscending() ? Order.ASC : Order.DESC, orderbyExpr.get(sects[1])));
            } else {
                // A bare field with no alias cannot be tied to an entity in the HQL, so it is
                // refused.
                throw  new BusinessException(ApiCode.PARAMETER_PARSE_EXCEPTION ,"排序字段需要指定所属hql的实体对象，对象名称.字段名称");
            }
        });

    }


    @JsonIgnore
    public void setPaging(final JPAQuery<?> query) {
        // The offset is current times size, so current 2 with size 10 skips 20 rows and returns
        // rows 21–30.
        query.offset(getCurrent().intValue() * getSize().intValue()).limit(getSize().intValue());
    }
}
