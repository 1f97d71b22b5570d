package com.dortera.org.service;

import com.dortera.core.base.PagingVO;
import com.dortera.org.param.OrgOuQParam;
import com.dortera.org.param.OrgOuSaveParam;
import com.dortera.org.vo.OrgOuVO;

import java.util.List;
import java.util.Optional;

/**
 * OU管理服务
 */
public interface OrgOuService {
    /**
     * 查询下级OU信息
     *
     * @param pId   上级ouId
     * @param param OU查询参数
     * @return OU列表
     */
    PagingVO<OrgOuVO> searchByPId(Long pId, OrgOuQParam param);

    /**
     * 查询下级OU信息, 树结构展示
     *
     * @param pId 上级ouId
     * @return ou树
     */
    List<OrgOuVO> listTreeByPId(Long pId);

    /**
     * 查询OU信息
     *
     * @param ids OU列表id
     * @return OU列表
     */
    List<OrgOuVO> listByIds(List<Long> ids);

    /**
     * 查询OU信息
     *
     * @param id OUid
     * @return OU详情
     */
    Optional<OrgOuVO> oneById(Long id);

    /**
     * 创建OU
     *
     * @param ou 创建参数
     * @return ouId
     */
    Long create(OrgOuSaveParam ou);

    /**
     * 更新OU排序
     *
     * @param ous 排序后ou列表
     */
    void updateSort(List<OrgOuVO> ous);

    /**
     * 更新OU
     */
    void update(OrgOuSaveParam ou);

    /**
     * 删除OU
     *
     * @param id OUid
     */
    void removeById(Long id);

}
