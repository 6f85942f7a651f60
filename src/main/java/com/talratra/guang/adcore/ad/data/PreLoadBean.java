/*
 * Plain data holder for preload settings; positionList starts as an empty list.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 预加载配置：同时加载的广告位数量与待预加载的广告位列表。
 */
public class PreLoadBean {
    public int adLoadQueueSize;
    public List<AdConfigBean> positionList = new ArrayList<>();

    public static class AdConfigBean {
        public String adPosId;
        /** 虚拟广告位 ID，存在时作为缓存与加载状态的键 */
        public String vAdPosId;

        @Override
        public String toString() {
            // Prints both IDs joined by a colon, e.g. p1:v1; a missing ID prints as null.
            return adPosId + ":" + vAdPosId;
        }
    }
}
