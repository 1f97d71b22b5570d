/*
 * Carries one page of query results as a total row count plus that page's records. It is filled
 * from a count and a list, from a MyBatis-Plus IPage, or through the chained setters and builder.
 * Its fields serialize as JSON "total" and "records".
 */
package com.dortera.core.base;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Builder
@EqualsAndHashCode
@ApiModel(value = "分页")
@NoArgsConstructor
@Accessors(chain = true)
public class PagingVO<T> implements Serializable {

    private static final long serialVersionUID = -1683800405530086022L;

    /**
     * The field initializers run first, so a null records argument replaces the empty-list default
     * with null.
     */
    public PagingVO(long total, List<T> records) {
        super();
        this.total = total;
        this.records = records;
    }

    /**
     * Copies the page's total and its records list reference, so the caller needs no separate
     * count query.
     */
    public PagingVO(IPage<T> page) {
        super();
        total = page.getTotal();
        records = page.getRecords();
    }

    /**
     * The defaults of 0 and an empty immutable list apply when the no-argument constructor or the
     * builder is used without them.
     */
    @ApiModelProperty(value = "总行数")
    @JsonProperty(value = "total")
    @Builder.Default
    private Long total = 0L;

    @ApiModelProperty(value = "数据列表")
    @JsonProperty(value = "records")
    @Builder.Default
    private List<T> records = Collections.emptyList();

    @Override
    public String toString() {
        // Prints under the label "Paging" instead of the class name.
        return "Paging{" +
                "total=" + total +
                ", records=" + records +
                '}';
    }
}
