/*
 * Data holder for one ad platform's app credentials; bidType is boxed, so it may be null when
 * absent.
 */
package com.talratra.guang.adcore.ad.loader.config;

/**
 * 广告源平台的应用 ID 配置。
 */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    public Integer bidType;
}
