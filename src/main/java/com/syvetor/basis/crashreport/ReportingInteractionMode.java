/*
 * Single-value enum in which NOTIFICATION is the only crash reporting mode.
 */
package com.syvetor.basis.crashreport;

/**
 * 崩溃上报时怎么告诉用户
 */
public enum ReportingInteractionMode {
    NOTIFICATION
}
