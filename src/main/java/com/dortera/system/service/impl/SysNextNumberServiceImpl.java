/*
 * Issues sequential numbers from counter rows keyed by code and offers CRUD over those rows.
 * getNextNumber reads the row for a code and restarts the count at 1 when the row's day, week,
 * month or year period has rolled over since the stored issue time. It returns the current value
 * and stores it advanced by the row's step, together with the new issue time. The other methods
 * page, read, create, update and delete the same rows through the repository and
 * SysNextNumberConvert, so admin edits and number issuing act on one stored next-number value.
 */
package com.dortera.system.service.impl;

import cn.hutool.core.util.StrUtil;

import com.dortera.core.base.PagingVO;
import com.dortera.system.convert.SysNextNumberConvert;
import com.dortera.system.entity.QSysNextNumberDO;
import com.dortera.system.entity.SysNextNumberDO;
import com.dortera.system.param.SysNextNumberQParam;
import com.dortera.system.repo.SysNextNumberRepo;
import com.dortera.system.service.SysNextNumberService;
import com.dortera.system.vo.SysNextNumberVO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SysNextNumberServiceImpl implements SysNextNumberService {

    /**
     * Set once by setter injection; every method reads and writes counters through it.
     */
    private SysNextNumberRepo sysNextNumberRepo;

    @Autowired
    public void setSysNextNumberRepo(SysNextNumberRepo sysNextNumberRepo) {
        this.sysNextNumberRepo = sysNextNumberRepo;
    }

    /**
     * 获取下一号码
     *
     * @param code 代码
     * @return {@link Long}
     */
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    @Override
    public Long getNextNumber(final String code) {
        // The REQUIRES_NEW transaction commits the counter update on its own, apart from any
        // caller transaction, so a drawn number stays consumed even if the caller rolls back. The
        // result stays 0 unless a save completes, so 0 comes back both for a code with no row and
        // when all five attempts throw.
        long newNextNumber = 0;
        // 允许重试5次
        for (int i = 0; i < 5; i++) {
            // Each pass re-reads the row, so a retry after a failure works from the latest stored
            // value.
            try {
                long nextNumber = 0;
                Optional<SysNextNumberDO> nndOpt = sysNextNumberRepo.getByCode(code);
                // A code with no row is looked up again at once without a pause, so an unknown
                // code costs five lookups and yields 0.
                if (nndOpt.isEmpty()) {
                    continue;
                }

                SysNextNumberDO nnd = nndOpt.get();

                // 如果周期不为空，先判断周期
                if (!StrUtil.isBlank(nnd.getNnPeriod())) {
                    // Each reset check compares the current clock with nnTime, which this method
                    // stamps on every successful draw.
                    if (nnd.getNnTime() != null) {
                        // 判断断号当前时间和断号前一次请求时间的周期，如果是不同周期则重置next number 为1
                        int nowY = LocalDateTime.now().getYear();
                        int nnY = nnd.getNnTime().getYear();
                        // 各自所在周的周一
                        LocalDate nowWD = LocalDate.now().with(DayOfWeek.MONDAY);
                        // Each date moves back, or stays, to the Monday of its Monday–Sunday week,
                        // so two times fall in the same week exactly when these Mondays are equal;
                        // both are computed for every period but only the W branch uses them.
                        LocalDate nnWD = nnd.getNnTime().toLocalDate().with(DayOfWeek.MONDAY);
                        // The recognised period codes are D, W, M and Y; any other non-blank value
                        // falls to default and never restarts.
                        switch (nnd.getNnPeriod()) {
                            case "D":
                                int nowD = LocalDateTime.now().getDayOfYear();
                                int nnD = nnd.getNnTime().getDayOfYear();
                                // Example: last issue on day-of-year 40 and now day 41 of the same
                                // year gives 41 - 40 > 0, so the count restarts at 1; a current
                                // day below nnD in the same year keeps counting.
                                if (nowY != nnY || (nowD - nnD) > 0) { // 跨天
                                    nextNumber = 1;
                                } else {
                                    nextNumber = nnd.getNextNumber();
                                }
                                break;
                            case "W":
                                // The year test comes first, so a week that spans the turn of the
                                // year restarts when the year changes, even though both dates
                                // share the same Monday.
                                if (nowY != nnY) { // 跨年
                                    nextNumber = 1;
                                } else {
                                    if (!nowWD.equals(nnWD)) // 跨周（周一至周日）
                                    {
                                        nextNumber = 1;
                                    } else {
                                        nextNumber = nnd.getNextNumber();
                                    }
                                }
                                break;
                            case "M":
                                // Month numbers repeat every year, so the year comparison beside
                                // them is what separates the same month in different years.
                                int nowMD = LocalDateTime.now().getMonthValue();
                                int nnMD = nnd.getNnTime().getMonthValue();
                                //跨月
                                if (nowY != nnY || nowMD != nnMD) {
                                    nextNumber = 1;
                                } else {
                                    nextNumber = nnd.getNextNumber();
                                }
                                break;
                            case "Y":
                                if (nowY != nnY) { // 跨年
                                    nextNumber = 1;
                                } else {
                                    nextNumber = nnd.getNextNumber();
                                }
                                break;
                            default:
                                nextNumber = nnd.getNextNumber();
                                break;
                        }
                    } else {
                        // 尚未发过号，从当前值开始
                        nextNumber = nnd.getNextNumber();
                    }
                } else {
                    // Without a period the counter never restarts and only grows by its step.
                    nextNumber = nnd.getNextNumber();
                }
                // The counter advances by step when step is positive, and by 1 when step is null,
                // 0 or negative. Example: stored 7, step 2, same period returns 7 and stores 9;
                // after a rollover it returns 1 and stores 3.
                nnd.setNextNumber(nextNumber + (nnd.getStep() != null && nnd.getStep() > 0 ? nnd.getStep() : 1)).setNnTime(LocalDateTime.now());
                sysNextNumberRepo.save(nnd);
                // Assigned only after save returns, so an attempt whose save throws leaves the
                // result unchanged.
                newNextNumber = nextNumber;
            } catch (Exception ex) {
                try {
                    // Any exception from the lookup or the save waits 300 ms and then tries again,
                    // for up to five attempts in all.
                    Thread.sleep(300);
                } catch (InterruptedException ignored) {
                }
                continue;
            }
            // Reached only after a successful save, ending the retries.
            break;
        }
        return newNextNumber;
    }

    /**
     * 搜索
     *
     * @param param 参数
     * @return {@link PagingVO}<{@link SysNextNumberVO}>
     */
    @Override
    public PagingVO<SysNextNumberVO> search(SysNextNumberQParam param) {
        QSysNextNumberDO nnTable = QSysNextNumberDO.sysNextNumberDO;
        // isNull() or isNotNull() holds for every row, giving a base predicate to which the
        // optional filters are ANDed; with no filters, every row is paged.
        Predicate predicate = nnTable.isNull().or(nnTable.isNotNull());
        // Code and name match as substrings through % on both sides, so % or _ typed in the input
        // also act as LIKE wildcards; numberClass must match exactly; a blank value skips its
        // filter.
        predicate = StringUtils.isBlank(param.getCode()) ? predicate : ExpressionUtils.and(predicate, nnTable.code.like("%" + param.getCode() + "%"));
        predicate = StringUtils.isBlank(param.getName()) ? predicate : ExpressionUtils.and(predicate, nnTable.name.like("%" + param.getName() + "%"));
        predicate = StringUtils.isBlank(param.getNumberClass()) ? predicate : ExpressionUtils.and(predicate, nnTable.numberClass.eq(param.getNumberClass()));

        // The total counts the whole filtered set, while the records hold only the requested page.
        Page<SysNextNumberDO> ret = sysNextNumberRepo.findAll(predicate, param.getPageRequest());
        return PagingVO.<SysNextNumberVO>builder()
                .total(ret.getTotalElements())
                .records(ret.getContent().stream()
                        .map(SysNextNumberConvert.INSTANCE::doToVO)
                        .collect(Collectors.toList()))
                .build();
    }

    /**
     * 通过id查询
     *
     * @param id id
     * @return {@link Optional}<{@link SysNextNumberVO}>
     */
    @Override
    public Optional<SysNextNumberVO> oneById(Long id) {
        return sysNextNumberRepo.findById(id).map(SysNextNumberConvert.INSTANCE::doToVO);
    }

    /**
     * 创建
     *
     * @param nextNumber 下一编号
     * @return {@link Long}
     */
    @Override
    public Long create(SysNextNumberVO nextNumber) {
        // Returns the id assigned when the converted row is saved.
        SysNextNumberDO newNN = sysNextNumberRepo.save(SysNextNumberConvert.INSTANCE.voToDO(nextNumber));
        return newNN.getId();
    }

    /**
     * 更新
     *
     * @param nextNumber 下一编号
     */
    @Override
    public void update(SysNextNumberVO nextNumber) {
        // An unknown id is ignored silently. Only code, name, numberClass, step and nextNumber are
        // copied, and nnPeriod and nnTime keep their stored values. An edited nextNumber is
        // therefore what getNextNumber issues next, unless a period reset applies.
        sysNextNumberRepo.findById(nextNumber.getId()).ifPresent(nn -> {
            nn.setCode(nextNumber.getCode())
                    .setName(nextNumber.getName())
                    .setNumberClass(nextNumber.getNumberClass())
                    .setStep(nextNumber.getStep())
                    .setNextNumber(nextNumber.getNextNumber());
            sysNextNumberRepo.save(nn);
        });
    }

    /**
     * 通过id删除
     *
     * @param ids id列表
     */
    @Override
    public void deleteByIds(List<Long> ids) {
        sysNextNumberRepo.deleteAllByIdIn(ids);
    }

}
