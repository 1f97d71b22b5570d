/*
 * Spring Data JPA repository for MetaFieldDO rows keyed by Long id, with lookups by field code and
 * by a list of ids.
 */
package com.dortera.metadata.repo;

import com.dortera.metadata.entity.MetaFieldDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * @Description 元数据字段 Jpa Repository
 */
@Repository
public interface MetaFieldRepo extends JpaRepository<MetaFieldDO, Long>, QuerydslPredicateExecutor<MetaFieldDO> {

    /**
     * Gives an empty Optional when no field has this code.
     */
    Optional<MetaFieldDO> findByFieldCode(String fieldCode);

    /**
     * Ids that have no row are simply absent from the result, so the result can be shorter than
     * the input list.
     */
    List<MetaFieldDO> findAllByIdIn(List<Long> ids);

}
