/*
 * Public-field data holder for one ad position: identity and strategy fields, limits, and two
 * lists of PositionConfigItem named adConfig and bidConfigs. The getters and setters only read and
 * write fields. isAutoStrategy, isBidStrategy and isEmpty are the only members that compute
 * anything, and they test whether a value is present. PositionConfigItem repeats many
 * position-level fields for each ad source and builds its show-count key from adPositionID and
 * adId.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 广告位配置：服务端下发的瀑布流配置（adConfig）与竞价配置（bidConfigs），以及策略信息。
 */
public class PositionConfigBean {
    /**
     * Identity strings, all null until set. Only some of them, such as cpAdPosId and adPosName,
     * have setters; the rest are written through the public fields.
     */
    public String cpAdPosId;
    public String vAdPosId;
    public String vadPosName;
    public String adPosName;
    public String adPoolId;
    public String adPoolName;
    public int adPositionType;
    public String adPositionTypeName;
    public String stgId;
    public String stgName;
    public String crowdId;
    public String moduleId;
    public String moduleName;
    public String autoStrategyId;
    public int autoStrategyType;
    public int bidStrategyType;
    /**
     * Starts at Integer.MAX_VALUE, not 0, so an instance whose value is never set holds the
     * largest int; a value that is set replaces it.
     */
    public int ecpmLimit = Integer.MAX_VALUE;
    /**
     * Unlike ecpmLimit, this and the other int fields start at 0 when not set.
     */
    public int showLimit;
    public int fillAdTargetNum;
    public int muted;
    public String ip;
    public String limitStg;
    public List<String> limitAdId;
    public List<String> limitPlatform;
    public String predictId;
    /**
     * Map from string keys to boxed Double values; it is null until set, and the getter returns
     * the map itself.
     */
    public Map<String, Double> predictEcpmMap;
    /**
     * All boolean fields default to false when not set.
     */
    public boolean algStrategy;
    public boolean usePreStg;
    public boolean enableCache;
    public boolean cacheEmptyAutoPush;
    public boolean cacheNotEmptyAutoBidding;
    /**
     * Either list may be null or empty; isEmpty and isBidStrategy treat those two cases alike.
     */
    public ArrayList<PositionConfigItem> adConfig;
    public ArrayList<PositionConfigItem> bidConfigs;
    /** 以下为本地状态，不由服务端下发 */
    public boolean configFromCache;
    /**
     * usePresetCache and useLocalStgReason also exist on PositionConfigItem. They are separate
     * fields, so setting one here leaves the item's copy unchanged.
     */
    public boolean usePresetCache;
    public boolean localCacheConfig;
    public String useLocalStgReason;

    /**
     * Getters return the fields themselves; neither the lists nor the map are copied, so edits
     * made through them change this object.
     */
    public String getCpAdPosId() { return cpAdPosId; }
    public void setCpAdPosId(String cpAdPosId) { this.cpAdPosId = cpAdPosId; }
    public String getVAdPosId() { return vAdPosId; }
    public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
    public String getVadPosName() { return vadPosName; }
    public String getAdPosName() { return adPosName; }
    public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
    public String getAdPoolId() { return adPoolId; }
    public String getAdPoolName() { return adPoolName; }
    public int getAdPositionType() { return adPositionType; }
    public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
    public String getAdPositionTypeName() { return adPositionTypeName; }
    public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
    public String getStgId() { return stgId; }
    public String getStgName() { return stgName; }
    public String getCrowdId() { return crowdId; }
    public String getModuleId() { return moduleId; }
    public String getModuleName() { return moduleName; }
    public String getAutoStrategyId() { return autoStrategyId; }
    public int getAutoStrategyType() { return autoStrategyType; }
    public int getBidStrategyType() { return bidStrategyType; }
    public int getEcpmLimit() { return ecpmLimit; }
    public int getShowLimit() { return showLimit; }
    public int getFillAdTargetNum() { return fillAdTargetNum; }
    public int getMuted() { return muted; }
    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    public String getLimitStg() { return limitStg; }
    public List<String> getLimitAdId() { return limitAdId; }
    public List<String> getLimitPlatform() { return limitPlatform; }
    public String getPredictId() { return predictId; }
    public Map<String, Double> getPredictEcpmMap() { return predictEcpmMap; }
    public boolean isAlgStrategy() { return algStrategy; }
    public boolean isUsePreStg() { return usePreStg; }
    public boolean isEnableCache() { return enableCache; }
    public boolean isCacheEmptyAutoPush() { return cacheEmptyAutoPush; }
    public boolean isCacheNotEmptyAutoBidding() { return cacheNotEmptyAutoBidding; }
    public ArrayList<PositionConfigItem> getAdConfig() { return adConfig; }
    public ArrayList<PositionConfigItem> getBidConfigs() { return bidConfigs; }
    public boolean isConfigFromCache() { return configFromCache; }
    public void setConfigFromCache(boolean configFromCache) { this.configFromCache = configFromCache; }
    public boolean isUsePresetCache() { return usePresetCache; }
    public void setUsePresetCache(boolean usePresetCache) { this.usePresetCache = usePresetCache; }
    /**
     * localCacheConfig has a setter but no getter; its public field is the only way to read it.
     */
    public void setLocalCacheConfig(boolean localCacheConfig) { this.localCacheConfig = localCacheConfig; }
    public String getUseLocalStgReason() { return useLocalStgReason; }
    public void setUseLocalStgReason(String useLocalStgReason) { this.useLocalStgReason = useLocalStgReason; }

    /** 自动化策略：下发了自动化策略 ID */
    public boolean isAutoStrategy() {
        // False for null and for an empty string; any other string counts, even a blank one such
        // as " ".
        return autoStrategyId != null && !autoStrategyId.isEmpty();
    }

    /** 竞价策略：下发了竞价配置 */
    public boolean isBidStrategy() {
        // Checks bidConfigs alone; adConfig plays no part in the result.
        return bidConfigs != null && !bidConfigs.isEmpty();
    }

    /** 瀑布流与竞价配置都为空 */
    public boolean isEmpty() {
        // An empty adConfig together with one bidConfigs item gives false; two null lists give
        // true.
        return (adConfig == null || adConfig.isEmpty()) && (bidConfigs == null || bidConfigs.isEmpty());
    }

    /** 广告位下的一条广告源配置 */
    public static class PositionConfigItem {
        /**
         * The source's own ad fields, each null, 0 or false until set.
         */
        public String adId;
        public String adPlatform;
        public int adType;
        public int adStyle;
        public double ecpmPrice;
        /**
         * Boxed Double, so it can be null where the primitive ecpmPrice would read 0.0.
         */
        public Double thirdEcpm;
        public int priorityS;
        public boolean useIcon;
        public String adProductID;
        public String adPositionID;
        public String cpAdPosId;
        public String vAdPosId;
        public String vadPosName;
        public String adPosName;
        public int adPositionType;
        public String adPositionTypeName;
        public String stgId;
        public String stgName;
        public String crowdId;
        public String moduleId;
        public String moduleName;
        public int maxShowCount;
        /**
         * Same MAX_VALUE default as the position-level ecpmLimit; setEcpmLimit overwrites it.
         */
        public int ecpmLimit = Integer.MAX_VALUE;
        public int muted;
        public String ip;
        public String autoStrategyId;
        public int autoStrategyType;
        public int bidStrategyType;
        public boolean usePresetCache;
        public String useLocalStgReason;

        /**
         * The item has getters for its own ad fields and setters for the fields it repeats from
         * PositionConfigBean. Fields such as vadPosName and stgId have setters but no getters
         * here.
         */
        public String getAdId() { return adId; }
        public String getAdPlatform() { return adPlatform; }
        public int getAdType() { return adType; }
        public int getAdStyle() { return adStyle; }
        public double getEcpmPrice() { return ecpmPrice; }
        public Double getThirdEcpm() { return thirdEcpm; }
        public int getPriorityS() { return priorityS; }
        public boolean isUseIcon() { return useIcon; }
        public int getAdPositionType() { return adPositionType; }
        public int getMaxShowCount() { return maxShowCount; }
        public void setAdProductID(String adProductID) { this.adProductID = adProductID; }
        public void setAdPositionID(String adPositionID) { this.adPositionID = adPositionID; }
        public void setCpAdPosId(String cpAdPosId) { this.cpAdPosId = cpAdPosId; }
        public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
        public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }
        public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
        public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
        public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
        public void setStgId(String stgId) { this.stgId = stgId; }
        public void setStgName(String stgName) { this.stgName = stgName; }
        public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
        public void setModuleId(String moduleId) { this.moduleId = moduleId; }
        public void setModuleName(String moduleName) { this.moduleName = moduleName; }
        public void setMaxShowCount(int maxShowCount) { this.maxShowCount = maxShowCount; }
        public void setEcpmLimit(int ecpmLimit) { this.ecpmLimit = ecpmLimit; }
        public void setMuted(int muted) { this.muted = muted; }
        public void setIp(String ip) { this.ip = ip; }
        public void setAutoStrategyId(String autoStrategyId) { this.autoStrategyId = autoStrategyId; }
        public void setAutoStrategyType(int autoStrategyType) { this.autoStrategyType = autoStrategyType; }
        public void setBidStrategyType(int bidStrategyType) { this.bidStrategyType = bidStrategyType; }
        public void setUsePresetCache(boolean usePresetCache) { this.usePresetCache = usePresetCache; }
        public void setUseLocalStgReason(String useLocalStgReason) { this.useLocalStgReason = useLocalStgReason; }

        /** 按广告位和广告源 ID 记录展示次数的键；无广告源 ID 时不记录 */
        public String getRecordShowCountKey() {
            // Joins adPositionID and adId with no separator, so adPositionID "p1" with adId "a9"
            // gives "p1a9". A null adPositionID becomes the text "null" under Java string
            // concatenation, e.g. "nulla9".
            return adId == null || adId.isEmpty() ? null : adPositionID + adId;
        }
    }
}
