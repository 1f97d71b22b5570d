package com.dortera.org.repo;

import com.dortera.org.entity.OrgBuDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 业务主体仓储
 *
 */
@Repository
public interface OrgBuRepo extends JpaRepository<OrgBuDO, Long>, QuerydslPredicateExecutor<OrgBuDO> {

    /**
     * 按上级检索
     * @param parentId
     * @return
     */
    List<OrgBuDO> findAllByParentIdOrderBySortNo(Long parentId);

    /**
     * 按业务主体编码检索
     * @param code
     * @return
     */
    Optional<OrgBuDO> findByCode(String code);

    /**
     * 按组织ID及业务主体ID集合检索
     * @param ouId
     * @param ids
     * @return
     */
    List<OrgBuDO> findAllByOuIdAndIdIn(Long ouId, List<Long> ids);

    /**
     * 按Path模糊检索
     * @param path
     * @return
     */
    List<OrgBuDO> findAllByPathLike(String path);

    /**
     * 按ID集合检索业务主体信息
     * @param ids
     * @return
     */
    List<OrgBuDO> findAllByIdIn(List<Long> ids);

    /**
     * 按路径删除业务主体信息
     * @param path
     */
    void deleteAllByPathLike(String path);
}
