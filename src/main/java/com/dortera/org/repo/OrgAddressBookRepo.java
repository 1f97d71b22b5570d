/*
 * Address book repository: Spring Data JPA queries by owning record and type, by id list and by
 * bank account, on top of CRUD and Querydsl predicate queries.
 */
package com.dortera.org.repo;

import com.dortera.org.entity.OrgAddressBookDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 通讯录仓储
 *
 */
@Repository
public interface OrgAddressBookRepo extends JpaRepository<OrgAddressBookDO, Long>, QuerydslPredicateExecutor<OrgAddressBookDO> {

    List<OrgAddressBookDO> findAllByRecordIdAndAddressType(Long recordId, String addressType);

    List<OrgAddressBookDO> findAllByIdIn(List<Long> ids);

    void deleteAllByIdIn(List<Long> ids);

    /**
     * Returns null, not an Optional, when no row matches, and fails if several rows match.
     */
    OrgAddressBookDO findByBankNameAndBankAccount(String bankName, String bankAccount);

    Optional<OrgAddressBookDO> findByBankAccount(String bankAccount);

    OrgAddressBookDO findByRecordIdAndIsPrimary(Long recordId, Boolean isprimary);
}
