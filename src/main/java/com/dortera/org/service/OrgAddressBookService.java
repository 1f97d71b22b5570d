package com.dortera.org.service;

import com.dortera.org.vo.OrgAddressBookVO;

import java.util.List;

/**
 * Address book entries, including bank info, are stored per owner, and are listed by the owner's
 * record id plus an address type.
 */
public interface OrgAddressBookService {

    // 查询地址
    List<OrgAddressBookVO> listById(Long recordId, String addressType);

    List<OrgAddressBookVO> listByIds(List<Long> ids);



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
