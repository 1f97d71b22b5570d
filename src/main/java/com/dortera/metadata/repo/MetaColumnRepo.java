/*
 * Spring Data JPA repository for MetaColumnDO rows, which are read and deleted by the id of the
 * table that owns them; Querydsl predicates are also accepted.
 */
package com.dortera.metadata.repo;

import com.dortera.metadata.entity.MetaColumnDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * @Description 元数据-数据定义表, Jpa Repository
 */
@Repository
public interface MetaColumnRepo extends JpaRepository<MetaColumnDO, Long>, QuerydslPredicateExecutor<MetaColumnDO> {

    /**
     * Returns an empty list, not null, when the table has no columns.
     */
    List<MetaColumnDO> findAllByTableId(Long tableId);

    void deleteAllByTableId(Long tableId);

    /**
     * Removes only those rows of this table whose fieldId is in the list.
     */
    void deleteAllByTableIdAndFieldIdIn(Long tableId, List<Long> fieldIdList);
    
}
