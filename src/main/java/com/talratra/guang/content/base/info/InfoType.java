/*
 * Kind of content item; BaiduInfoData picks VIDEO only when a video URL is present.
 */
package com.talratra.guang.content.base.info;

/**
 * 资讯条目类型
 */
public enum InfoType {
    NEWS,
    VIDEO
}
