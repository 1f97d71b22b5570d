/*
 * Spring Data JPA repository for next-number records, with a lookup by code, a bulk delete by id,
 * and Querydsl predicate support.
 */
package com.dortera.system.repo;

import com.dortera.system.entity.SysNextNumberDO;

import java.util.List;
import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SysNextNumberRepo extends JpaRepository<SysNextNumberDO, Long>, QuerydslPredicateExecutor<SysNextNumberDO> {
    /**
     * Derived from the method name; the Optional is empty when no row has this code.
     */
    Optional<SysNextNumberDO> getByCode(String code);

    /**
     * Carries its own transaction, so the derived delete can be called without an enclosing one.
     */
    @Transactional
    void deleteAllByIdIn(List<Long> ids);
}
