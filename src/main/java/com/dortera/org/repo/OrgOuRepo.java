/*
 * Repository for OrgOuDO with Spring Data JPA queries over path, parent id, id list and code.
 */
package com.dortera.org.repo;

import com.dortera.org.entity.OrgOuDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface OrgOuRepo extends JpaRepository<OrgOuDO, Long>, QuerydslPredicateExecutor<OrgOuDO> {
    /**
     * Like passes path through unchanged, so the caller must supply any % wildcards.
     */
    List<OrgOuDO> findAllByPathLikeOrderByCode(String path);
    List<OrgOuDO> findAllByParentId(Long parentId);

    List<OrgOuDO> findAllByIdIn(List<Long> ids);

    void deleteAllByPathLike(String path);

    /**
     * Returns null when no row has this code.
     */
    OrgOuDO findByCode(String code);
}
