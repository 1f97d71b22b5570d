/*
 * Builds a category tree from the distinct values of several columns in one database table.
 * listCatTreeByTableCode loads the table name and the level definitions in sort order. listCatTree
 * then runs one SELECT DISTINCT over those columns and loads a UDC code-to-name map for each
 * level. buildNodes groups the rows level by level, recursing into each group. The query's ORDER
 * BY, together with insertion-ordered grouping, keeps sibling nodes in database sort order.
 */
package com.dortera.metadata.service.impl;

import cn.hutool.core.util.StrUtil;

import com.dortera.core.base.ApiCode;
import com.dortera.core.exception.BusinessException;
import com.dortera.metadata.convert.MetaCatDefConvert;
import com.dortera.metadata.entity.MetaCatTableDO;
import com.dortera.metadata.repo.MetaCatDefRepo;
import com.dortera.metadata.repo.MetaCatTableRepo;
import com.dortera.metadata.service.MetaCatService;
import com.dortera.metadata.vo.MetaCatDefVO;
import com.dortera.metadata.vo.MetaCatTreeNodeVO;
import com.dortera.system.service.SysUdcService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class MetaCatServiceImpl implements MetaCatService {

    private MetaCatTableRepo metaCatTableRepo;
    private MetaCatDefRepo metaCatDefRepo;
    private SysUdcService sysUdcService;
    private JdbcTemplate jdbcTemplate;

    @Autowired
    public void setMetaCatTableRepo(MetaCatTableRepo metaCatTableRepo) {
        this.metaCatTableRepo = metaCatTableRepo;
    }

    @Autowired
    public void setMetaCatDefRepo(MetaCatDefRepo metaCatDefRepo) {
        this.metaCatDefRepo = metaCatDefRepo;
    }

    @Autowired
    public void setSysUdcService(SysUdcService sysUdcService) {
        this.sysUdcService = sysUdcService;
    }

    @Autowired
    public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public List<MetaCatTreeNodeVO> listCatTree(final String tableName, final MetaCatDefVO[] fields) {
        // With no levels there are no columns to select, so an empty tree is returned instead of
        // building an invalid statement.
        if (fields.length == 0) {
            return new ArrayList<>();
        }
        // 表名和字段名取自分类定义（标识符无法作为参数绑定），语句中没有其它取值
        String columns = Arrays.stream(fields).map(MetaCatDefVO::getFieldName).collect(Collectors.joining(", "));
        // Example: levels region and city on table t give "select distinct region, city from t
        // order by region, city".
        String sql = "select distinct " + columns + " from " + tableName + " order by " + columns;
        // Each value is read by position into an array whose index equals the level index; this
        // relies on the select list following the fields order.
        List<Object[]> rows = jdbcTemplate.query(sql, (rs, rowNum) -> {
            Object[] row = new Object[fields.length];
            for (int i = 0; i < fields.length; i++) {
                row[i] = rs.getObject(i + 1);
            }
            return row;
        });
        // 每一层的取值名称：UDC值 -> 值描述
        List<Map<String, String>> names = Arrays.stream(fields)
                .map(f -> StrUtil.isBlank(f.getDomainCode()) || StrUtil.isBlank(f.getUdcCode()) ?
                        Collections.<String, String>emptyMap() : sysUdcService.getCodeMap(f.getDomainCode(), f.getUdcCode()))
                .collect(Collectors.toList());
        return buildNodes(rows, 0, fields, names);
    }

    /**
     * 按本层取值分组（保持查询顺序），每组再生成下一层节点
     */
    private List<MetaCatTreeNodeVO> buildNodes(List<Object[]> rows, int level, MetaCatDefVO[] fields,
                                               List<Map<String, String>> names) {
        // Groups keep first-seen order, and a null value forms its own group under a null key.
        // Example: rows (A,x), (A,y), (B,x) at level 0 give group A with two rows and group B with
        // one. A's level-1 children are then x and y.
        Map<String, List<Object[]>> groups = new LinkedHashMap<>();
        rows.forEach(row -> groups.computeIfAbsent(row[level] == null ? null : row[level].toString(),
                k -> new ArrayList<>()).add(row));

        return groups.entrySet().stream().map(group -> {
            String code = group.getKey();
            // A null value never looks up a UDC name; an unknown code simply yields null here.
            String udcName = code == null ? null : names.get(level).get(code);
            // 没有UDC名称时用默认名称，再没有时用取值本身
            String name = StrUtil.blankToDefault(udcName, StrUtil.blankToDefault(fields[level].getDefaultUdcName(), code));
            return new MetaCatTreeNodeVO()
                    .setCode(code)
                    .setName(name)
                    .setChildren(level + 1 < fields.length ?
                            buildNodes(group.getValue(), level + 1, fields, names) : new ArrayList<>());
        }).collect(Collectors.toList());
    }

    @Override
    public List<MetaCatTreeNodeVO> listCatTreeByTableCode(final String code) {
        // An unknown definition code fails with NOT_FOUND before any query runs.
        MetaCatTableDO table = metaCatTableRepo.findByDefCode(code)
                .orElseThrow(() -> new BusinessException(ApiCode.NOT_FOUND, "自选分类定义不存在：" + code));
        // When no level definitions exist, listCatTree returns an empty list.
        MetaCatDefVO[] fields = metaCatDefRepo.findAllByTableCodeOrderBySortNo(code).stream()
                .map(MetaCatDefConvert.INSTANCE::doToVO)
                .toArray(MetaCatDefVO[]::new);
        return listCatTree(table.getTableName(), fields);
    }
}
