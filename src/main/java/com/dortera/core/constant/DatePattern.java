/*
 * Shared format pattern strings for dates and times, each constant named after its own pattern
 * with separators turned into underscores.
 */
package com.dortera.core.constant;

public interface DatePattern {


    /**
     * date format
     */
    String yyyy_MM_dd = "yyyy-MM-dd";
    String yyyy_MM_dd_HH_mm = "yyyy-MM-dd HH:mm";
    String yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";
    String yyyy_MM_dd_HH_mm_ss_S = "yyyy-MM-dd HH:mm:ss.S";

    /**
     * time format
     */
    String HH_mm = "HH:mm";
    String HH_mm_ss = "HH:mm:ss";
    String HH_mm_ss_S = "HH:mm:ss:S";
}
