/*
 * Content platforms, each carrying the fixed text written as the platform value into ContentConfig
 * and stat events.
 */
package com.talratra.guang.content.base.model;

/**
 * 内容平台，platform 为写入 ContentConfig 与统计的取值
 */
public enum ContentConfigPlatform {
    BAIDU_INFO("baidu_info"),
    CSJ_INFO("csj_info");

    public final String platform;

    ContentConfigPlatform(String platform) {
        this.platform = platform;
    }
}
