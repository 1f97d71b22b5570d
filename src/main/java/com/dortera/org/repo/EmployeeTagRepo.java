package com.dortera.org.repo;

import com.dortera.org.entity.EmployeeTagDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 雇员标签仓储
 *
 */
@Repository
public interface EmployeeTagRepo extends JpaRepository<EmployeeTagDO,Long>, QuerydslPredicateExecutor<EmployeeTagDO> {

    /**
     * 按名称查找标签
     * @param tagName
     * @return
     */
    Optional<EmployeeTagDO> findByTagName(String tagName);

    /**
     * 按标签名称检索
     * @param tagNames
     * @return
     */
    List<EmployeeTagDO> findAllByTagNameIn(List<String> tagNames);

    /**
     * 在某一标签ID之外，是否有同样的名称
     * @param id
     * @param tagName
     * @return
     */
    Optional<EmployeeTagDO> findByIdNotAndTagName(Long id, String tagName);

    /**
     * 按标签ID集合删除
     * @param ids
     */
    void deleteAllByIdIn(List<Long> ids);
}
