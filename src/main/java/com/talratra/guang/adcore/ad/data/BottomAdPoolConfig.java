/*
 * Holds two lists of pool items that inherit every PositionConfigBean field; success items add
 * minCacheAdCount and error items add errorMsg. The no-argument constructor leaves both lists
 * null.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * 打底广告池配置：成功池（保持最少缓存数）与失败池。
 */
public class BottomAdPoolConfig {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;

    public BottomAdPoolConfig() {
    }

    public BottomAdPoolConfig(List<SuccessPositionConfigItem> poolConfigs, List<ErrorPositionConfigItem> errorPoolConfigs) {
        this.poolConfigs = poolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }

    /**
     * Empty subclass shared by both item kinds, so each of them is a full PositionConfigBean.
     */
    public static class BottomAdPoolConfigItem extends PositionConfigBean {
    }

    public static class SuccessPositionConfigItem extends BottomAdPoolConfigItem {
        public int minCacheAdCount;
    }

    public static class ErrorPositionConfigItem extends BottomAdPoolConfigItem {
        public String errorMsg;
    }
}
