package com.dortera.system.service;

import com.dortera.core.base.PagingVO;
import com.dortera.system.entity.SysUdcDO;
import com.dortera.system.param.SysUdcQueryParam;
import com.dortera.system.vo.SysUdcComboVO;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * 代码 Service
 */
public interface SysUdcService {
    /**
     * Paged search; results are returned as entities, not view objects.
     */
    PagingVO<SysUdcDO> search(SysUdcQueryParam initParam);

    /**
     * 根据udc code, subcode 和value查询
     *
     * @param code    code code
     * @param subCode subCode subCode
     * @param value   value value
     * @return {@link SysUdcDO}
     */
    Optional<SysUdcDO> findOne(String code, String subCode, String value);

    /**
     * 根据代码code，代码含义valLike值，系统模块subCode，模糊查询代码信息并返回前端下拉框样式
     *
     * @param code    code code
     * @param subCode subCode subCode
     * @param valLike value like value
     * @return {@link List}<{@link SysUdcComboVO}>
     */
    List<SysUdcComboVO> listCodeCombosValLike(String code, String subCode, String valLike);

    /**
     * 根据代码code，系统模块模糊查询subcode，并返回前端下拉框样式用
     *
     * @param code    code code
     * @param subCode subCode subCode
     * @param valLike value like value
     * @return {@link List}<{@link SysUdcComboVO}>
     */
    List<SysUdcComboVO> listSubCodeLike(String code, String subCode, String valLike);

    /**
     * 根据代码code和代码含义值,模糊查询
     *
     * @param code    code code
     * @param subCode subCode subCode
     * @param valLike value like value
     * @return {@link List}<{@link SysUdcComboVO}>
     */
    List<SysUdcComboVO> listCodeLike(String code, String subCode, String valLike);

    /**
     * 查询一个
     *
     * @param codeId 代码id
     * @return {@link Optional}<{@link SysUdcDO}>
     */
    Optional<SysUdcDO> findOneById(Long codeId);

    /**
     * 创建代码
     *
     * @param code 代码
     */
    void createCode(SysUdcDO code);

    /**
     * 更新代码
     *
     * @param udc udc
     */
    void updateCode(SysUdcDO udc);

    /**
     * 列出代码组合
     *
     * @param code    code
     * @param subCode subCode
     * @return {@link List}<{@link SysUdcComboVO}>
     */
    List<SysUdcComboVO> listCodeCombos(String code, String subCode);

    /**
     * 获取代码映射
     *
     * @param code    代码
     * @param subCode 子代码
     * @return {@link Map }<{@link String }, {@link String }>
     */
    Map<String, String> getCodeMap(String code, String subCode);


    /**
     * Looks up combo entries for several UDC values in one call.
     */
    List<SysUdcComboVO> findByUdcValues(List<String> udcValues);
}
