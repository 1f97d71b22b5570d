/*
 * Spring Data JPA repository for MetaTableDO rows keyed by Long id, with a lookup by table code
 * and Querydsl predicates.
 */
package com.dortera.metadata.repo;

import com.dortera.metadata.entity.MetaTableDO;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * @Description 元数据-表定义表 Jpa Repository
 */
@Repository
public interface MetaTableRepo extends JpaRepository<MetaTableDO, Long>, QuerydslPredicateExecutor<MetaTableDO> {

    /**
     * Gives an empty Optional when no table has this code.
     */
    Optional<MetaTableDO> findByTableCode(String tableCode);

}
