package com.dortera.org.service;

import com.dortera.org.vo.OrgAddressBookVO;

import java.util.List;

/**
 * Address book entries, including bank info, are stored per owner, and an owner is identified by a
 * reference id plus a reference type.
 */
public interface OrgAddressBookService {

    // 查询地址
    List<OrgAddressBookVO> listById(Long refId, String refType);

    List<OrgAddressBookVO> listByIds(List<Long> refIds);



    // 创建银行信息
    void createBankInfoInBatch(List<OrgAddressBookVO> bankInfos);

    // 创建地址
    void createInBatch(List<OrgAddressBookVO> addressBooks);

    // 更新地址
    void updateInBatch(List<OrgAddressBookVO> addressBooks);

    // 删除地址
    void removeInBatch(List<Long> ids);

    void setPrimary(Long id);
}
