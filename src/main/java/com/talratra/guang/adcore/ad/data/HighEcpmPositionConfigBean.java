/*
 * Groups four public lists that all start null. Two hold high-price success and error items, which
 * add the duration, step and cache-count fields; the other two hold BottomAdPoolConfig's success
 * and error item types.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * 高价广告池配置：成功/失败场景的高价池，以及下发给打底广告池的成功/失败池。
 */
public class HighEcpmPositionConfigBean {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /** 高价池广告位：预拉取的重试间隔在 [minDuration, maxDuration] 秒之间分 stepCount 步递增 */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public int minDuration;
        public int maxDuration;
        public int stepCount;
        public int minCacheCount;
    }

    /**
     * Success and error items add no fields; the type alone tells them apart.
     */
    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
    }
}
