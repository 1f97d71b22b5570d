/*
 * Repository for OrgPostDO: lookups by code and id list, a name-ordered full list and a bulk
 * delete by ids.
 */
package com.dortera.org.repo;

import com.dortera.org.entity.OrgPostDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface OrgPostRepo extends JpaRepository<OrgPostDO, Long>, QuerydslPredicateExecutor<OrgPostDO> {
    Optional<OrgPostDO> findByPostCode(String code);

    /**
     * Matches a post with postCode whose id differs from the given one, so a record's own code is
     * not counted.
     */
    Optional<OrgPostDO> findByIdNotAndPostCode(Long id, String postCode);

    List<OrgPostDO> findAllByIdIn(List<Long> ids);

    List<OrgPostDO> findAllByOrderByPostName();

    void deleteAllByIdIn(List<Long> ids);
}
