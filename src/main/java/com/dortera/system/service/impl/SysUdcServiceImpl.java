/*
 * Provides lookup and maintenance of UDC code rows, each identified by domain code, UDC code and
 * value and carrying a value description. Reads go either through the Spring Data repository,
 * using predicates from SysUdcRepoProc, or through Querydsl queries built on the shared
 * JPAQueryFactory, and most list methods map rows into SysUdcComboVO. listCodeCombos and
 * getCodeMap store their results in the udccodes cache under keys built from domain and UDC code.
 * createCode and updateCode evict exactly those two keys, so the next read reloads that group, and
 * both look up the existing row through findOne before saving.
 */
package com.dortera.system.service.impl;

import com.dortera.core.base.PagingVO;
import com.dortera.core.exception.BusinessException;
import com.dortera.system.convert.SysUdcConvert;
import com.dortera.system.entity.QSysUdcDO;
import com.dortera.system.entity.SysUdcDO;
import com.dortera.system.param.SysUdcQueryParam;
import com.dortera.system.repo.SysUdcRepo;
import com.dortera.system.repo.SysUdcRepoProc;
import com.dortera.system.service.SysUdcService;
import com.dortera.system.vo.SysUdcComboVO;
import com.google.common.collect.Lists;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.annotation.Caching;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;

/**
 * UDC 服务.
 *
 */
@Service
public class SysUdcServiceImpl implements SysUdcService {

    /**
     * Both dependencies are set once in the constructor; the repository serves predicate and paged
     * lookups while the query factory runs the hand-built Querydsl selects.
     */
    private final SysUdcRepo sysUdcRepo;
    private final JPAQueryFactory jpaQueryFactory;

    @Override
    public PagingVO<SysUdcDO> search(final SysUdcQueryParam param) {
        // The filter predicate and the page request both come from param; records holds one page
        // of rows plus the total match count.
        final Page<SysUdcDO> records = this.sysUdcRepo.findAll(SysUdcRepoProc.where(param), param.getPageRequest());
        // total is the count over all pages, not the size of records.getContent(), so callers can
        // work out the number of pages.
        return PagingVO.<SysUdcDO>builder().total(records.getTotalElements()).records(records.getContent()).build();
    }

    @Override
    public Optional<SysUdcDO> findOne(final String domainCode, final String udcCode, final String udcVal) {
        final QSysUdcDO code = QSysUdcDO.sysUdcDO;
        // All three fields must match exactly; the repository's single-result lookup gives an
        // empty Optional when nothing matches and fails if the predicate matches more than one
        // row.
        return this.sysUdcRepo.findOne(
                code.domainCode.eq(domainCode).and(code.udcCode.eq(udcCode).and(code.udcVal.eq(udcVal))));
    }

    @Override
    public List<SysUdcComboVO> listSubCodeLike(String domain, String udc, String udcVal) {
        // The arguments are packed into a query param so the shared predicate builder can read
        // them; no page request is set, so every matching row is returned.
        SysUdcQueryParam sysUdcQueryParam = new SysUdcQueryParam();
        sysUdcQueryParam.setDomainCode(domain);
        sysUdcQueryParam.setUdcCode(udc);
        sysUdcQueryParam.setUdcVal(udcVal);

        // This is the same parameter mapping as listCodeLike, but the predicate comes from
        // whereValPrefix instead of whereValOrDescLike.
        final Iterable<SysUdcDO> records = this.sysUdcRepo.findAll(SysUdcRepoProc.whereValPrefix(sysUdcQueryParam));

        // Copies the Iterable returned by findAll into a list so it can be streamed.
        List<SysUdcDO> sysUdcDOS = Lists.newArrayList(records);
        return sysUdcDOS.stream()
                .map(r -> {
                    SysUdcComboVO vo = new SysUdcComboVO();
                    vo.setDomainCode(r.getDomainCode());
                    vo.setUdcCode(r.getUdcCode());
                    vo.setUdcVal(r.getUdcVal());
                    vo.setValDesc(r.getValDesc());
                    return vo;
                })
                .collect(Collectors.toList());

    }

    @Override
    public List<SysUdcComboVO> listCodeLike(String domain, String udc, String udcVal) {
        SysUdcQueryParam sysUdcQueryParam = new SysUdcQueryParam();
        sysUdcQueryParam.setDomainCode(domain);
        sysUdcQueryParam.setUdcCode(udc);
        sysUdcQueryParam.setUdcVal(udcVal);

        // Builds the same query param as listSubCodeLike, but matching is delegated to
        // whereValOrDescLike.
        final Iterable<SysUdcDO> records = this.sysUdcRepo.findAll(SysUdcRepoProc.whereValOrDescLike(sysUdcQueryParam));

        List<SysUdcDO> sysUdcDOS = Lists.newArrayList(records);
        return sysUdcDOS.stream()
                .map(r -> {
                    SysUdcComboVO vo = new SysUdcComboVO();
                    vo.setDomainCode(r.getDomainCode());
                    vo.setUdcCode(r.getUdcCode());
                    vo.setUdcVal(r.getUdcVal());
                    vo.setValDesc(r.getValDesc());
                    return vo;
                })
                .collect(Collectors.toList());
    }

    @Override
    public List<SysUdcComboVO> listCodeCombosValLike(final String domain, final String udc, final String valDesc) {
        final QSysUdcDO udcCode = QSysUdcDO.sysUdcDO;
        // The three where calls are combined with AND; valDesc is wrapped in percent signs, so
        // "abc" becomes "%abc%" and matches any description containing abc within the given domain
        // and UDC code.
        final List<SysUdcDO> codes = this.jpaQueryFactory.select(udcCode)
                .from(udcCode)
                .where(udcCode.domainCode.eq(domain))
                .where(udcCode.udcCode.eq(udc))
                .where(udcCode.valDesc.like("%" + valDesc + "%"))
                .fetch();
        // An empty result returns a new mutable empty list without calling the converter.
        if (CollectionUtils.isEmpty(codes)) {
            return new ArrayList<>();
        }

        return codes.stream()
                .map(SysUdcConvert.INSTANCE::codeToComboVo)
                .collect(Collectors.toList());
    }

    @Override
    public Optional<SysUdcDO> findOneById(final Long id) {
        // Delegates to the repository's primary-key lookup; an unknown id gives an empty Optional.
        return this.sysUdcRepo.findById(id);
    }

    /**
     * 创建 Udc Code.
     *
     * @param code Udc Code
     */
    @Override
    @Caching(evict = {
            @CacheEvict(value = "udccodes", key = "'codecombos-' + #code.domainCode + '-' + #code.udcCode"),
            @CacheEvict(value = "udccodes", key = "'codemap-' + #code.domainCode + '-' + #code.udcCode")
            }
    )
    public void createCode(final SysUdcDO code) {
        // Duplicate check on the full domain, UDC code and value triple; if a row already exists,
        // a BusinessException naming the triple is thrown and nothing is saved.
        final Optional<SysUdcDO> udcOpt = this.findOne(code.getDomainCode(), code.getUdcCode(), code.getUdcVal());
        if (udcOpt.isPresent()) {
            throw new BusinessException(code.getDomainCode() + ":" + code.getUdcCode()
                    + ":" + code.getUdcVal() + ", 已经存在，请勿重复添加");
        }
        this.sysUdcRepo.save(code);
    }

    /**
     * 更新UDC Code.
     *
     * @param code UDC Code
     */
    @Override
    @Caching(evict = {
            @CacheEvict(value = "udccodes", key = "'codecombos-' + #code.domainCode + '-' + #code.udcCode"),
            @CacheEvict(value = "udccodes", key = "'codemap-' + #code.domainCode + '-' + #code.udcCode")
    }
    )
    public void updateCode(final SysUdcDO code) {
        // When no row matches the triple, the method returns without saving anything. Otherwise
        // the stored id is copied onto the incoming object so that save updates that row, and the
        // creator id and create time are carried over so they keep their stored values.
        final Optional<SysUdcDO> codeOpt = this.findOne(code.getDomainCode(), code.getUdcCode(), code.getUdcVal());
        codeOpt.ifPresent(c -> {
            code.setId(c.getId());
            code.setCreateUserId(c.getCreateUserId());
            code.setCreateTime(c.getCreateTime());
            this.sysUdcRepo.save(code);
        });
    }

    /**
     * 获取Code List.
     *
     * @param domain 域
     * @param udc    Code类型
     * @return Code列表
     */
    @Override
    @Cacheable(value = "udccodes", key = "'codecombos-' + #domain + '-' + #udc")
    public List<SysUdcComboVO> listCodeCombos(final String domain, final String udc) {
        // Loads every row of the domain and UDC code pair; the result is cached under
        // 'codecombos-' plus domain and udc. For example, domain "sys" and udc "STATUS" give the
        // key "codecombos-sys-STATUS", the same key that createCode and updateCode evict.
        final QSysUdcDO udcCode = QSysUdcDO.sysUdcDO;
        final List<SysUdcDO> codes = this.jpaQueryFactory.select(udcCode)
                .from(udcCode)
                .where(udcCode.domainCode.eq(domain))
                .where(udcCode.udcCode.eq(udc))
                .fetch();

        if (CollectionUtils.isEmpty(codes)) {
            return new ArrayList<>();
        }

        return codes.stream()
                .map(SysUdcConvert.INSTANCE::codeToComboVo)
                .collect(Collectors.toList());
    }

    /**
     * 获取Code Value Desc Map.
     *
     * @param domain 域
     * @param udc    Code类型
     * @return Code value desc map
     */
    @Override
    @Cacheable(value = "udccodes", key = "'codemap-' + #domain + '-' + #udc")
    public Map<String, String> getCodeMap(final String domain, final String udc) {
        // Builds on listCodeCombos and maps each value to its description; Collectors.toMap throws
        // IllegalStateException if two rows share a value and NullPointerException if a
        // description is null.
        final List<SysUdcComboVO> codes = this.listCodeCombos(domain, udc);

        return codes.stream()
                .collect(Collectors.toMap(SysUdcComboVO::getUdcVal, SysUdcComboVO::getValDesc));
    }

    @Override
    public List<SysUdcComboVO> findByUdcValues(List<String> udc) {
        // Matches on value only, across all domains and UDC codes, so the same value stored in
        // different groups yields several entries.
        List<SysUdcDO> sysUdcDOS = sysUdcRepo.findAllByUdcValIn(udc);
        return sysUdcDOS.stream()
                .map(r -> {
                    SysUdcComboVO vo = new SysUdcComboVO();
                    vo.setDomainCode(r.getDomainCode());
                    vo.setUdcCode(r.getUdcCode());
                    vo.setUdcVal(r.getUdcVal());
                    vo.setValDesc(r.getValDesc());
                    return vo;
                })
                .collect(Collectors.toList());
    }


    /**
     * Constructor injection of both dependencies, which fill the final fields.
     */
    public SysUdcServiceImpl(final SysUdcRepo sysUdcRepo, final JPAQueryFactory jpaQueryFactory) {
        this.sysUdcRepo = sysUdcRepo;
        this.jpaQueryFactory = jpaQueryFactory;
    }
}
