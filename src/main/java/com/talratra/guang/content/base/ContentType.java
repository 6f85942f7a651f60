/*
 * Names where a piece of content comes from; BaiduInfoData reports BAIDU.
 */
package com.talratra.guang.content.base;

/**
 * 内容来源
 */
public enum ContentType {
    BAIDU,
    CSJ
}
