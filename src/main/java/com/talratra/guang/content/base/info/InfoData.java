/*
 * Minimal view of one content item that every source adapter such as BaiduInfoData must provide.
 */
package com.talratra.guang.content.base.info;

/**
 * 一条资讯
 */
public interface InfoData {

    String getTitle();

    InfoType getInfoType();
}
