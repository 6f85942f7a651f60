package com.talratra.guang.pack.view;

/**
 * 信息流广告布局的标记接口
 */
public interface INativeAdView {
}
