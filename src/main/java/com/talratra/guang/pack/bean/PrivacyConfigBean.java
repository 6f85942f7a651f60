/*
 * One entry of the privacy config; when categoryIn matches, categoryOut and content are used.
 */
package com.talratra.guang.pack.bean;

/**
 * assets 隐私配置的一项：categoryIn 命中时，以 categoryOut 与 content 生成隐私配置
 */
public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    public String content;
}
