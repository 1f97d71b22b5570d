/*
 * Spring Data JPA repository for MetaCatTableDO rows keyed by Long id, which also accepts Querydsl
 * predicates.
 */
package com.dortera.metadata.repo;

import com.dortera.metadata.entity.MetaCatTableDO;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * @Description 自定义分类, Jpa Repository
 */
@Repository
public interface MetaCatTableRepo extends JpaRepository<MetaCatTableDO, Long>, QuerydslPredicateExecutor<MetaCatTableDO> {

    /**
     * Gives an empty Optional when no row has this defCode; if more than one row matches, Spring
     * Data throws.
     */
    Optional<MetaCatTableDO> findByDefCode(String defCode);

}
