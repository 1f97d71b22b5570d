/*
 * Stores address-book entries grouped by record ID and address type. After saving, the batch
 * create and update methods pass the last entry flagged primary to setPrimary. setPrimary marks
 * that entry primary and clears the flag on every other entry in its group. Bank entries follow
 * the same flow, with the type forced to "BA" first.
 */
package com.dortera.org.service.impl;

import com.dortera.org.convert.OrgAddressBookConvert;
import com.dortera.org.entity.OrgAddressBookDO;
import com.dortera.org.repo.OrgAddressBookRepo;
import com.dortera.org.service.OrgAddressBookService;
import com.dortera.org.vo.OrgAddressBookVO;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrgAddressBookServiceImpl implements OrgAddressBookService {

    private OrgAddressBookRepo orgAddressBookRepo;

    @Autowired
    public void setOrgAddressBookRepo(OrgAddressBookRepo orgAddressBookRepo) {
        this.orgAddressBookRepo = orgAddressBookRepo;
    }

    /**
     * The ID here is a record ID, not an entry ID; the result is that record's entries of the
     * given type.
     */
    @Override
    public List<OrgAddressBookVO> listById(final Long id, final String type) {
        return orgAddressBookRepo.findAllByRecordIdAndAddressType(id, type).stream()
                .map(OrgAddressBookConvert.INSTANCE::doToVO)
                .collect(Collectors.toList());
    }

    /**
     * Looks up entries by their own IDs.
     */
    @Override
    public List<OrgAddressBookVO> listByIds(final List<Long> ids) {
        return orgAddressBookRepo.findAllByIdIn(ids).stream()
                .map(OrgAddressBookConvert.INSTANCE::doToVO)
                .collect(Collectors.toList());
    }

    /**
     * Every entry is forced to type "BA" before saving. When several entries are flagged primary,
     * the last one wins. If none is flagged, no primary is set.
     */
    @Override
    @Transactional(rollbackOn = Exception.class)
    public void createBankInfoInBatch(List<OrgAddressBookVO> abs) {

        // 主地址ID
        final AtomicLong primaryId = new AtomicLong(0);

        // Sets the type on the caller's VOs themselves, before conversion, so the saved rows and
        // the caller's list both carry "BA".
        abs.forEach(ab -> ab.setAddressType("BA"));

        // 第一次保存，可能出现多个主地址
        orgAddressBookRepo.saveAll(abs.stream().map(OrgAddressBookConvert.INSTANCE::voToDO).collect(Collectors.toList()))
                .forEach(ab -> {
                    // Reads the flag from the saved entities, which carry the generated IDs.
                    if (ab.getIsPrimary()) primaryId.set(ab.getId());
                });

        // 第二次 将名为primaryId的设置为主地址
        if (primaryId.get() > 0)
            setPrimary(primaryId.get());
    }

    /**
     * Same as the bank batch, but keeps each entry's own address type.
     */
    @Override
    @Transactional(rollbackOn = Exception.class)
    public void createInBatch(List<OrgAddressBookVO> abs) {

        // 第一次保存，可能出现多个主地址
        List<OrgAddressBookDO> saved = orgAddressBookRepo.saveAll(abs.stream().map(OrgAddressBookConvert.INSTANCE::voToDO).collect(Collectors.toList()));

        final AtomicLong primaryId = new AtomicLong(0);

        saved.forEach(ab -> {
            // The primary is taken from the entities returned by saveAll, which carry the new IDs.
            if (ab.getIsPrimary()) primaryId.set(ab.getId());
        });

        // 第二次 将名为primaryId的设置为主地址
        if (primaryId.get() > 0)
            setPrimary(primaryId.get());
    }

    /**
     * The primary ID is taken from the caller's VOs, not from saveAll's result, so an entry
     * flagged primary must already carry its ID.
     */
    @Override
    @Transactional(rollbackOn = Exception.class)
    public void updateInBatch(List<OrgAddressBookVO> abs) {

        // 第一次保存，可能出现多个主地址
        orgAddressBookRepo.saveAll(abs.stream().map(OrgAddressBookConvert.INSTANCE::voToDO).collect(Collectors.toList()));

        final AtomicLong primaryId = new AtomicLong(0);

        abs.forEach(ab -> {
            if (ab.getIsPrimary()) primaryId.set(ab.getId());
        });

        // 第二次 将名为primaryId的设置为主地址
        if (primaryId.get() > 0)
            setPrimary(primaryId.get());
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public void removeInBatch(List<Long> ids) {
        // Deletes only the entries; there is no primary handling here.
        orgAddressBookRepo.deleteAllByIdIn(ids);
    }

    /**
     * An unknown ID changes nothing. Example: record 7 type "BA" has entries 1, 2 and 3;
     * setPrimary(2) saves 1=false, 2=true, 3=false.
     */
    @Override
    @Transactional(rollbackOn = Exception.class)
    public void setPrimary(Long id) {
        // 先找到当前要设置的地址
        orgAddressBookRepo.findById(id).ifPresent(ab -> {

            // 找到同组地址
            List<OrgAddressBookDO> abs = orgAddressBookRepo.findAllByRecordIdAndAddressType(ab.getRecordId(), ab.getAddressType());

            // 将同组内id相同者设为主地址，否则全设为非主地址
            abs.forEach(a -> {
                // Compares Long values with equals, since == on boxed Longs compares references.
                if (a.getId().equals(id))
                    a.setIsPrimary(true);
                else
                    a.setIsPrimary(false);
            });

            // 保存
            orgAddressBookRepo.saveAll(abs);
        });
    }
}
