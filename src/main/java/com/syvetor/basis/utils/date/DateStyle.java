/*
 * Named SimpleDateFormat patterns; HH_MM_SS_MERGE writes the time without separators, e.g.
 * 14:05:09 becomes 140509.
 */
package com.syvetor.basis.utils.date;

/**
 * 日期格式
 */
public enum DateStyle {
    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm"),
    YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss"),
    HH_MM_SS_MERGE("HHmmss");

    private final String value;

    DateStyle(String value) {
        this.value = value;
    }

    /** SimpleDateFormat 的格式串 */
    public String getValue() {
        return value;
    }
}
