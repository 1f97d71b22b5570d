/*
 * Walks an object graph by reflection and fills each SysCode name field with the description of
 * its paired code field. translate follows paging results, collections, and the non-static,
 * non-primitive fields of com.dortera. classes. An identity-based visited set stops cycles and
 * repeated references. fillName finds the code field and loads the value-to-description map once
 * per domain/code pair for each top-level call. It writes the description only when the code
 * matches an entry.
 */
package com.dortera.system.service.impl;

import com.dortera.core.base.PagingVO;
import com.dortera.system.annotation.SysCode;
import com.dortera.system.service.SysUdcProxyService;
import com.dortera.system.service.SysUdcService;
import com.dortera.system.vo.SysUdcComboVO;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ReflectionUtils;

/**
 * UDC 翻译服务: 把对象中标注 SysCode 的名称字段填为对应代码的值描述.
 */
@Service
public class SysUdcProxyServiceImpl implements SysUdcProxyService {

    private SysUdcService sysUdcService;

    @Autowired
    public void setSysUdcService(SysUdcService sysUdcService) {
        this.sysUdcService = sysUdcService;
    }

    @Override
    public Object translate(Object o) {
        // 一次翻译内, 同一领域/代码的下拉列表只取一次
        translate(o, new HashMap<>(), Collections.newSetFromMap(new IdentityHashMap<>()));
        // Returns the same instance, modified in place.
        return o;
    }

    private void translate(Object o, Map<String, Map<String, String>> codeMaps, Set<Object> visited) {
        // visited compares by identity, so two equal but distinct objects are both processed. A
        // cycle or a repeated reference is handled only once.
        if (o == null || !visited.add(o)) {
            return;
        }
        // 分页、列表逐条翻译
        if (o instanceof PagingVO) {
            // Only the records of a page are walked, not the other PagingVO fields.
            translate(((PagingVO<?>) o).getRecords(), codeMaps, visited);
            return;
        }
        if (o instanceof Collection) {
            ((Collection<?>) o).forEach(item -> translate(item, codeMaps, visited));
            return;
        }
        // 只处理本系统的对象
        if (!o.getClass().getName().startsWith("com.dortera.")) {
            // JDK types such as String, and also maps and arrays, stop here because their class
            // names lie outside com.dortera. As a result, values held inside a map or an array are
            // never translated.
            return;
        }
        // doWithFields also visits fields declared in superclasses. The filter skips static fields
        // and primitive-typed fields, so boxed values and object references are walked.
        ReflectionUtils.doWithFields(o.getClass(), field -> {
            // Needed to read and write private fields.
            ReflectionUtils.makeAccessible(field);
            SysCode sysCode = field.getAnnotation(SysCode.class);
            if (sysCode != null) {
                // An annotated field is only filled and is never recursed into.
                fillName(o, field, sysCode, codeMaps);
            } else {
                // 下级列表、嵌套对象
                translate(field.get(o), codeMaps, visited);
            }
        }, field -> !Modifier.isStatic(field.getModifiers()) && !field.getType().isPrimitive());
    }

    /**
     * 代码字段为名称字段去掉 Name 后缀, 如 typeName 对应 type
     */
    private void fillName(Object o, Field nameField, SysCode sysCode, Map<String, Map<String, String>> codeMaps)
            throws IllegalAccessException {
        String name = nameField.getName();
        // For example, typeName pairs with type. A SysCode field whose name does not end in Name
        // is ignored.
        if (!name.endsWith("Name")) {
            return;
        }
        // findField also searches superclasses, so the code field may be inherited.
        Field codeField = ReflectionUtils.findField(o.getClass(), name.substring(0, name.length() - 4));
        if (codeField == null) {
            return;
        }
        ReflectionUtils.makeAccessible(codeField);
        Object code = codeField.get(o);
        if (code == null) {
            return;
        }
        // The cache key joins domain and code with a hyphen, so SysUdcService is queried at most
        // once per pair in each translate call. An empty combo list caches an empty map.
        Map<String, String> codeMap = codeMaps.computeIfAbsent(sysCode.sys() + "-" + sysCode.mod(), k -> {
            List<SysUdcComboVO> combos = sysUdcService.listCodeCombos(sysCode.sys(), sysCode.mod());
            Map<String, String> m = new HashMap<>();
            // When two combos share a value, the later one overwrites the earlier.
            combos.forEach(c -> m.put(c.getUdcVal(), c.getValDesc()));
            return m;
        });
        // Codes are matched by toString, so a numeric code 1 looks up "1". When nothing matches,
        // the name field keeps its value. The name field must be able to hold a String.
        String desc = codeMap.get(code.toString());
        if (desc != null) {
            nameField.set(o, desc);
        }
    }
}
