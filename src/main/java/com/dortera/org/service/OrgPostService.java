/*
 * Declares post lookups by paged query, all posts, ids, id or code, and creating, updating and
 * removing posts.
 */
package com.dortera.org.service;

import com.dortera.core.base.PagingVO;
import com.dortera.org.param.OrgPostQParam;
import com.dortera.org.vo.OrgPostVO;

import java.util.List;
import java.util.Optional;

public interface OrgPostService {

    /**
     * 查询岗位信息
     *
     * @param param 查询参数
     * @return 岗位信息
     */
    PagingVO<OrgPostVO> search(OrgPostQParam param);

    List<OrgPostVO> listAll();

    List<OrgPostVO> listByIds(List<Long> ids);

    Optional<OrgPostVO> oneById(Long id);

    /**
     * Looks a post up by its post code instead of its id.
     */
    Optional<OrgPostVO> oneByCode(String postCode);

    Long create(OrgPostVO post);

    void update(OrgPostVO post);

    void removeByIds(List<Long> ids);
}
