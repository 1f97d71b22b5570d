/*
 * Spring Data JPA repository for MetaCatDefDO rows keyed by Long id, which also accepts Querydsl
 * predicates.
 */
package com.dortera.metadata.repo;

import com.dortera.metadata.entity.MetaCatDefDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * @Description 自定义分类（层级定义表）, Jpa Repository
 */
@Repository
public interface MetaCatDefRepo extends JpaRepository<MetaCatDefDO, Long>, QuerydslPredicateExecutor<MetaCatDefDO> {

    /**
     * Derived query that returns every row with the given table code, sorted ascending by sortNo,
     * or an empty list when none match.
     */
    List<MetaCatDefDO> findAllByTableCodeOrderBySortNo(String tableCode);

}
