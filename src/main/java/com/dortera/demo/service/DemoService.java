/*
 * Runs a raw SQL select through the persistence context's EntityManager and prints one column per
 * row; add is plain integer addition.
 */
package com.dortera.demo.service;

import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.hibernate.query.NativeQuery;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Service;

@Service
public class DemoService {

    @PersistenceContext
    private EntityManager em;

    public void queryBySql() {
        Query query = em.createNativeQuery("select * from sys_udc");
        // 结果集按列别名转换为Map
        NativeQuery nativeQuery = query.unwrap(NativeQuery.class);
        List<Map<String, Object>> list = nativeQuery.setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP).list();

        list.forEach(u -> {
            // Rows lacking a udc_name key are skipped silently; matching values go to standard
            // output, not a logger.
            if (u.containsKey("udc_name")) {
                System.out.println(u.get("udc_name"));
            }
        });
    }

    /**
     * Boxed int addition, so overflow wraps: Integer.MAX_VALUE plus 1 returns Integer.MIN_VALUE.
     */
    public Integer add(int a, int b) {
        return a + b;
    }
}
