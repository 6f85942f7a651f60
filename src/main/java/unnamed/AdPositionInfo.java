/*
 * Holds the state of one ad position for one request: values from a PositionConfigBean, strategy
 * and module identifiers, eCPM and prediction figures, cache settings, outcome flags and a series
 * of timestamps. fromConfig seeds an instance from the bean, other code fills in the rest through
 * setters, and copy rebuilds a field-by-field duplicate. The duration getters turn pairs of
 * timestamps into milliseconds; each gives 0 when its starting stamp is zero or below and never
 * gives a negative value. equals, hashCode and toString walk the BaseAdInfo part and then most
 * fields in one shared order. A final group of accessors serves reporting, and several of them
 * alias earlier fields.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every instance field is a plain mutable field, and no member is synchronized or volatile, so
 * threads that share one instance must coordinate their own access. Most members are bare
 * accessors. The logic lives in fromConfig, copy, the duration getters, setPredictEcpmMap,
 * getFinalEcpm, isPredictEnabled and the equals, hashCode and toString trio.
 */
public class AdPositionInfo extends BaseAdInfo {
    /**
     * These are integer codes grouped by prefix. Because they are compile-time constants, their
     * values are copied into any class that reads them, so a change here reaches that class only
     * after it is recompiled. Some codes share a number: TYPE_REWARD and TYPE_INTERSTITIAL are
     * both 4, and LEVEL_TWO equals LEVEL_TWO_ALT. A switch cannot carry two such names as case
     * labels, and a stored value cannot tell which name was meant.
     */
    public static final int TYPE_BANNER = 2;
    public static final int TYPE_FEED = 3;
    public static final int TYPE_REWARD = 4;
    public static final int LEVEL_TWO = 2;
    public static final int TYPE_SPLASH = 1;
    public static final int PRIORITY_LOW = 3;
    public static final int TYPE_INTERSTITIAL = 4;
    public static final int COUNT_FOUR = 4;
    public static final int FLAG_OFF = 0;
    public static final int LEVEL_THREE = 3;
    public static final int PRIORITY_NONE = 0;
    public static final int FLAG_ON = 1;
    public static final int LEVEL_ONE = 1;
    /**
     * This is the same -1 that adCacheTime, floorPrice, ecpmDiff, predictEcpm, predictEcpmRaw,
     * crowdIndex and configAutoStrategyType start at further down.
     */
    public static final int NO_VALUE = -1;
    public static final int UNIT_ONE = 1;
    public static final int PRIORITY_MID = 2;
    public static final int LEVEL_TWO_ALT = 2;
    public static final int STATE_SHOWN = 4;
    public static final int DEFAULT_ENABLED = 1;
    public static final int STATE_LOADING = 3;
    public static final int SOURCE_NONE = 0;
    public static final int STATE_PENDING = 2;
    /**
     * Each key string is built once, during class initialisation, by passing a pair of byte arrays
     * to StringDecoder.decode. After that it behaves as an ordinary constant String. An exception
     * thrown inside decode here surfaces as an ExceptionInInitializerError when the class is first
     * loaded, not at the point where a key is used.
     */
    public static final String KEY_CP_AD_POS_ID = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_SEPARATOR_A = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_AD_POS_NAME = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_AD_POS_TYPE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_AD_POS_TYPE_NAME = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_SEPARATOR_B = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_SEPARATOR_C = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_SEPARATOR_D = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_SEPARATOR_E = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_V_AD_POS_ID = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_V_AD_POS_NAME = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_SEPARATOR_F = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_SEPARATOR_G = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_SEPARATOR_H = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_SEPARATOR_I = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private int sourceType;
    private String adSourceName;
    private String sdkVersion;
    private String groupName;
    /**
     * A value of exactly 0 makes getFinalEcpm report floorEcpm instead. getBidEcpmValue in the
     * reporting group returns this same field.
     */
    private double bidEcpm;
    private String title;
    private String positionKey;
    private String predictGroup;
    private String stgMetric;
    private String ecpmSource;
    private int cacheType;
    private String stgType;
    @Deprecated
    private String legacyStrategyTag;
    private int autoStrategyType;
    /**
     * bidSuccess, showSuccess and clickSuccess each have three states: null until set, then TRUE
     * or FALSE. equals and hashCode keep null apart from FALSE. copy, however, writes FALSE
     * wherever the original holds null.
     */
    private Boolean bidSuccess;
    private boolean configFromCache;
    private String pageName;
    private boolean cached;
    private String stgLevelName;
    private Boolean showSuccess;
    private String extraInfo;
    private String stgTypeId;
    private double floorEcpm;
    private int cacheHitType;
    private String subTitle;
    private String useLocalStgReason;
    /**
     * This is the end stamp for getRequestDuration, and getEndTime in the reporting group returns
     * it too.
     */
    private long requestEndTime;
    private int rankIndex;
    private double strategyScore;
    private int level;
    private boolean usePresetCache;
    private String bidResult;
    private String predictId;
    private int bidType;
    private String cpStgKey;
    private String showLimitKey;
    private String moduleId;
    private String ecpmHistory;
    private int adSourceType;
    private String moduleCode;
    private String crowdStatus;
    private String stgCode;
    private String moduleKey;
    /**
     * The reference is stored as given. setExtraJson keeps the caller's object, copy hands the
     * same object to the duplicate, and getStartTime returns it as well, so a change made through
     * any one holder is seen by all of them.
     */
    private JSONObject extraJson;
    private int stgIndex;
    /**
     * This field is nullable. equals treats null and any number as different, while copy turns
     * null into 0.0, as it does for liveEcpm.
     */
    private Double targetEcpm;
    private int showCount;
    private String ecpmUnit;
    private String stgId;
    private String cpStgCode;
    private String stgPredictKey;
    private int cacheMode;
    private String ecpmHistoryKey;
    private String cpTimeKey;
    /**
     * This list is stored by reference, like stgIdList. copy passes the same list to the
     * duplicate, so adding to it through either instance changes both.
     */
    private List<String> stgTypeList;
    private String rankKey;
    private String stgTitle;
    private String adCode;
    private double sortEcpm;
    private int stgLevel;
    private double priorityScore;
    private long cacheEndTime;
    /**
     * The four elapsed getters read this against SystemClock.uptimeMillis, and getAdLoadDuration
     * and getLoadCost read it against other stamps. For all of these to be meaningful, every stamp
     * involved must be taken from the uptime clock.
     */
    private long adLoadedTime;
    private String cacheStrategy;
    private boolean localStrategy;
    private String ecpmKey;
    private long reportTime;
    private Boolean clickSuccess;
    private String cpPredictKey;
    private String sizeText;
    private String predictMapKey;
    private boolean algStrategy;
    private String cpCodeKey;
    private String crowdId;
    /**
     * This start stamp is shared by getRequestDuration and getConfigLoadDuration; a value of zero
     * or below makes both return 0. getRequestTime in the reporting group returns it as well.
     */
    private long requestStartTime;
    private int priority;
    private String ecpmLevelKey;
    private String stgIdListText;
    private String cpStgNameKey;
    /**
     * This list is stored by reference, not copied. stgIdListText is a separate field, and nothing
     * in this class derives one from the other.
     */
    private List<String> stgIdList;
    /**
     * The field is boxed so that null can mean never set. Its setter takes a primitive, so once a
     * value is stored it can be replaced but never set back to null. getLoadCost treats null, zero
     * and negative values alike as unset.
     */
    private Long loadStartTime;
    private String predictKey;
    private int predictRank;
    private int autoStrategyMode;
    private String stgName;
    private boolean cacheTimeEnabled;
    /**
     * This field is nullable. liveEcpmText is a separate field, and nothing in this class derives
     * one from the other.
     */
    private Double liveEcpm;
    /**
     * This is the middle stamp of the timeline: it ends getConfigLoadDuration and starts
     * getAdLoadDuration.
     */
    private long configLoadedTime;
    /**
     * This is the start stamp of getCacheDuration; a value of zero or below makes that getter
     * return 0.
     */
    private long cacheStartTime;
    private int predictRankIndex;
    /**
     * Only setPredictEcpmMap and copy write this field; there is no setter that takes the text
     * directly.
     */
    private String predictEcpmMapText;
    private String levelKey;
    private boolean bidding;
    private String liveEcpmText;
    private String adLevelKey;
    private String levelName;
    private String moduleName;
    private String indexText;
    private String sourceTypeText;
    private int algType;
    /**
     * It starts at -1 rather than 0, so an untouched instance and one holding a cache time of 0
     * compare unequal and print differently.
     */
    private long adCacheTime = -1L;
    /**
     * floorPrice, ecpmDiff, predictEcpm and predictEcpmRaw all start at -1. floorPrice is separate
     * from floorEcpm, and getFinalEcpm falls back to floorEcpm, not floorPrice.
     */
    private double floorPrice = -1.0;
    private double ecpmDiff = -1.0;
    private double predictEcpm = -1.0;
    private double predictEcpmRaw = -1.0;
    /**
     * showLimit starts at 0, while ecpmLimit starts at Integer.MAX_VALUE. fromConfig overwrites
     * both with the bean's values.
     */
    private int showLimit = 0;
    private int ecpmLimit = Integer.MAX_VALUE;
    private int crowdIndex = -1;
    /**
     * configAutoStrategyType starts at -1, whereas autoStrategyType starts at 0, so the two differ
     * until fromConfig or their setters run.
     */
    private int configAutoStrategyType = -1;
    /**
     * This starts as null, not FALSE; copy writes FALSE for null.
     */
    private Boolean crowdFlag = null;
    /**
     * The initializer runs once per construction, including for the new instance inside copy,
     * before copy overwrites the field. An instance built while the global switch is off stores
     * false and keeps it after the switch turns on, unless setPredictEnabled changes it.
     * isPredictEnabled also rechecks the switch on every call.
     */
    private boolean predictEnabled = AdConfigManager.isAdEnabled();

    /**
     * Builds a fresh instance and copies the bean's position, strategy, crowd, module, limit,
     * cache, prediction and auto-strategy values into it; every other field keeps its default. The
     * bean is read only through its getters and is not kept. A null bean throws
     * NullPointerException at the first getter call, before any instance is returned.
     */
    public static AdPositionInfo fromConfig(PositionConfigBean bean) {
        AdPositionInfo info = new AdPositionInfo();
        // The position identifiers and names in this first block go through setters inherited from
        // BaseAdInfo. The class's own fields begin with the strategy identifiers.
        info.setCpAdPosId(bean.getCpAdPosId());
        info.setVAdPosId(bean.getVAdPosId());
        info.setVAdPosName(bean.getVadPosName());
        info.setAdPosName(bean.getAdPosName());
        info.setAdPositionType(bean.getAdPositionType());
        info.setAdPositionTypeName(bean.getAdPositionTypeName());
        info.setStgId(bean.getStgId());
        info.setStgName(bean.getStgName());
        info.setCrowdId(bean.getCrowdId());
        info.setModuleId(bean.getModuleId());
        info.setModuleName(bean.getModuleName());
        info.setEcpmLimit(bean.getEcpmLimit());
        info.setShowLimit(bean.getShowLimit());
        info.setConfigFromCache(bean.isConfigFromCache());
        info.setUsePresetCache(bean.isUsePresetCache());
        info.setUseLocalStgReason(bean.getUseLocalStgReason());
        info.setAlgStrategy(bean.isAlgStrategy());
        // The map is flattened to text here and only the text is kept, so later changes to the
        // bean's map do not reach this instance.
        info.setPredictEcpmMap(bean.getPredictEcpmMap());
        info.setPredictId(bean.getPredictId());
        // The same bean value lands in two fields. autoStrategyType may later be changed through
        // its setter, while configAutoStrategyType keeps the configured value for comparison.
        info.setAutoStrategyType(bean.getAutoStrategyType());
        info.setConfigAutoStrategyType(bean.getAutoStrategyType());
        return info;
    }

    /**
     * This stamp starts both the request duration and the config-load duration; leaving it at 0
     * makes both return 0.
     */
    public void setRequestStartTime(long requestStartTime) {
        this.requestStartTime = requestStartTime;
    }

    /**
     * Returns the milliseconds since adLoadedTime on the uptime clock. Example: adLoadedTime 5000
     * at uptime 8200 gives 3200. An adLoadedTime of 0 gives 0 without reading the clock. A stamp
     * ahead of the clock, say 9000 at uptime 8200, gives 0 rather than -800.
     */
    public long getElapsedSinceAdLoaded() {
        if (adLoadedTime <= 0L) {
            return 0L;
        }
        return Math.max(0L, SystemClock.uptimeMillis() - adLoadedTime);
    }

    public void setSourceTypeText(String sourceTypeText) {
        this.sourceTypeText = sourceTypeText;
    }

    public void setPredictRankIndex(int predictRankIndex) {
        this.predictRankIndex = predictRankIndex;
    }

    // Falls back to the floor ecpm when no bid ecpm is set
    public double getFinalEcpm() {
        // Only a value equal to zero triggers the fallback. Both 0.0 and -0.0 compare equal to
        // 0.0, while NaN or a negative bid is returned unchanged. Example: bid 0 with floor 12.5
        // yields 12.5, and bid 30 with floor 12.5 yields 30.
        double bid = getBidEcpm();
        return bid == 0.0 ? getFloorEcpm() : bid;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Returns -1 until setPredictEcpm runs; neither fromConfig nor setPredictEcpmMap writes this
     * field.
     */
    public double getPredictEcpm() {
        return predictEcpm;
    }

    /**
     * Writes floorPrice only. getFinalEcpm reads floorEcpm, so this value never feeds that
     * fallback.
     */
    public void setFloorPrice(double floorPrice) {
        this.floorPrice = floorPrice;
    }

    public double getFloorPrice() {
        return floorPrice;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    /**
     * predictRank and predictRankIndex are independent fields with their own setters, and copy,
     * equals and hashCode handle each one separately.
     */
    public int getPredictRank() {
        return predictRank;
    }

    public String getPredictId() {
        return predictId;
    }

    public String getEcpmUnit() {
        return ecpmUnit;
    }

    public String getSubTitle() {
        return subTitle;
    }

    // Flattens the map into key/value text entries
    public void setPredictEcpmMap(Map<String, Double> map) {
        // A fresh builder is used on each call, so the result replaces any earlier text rather
        // than adding to it. A null map stores the builder's text with nothing appended.
        StringBuilder builder = new StringBuilder();
        if (map != null) {
            // Entries come out in the map's own iteration order, and equals compares the resulting
            // text. Two maps with equal contents but different iteration orders therefore produce
            // instances that compare unequal.
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                builder.append(entry.getKey());
                // This separator goes between a key and its value. The key goes through
                // append(String), so a null key becomes the text null.
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // append(Object) writes the Double as its Double.toString text, so 1.5 becomes 1.5
                // and 2 becomes 2.0. A null value becomes null.
                builder.append(entry.getValue());
                // This separator follows every entry, including the last. Example: a map holding
                // a=1.5 gives a, then the first separator, then 1.5, then the second separator.
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Overwrites the previous text even when the map is null or empty.
        predictEcpmMapText = builder.toString();
    }

    public int getAdSourceType() {
        return adSourceType;
    }

    public String getStgMetric() {
        return stgMetric;
    }

    /**
     * Replaces the -1 start value; writing -1 back makes this field compare as if it had never
     * been set.
     */
    public void setAdCacheTime(long adCacheTime) {
        this.adCacheTime = adCacheTime;
    }

    public void setPredictMapKey(String predictMapKey) {
        this.predictMapKey = predictMapKey;
    }

    public String getModuleName() {
        return moduleName;
    }

    /**
     * Returns 0.0 until set, because the field has no initializer. getEcpmFloor in the reporting
     * group returns the same field.
     */
    public double getFloorEcpm() {
        return floorEcpm;
    }

    public void setCpStgKey(String cpStgKey) {
        this.cpStgKey = cpStgKey;
    }

    /**
     * Builds a duplicate through setters, BaseAdInfo values first and then this class's fields.
     * Boxed fields holding null come out as FALSE or 0 in the duplicate. Fields whose setter takes
     * a different form are assigned directly. JSONObject and List values are shared, not cloned.
     * The new instance runs its own field initializers, including the predictEnabled snapshot,
     * before these calls overwrite them.
     */
    public AdPositionInfo copy() {
        AdPositionInfo info = new AdPositionInfo();
        // The first block copies values held by BaseAdInfo through its inherited accessors.
        info.setAdPosId(getAdPosId());
        info.setPosName(getPosName());
        info.setVAdPosId(getVAdPosId());
        info.setVAdPosName(getVAdPosName());
        info.setAdPosName(getAdPosName());
        info.setAdPositionType(getAdPositionType());
        info.setAdPositionTypeName(getAdPositionTypeName());
        info.setPositionCode(getPositionCode());
        info.setCpAdPosId(getCpAdPosId());
        info.setSourceId(getSourceId());
        info.setCoverage(getCoverage());
        info.setTitle(getTitle());
        info.setStgId(getStgId());
        info.setStgName(getStgName());
        info.setCrowdId(getCrowdId());
        info.setModuleId(getModuleId());
        info.setModuleName(getModuleName());
        info.setAdSourceType(getAdSourceType());
        info.setStgCode(getStgCode());
        info.setCacheStrategy(getCacheStrategy());
        info.setStgType(getStgType());
        info.setAdCacheTime(getAdCacheTime());
        info.setShowCount(getShowCount());
        info.setBidType(getBidType());
        info.setCpTimeKey(getCpTimeKey());
        info.setPredictRankIndex(getPredictRankIndex());
        info.setExtraInfo(getExtraInfo());
        info.setCpStgKey(getCpStgKey());
        info.setModuleKey(getModuleKey());
        info.setStgPredictKey(getStgPredictKey());
        info.setStgIndex(getStgIndex());
        info.setGroupName(getGroupName());
        info.setLevelKey(getLevelKey());
        info.setEcpmHistory(getEcpmHistory());
        info.setRankKey(getRankKey());
        info.setPriority(getPriority());
        info.setBidEcpm(getBidEcpm());
        info.setFloorEcpm(getFloorEcpm());
        info.setPositionKey(getPositionKey());
        info.setStgTypeId(getStgTypeId());
        info.setSdkVersion(getSdkVersion());
        info.setStgTitle(getStgTitle());
        info.setSourceTypeText(getSourceTypeText());
        info.setRequestStartTime(getRequestStartTime());
        info.setConfigLoadedTime(getConfigLoadedTime());
        info.setRequestEndTime(getRequestEndTime());
        info.setCacheStartTime(getCacheStartTime());
        info.setCacheEndTime(getCacheEndTime());
        info.setAdLoadedTime(getAdLoadedTime());
        // A null loadStartTime becomes 0 in the duplicate, so its getLoadStartTime returns 0
        // rather than null. getLoadCost treats both as unset and returns 0 either way.
        info.setLoadStartTime(getLoadStartTime() != null ? getLoadStartTime().longValue() : 0L);
        info.setCpStgNameKey(getCpStgNameKey());
        info.setEcpmUnit(getEcpmUnit());
        info.setFloorPrice(getFloorPrice());
        info.setPredictGroup(getPredictGroup());
        info.setPredictMapKey(getPredictMapKey());
        info.setCpPredictKey(getCpPredictKey());
        info.setEcpmDiff(getEcpmDiff());
        info.setEcpmSource(getEcpmSource());
        // A null liveEcpm is written as 0.0, so the duplicate's getLiveEcpm returns 0.0 instead of
        // null.
        info.setLiveEcpm(getLiveEcpm() != null ? getLiveEcpm().doubleValue() : 0.0);
        info.setCrowdStatus(getCrowdStatus());
        info.setSubTitle(getSubTitle());
        info.setStgLevel(getStgLevel());
        info.setCacheMode(getCacheMode());
        info.setCacheHitType(getCacheHitType());
        info.setModuleCode(getModuleCode());
        info.setStgMetric(getStgMetric());
        info.setPageName(getPageName());
        info.setAdCode(getAdCode());
        info.setAdLevelKey(getAdLevelKey());
        info.setShowLimitKey(getShowLimitKey());
        info.setReportTime(getReportTime());
        info.setPredictEcpm(getPredictEcpm());
        info.setPredictEcpmRaw(getPredictEcpmRaw());
        info.setShowLimit(getShowLimit());
        info.setEcpmLimit(getEcpmLimit());
        info.setLiveEcpmText(getLiveEcpmText());
        info.setBidding(isBidding());
        info.setCached(isCached());
        info.setLegacyStrategyTag(getLegacyStrategyTag());
        info.setEcpmKey(getEcpmKey());
        info.setCacheTimeEnabled(isCacheTimeEnabled());
        info.setCrowdIndex(getCrowdIndex());
        // Shares the original's JSONObject, so entries put into it later are seen through both
        // instances.
        info.setExtraJson(getExtraJson());
        info.setStgLevelName(getStgLevelName());
        info.setRankIndex(getRankIndex());
        info.setCpCodeKey(getCpCodeKey());
        info.setEcpmHistoryKey(getEcpmHistoryKey());
        info.setAutoStrategyMode(getAutoStrategyMode());
        info.setLevelName(getLevelName());
        // Both lists are handed over by reference, so a list changed through one instance changes
        // for the other too.
        info.setStgIdList(getStgIdList());
        info.setStgTypeList(getStgTypeList());
        info.setConfigFromCache(isConfigFromCache());
        info.setAdSourceName(getAdSourceName());
        // Each null outcome flag becomes Boolean.FALSE here, so the duplicate's getters return
        // FALSE where the original's return null.
        info.setShowSuccess(getShowSuccess() != null ? getShowSuccess() : Boolean.FALSE);
        info.setClickSuccess(getClickSuccess() != null ? getClickSuccess() : Boolean.FALSE);
        info.setBidSuccess(getBidSuccess() != null ? getBidSuccess() : Boolean.FALSE);
        info.setPredictRank(getPredictRank());
        // Assigned to the field directly. Going through isPredictEnabled would read false whenever
        // the global switch is off and overwrite a stored true; this keeps the original's raw
        // flag.
        info.predictEnabled = predictEnabled;
        info.setAlgStrategy(isAlgStrategy());
        // Assigned directly because setPredictEcpmMap takes a map, not the flattened text.
        info.predictEcpmMapText = predictEcpmMapText;
        info.setPredictId(getPredictId());
        info.setPredictKey(getPredictKey());
        info.setUseLocalStgReason(getUseLocalStgReason());
        info.setLocalStrategy(isLocalStrategy());
        info.setLevel(getLevel());
        info.setEcpmLevelKey(getEcpmLevelKey());
        info.setCpStgCode(getCpStgCode());
        info.setPriorityScore(getPriorityScore());
        info.setSortEcpm(getSortEcpm());
        info.setCacheType(getCacheType());
        info.setAlgType(getAlgType());
        // indexText and sizeText are set directly because their setters build text from two ints
        // and cannot accept an existing string.
        info.indexText = indexText;
        info.sizeText = sizeText;
        info.setBidResult(getBidResult());
        info.setAutoStrategyType(getAutoStrategyType());
        info.setConfigAutoStrategyType(getConfigAutoStrategyType());
        // A null targetEcpm becomes 0.0 in the duplicate.
        info.setTargetEcpm(getTargetEcpm() != null ? getTargetEcpm().doubleValue() : 0.0);
        info.setSourceType(getSourceType());
        // A null crowdFlag becomes FALSE, although the field's own default is null.
        info.setCrowdFlag(getCrowdFlag() != null ? getCrowdFlag() : Boolean.FALSE);
        info.setStrategyScore(getStrategyScore());
        return info;
    }

    public long getConfigLoadedTime() {
        return configLoadedTime;
    }

    public String getStgPredictKey() {
        return stgPredictKey;
    }

    public void setExtraJson(JSONObject extraJson) {
        this.extraJson = extraJson;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Boolean getClickSuccess() {
        return clickSuccess;
    }

    public void setPredictGroup(String predictGroup) {
        this.predictGroup = predictGroup;
    }

    public void setClickSuccess(Boolean clickSuccess) {
        this.clickSuccess = clickSuccess;
    }

    public void setRankIndex(int rankIndex) {
        this.rankIndex = rankIndex;
    }

    public String getStgIdListText() {
        return stgIdListText;
    }

    /**
     * This text is independent of stgIdList; setting one leaves the other as it was.
     */
    public void setStgIdListText(String stgIdListText) {
        this.stgIdListText = stgIdListText;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setShowLimitKey(String showLimitKey) {
        this.showLimitKey = showLimitKey;
    }

    public void setAdSourceName(String adSourceName) {
        this.adSourceName = adSourceName;
    }

    public void setStgIndex(int stgIndex) {
        this.stgIndex = stgIndex;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getAutoStrategyType() {
        return autoStrategyType;
    }

    public long getCacheEndTime() {
        return cacheEndTime;
    }

    public void setCacheStartTime(long cacheStartTime) {
        this.cacheStartTime = cacheStartTime;
    }

    public void setCacheStrategy(String cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
    }

    /**
     * Measures ad loading from the end of config loading. Example: configLoadedTime 1300 and
     * adLoadedTime 2100 give 800. If adLoadedTime is still 0, the raw difference is -1300 and is
     * clamped to 0. A configLoadedTime of 0 returns 0 directly.
     */
    public long getAdLoadDuration() {
        long configLoadedTime = this.configLoadedTime;
        if (configLoadedTime <= 0L) {
            return 0L;
        }
        return Math.max(0L, adLoadedTime - configLoadedTime);
    }

    public int getPriority() {
        return priority;
    }

    public int getCacheMode() {
        return cacheMode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Boxes the value into the Long field. A stored 0 is not null, but getLoadCost still treats it
     * as unset.
     */
    public void setLoadStartTime(long loadStartTime) {
        this.loadStartTime = loadStartTime;
    }

    public String getShowLimitKey() {
        return showLimitKey;
    }

    public void setBidResult(String bidResult) {
        this.bidResult = bidResult;
    }

    /**
     * Sets the raw flag only. isPredictEnabled still returns false while
     * AdConfigManager.isAdEnabled is false, whatever is stored here.
     */
    public void setPredictEnabled(boolean predictEnabled) {
        this.predictEnabled = predictEnabled;
    }

    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    public void setAdSourceType(int adSourceType) {
        this.adSourceType = adSourceType;
    }

    public void setEcpmLimit(int ecpmLimit) {
        this.ecpmLimit = ecpmLimit;
    }

    public void setPredictEcpm(double predictEcpm) {
        this.predictEcpm = predictEcpm;
    }

    public String getStgType() {
        return stgType;
    }

    public void setStgName(String stgName) {
        this.stgName = stgName;
    }

    public void setRequestEndTime(long requestEndTime) {
        this.requestEndTime = requestEndTime;
    }

    public double getStrategyScore() {
        return strategyScore;
    }

    /**
     * Example: requestStartTime 1000 and requestEndTime 2600 give 1600. If the end stamp is still
     * 0, the difference is -1000 and the result is 0, so an unfinished request reads as 0 rather
     * than a negative value.
     */
    public long getRequestDuration() {
        long requestStartTime = this.requestStartTime;
        if (requestStartTime <= 0L) {
            return 0L;
        }
        return Math.max(0L, requestEndTime - requestStartTime);
    }

    public void setCacheHitType(int cacheHitType) {
        this.cacheHitType = cacheHitType;
    }

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }

    /**
     * Passing null returns the flag to its unset state, which equals and hashCode keep apart from
     * FALSE.
     */
    public void setBidSuccess(Boolean bidSuccess) {
        this.bidSuccess = bidSuccess;
    }

    public void setAutoStrategyMode(int autoStrategyMode) {
        this.autoStrategyMode = autoStrategyMode;
    }

    public String getEcpmHistoryKey() {
        return ecpmHistoryKey;
    }

    public void setCacheMode(int cacheMode) {
        this.cacheMode = cacheMode;
    }

    /**
     * Measures config loading from the request start. Example: start 1000 and configLoadedTime
     * 1300 give 300. Together with getAdLoadDuration's 800 for 1300 to 2100, that sums to the 1100
     * from start to ad load whenever all three stamps are set and in order.
     */
    public long getConfigLoadDuration() {
        long requestStartTime = this.requestStartTime;
        if (requestStartTime <= 0L) {
            return 0L;
        }
        return Math.max(0L, configLoadedTime - requestStartTime);
    }

    public int getBidType() {
        return bidType;
    }

    /**
     * Java evaluates the + chain from left to right, and decode returns a String, so both ints
     * become decimal text. Example: 640 and 100 become 640, the decoded separator, then 100. A
     * negative int keeps its minus sign.
     */
    public void setSizeText(int first, int second) {
        sizeText = first + StringDecoder.decode(new byte[]{}, new byte[]{}) + second;
    }

    public double getSortEcpm() {
        return sortEcpm;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getStgCode() {
        return stgCode;
    }

    public long getReportTime() {
        return reportTime;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    public void setLevelKey(String levelKey) {
        this.levelKey = levelKey;
    }

    public List<String> getStgTypeList() {
        return stgTypeList;
    }

    public boolean isLocalStrategy() {
        return localStrategy;
    }

    /**
     * This stamp ends getConfigLoadDuration and starts getAdLoadDuration. A value of zero or below
     * makes getAdLoadDuration return 0.
     */
    public void setConfigLoadedTime(long configLoadedTime) {
        this.configLoadedTime = configLoadedTime;
    }

    public String getEcpmSource() {
        return ecpmSource;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setLocalStrategy(boolean localStrategy) {
        this.localStrategy = localStrategy;
    }

    public void setCpStgNameKey(String cpStgNameKey) {
        this.cpStgNameKey = cpStgNameKey;
    }

    public long getRequestStartTime() {
        return requestStartTime;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public boolean isBidding() {
        return bidding;
    }

    public void setCpStgCode(String cpStgCode) {
        this.cpStgCode = cpStgCode;
    }

    public void setCpTimeKey(String cpTimeKey) {
        this.cpTimeKey = cpTimeKey;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setEcpmHistoryKey(String ecpmHistoryKey) {
        this.ecpmHistoryKey = ecpmHistoryKey;
    }

    public void setAutoStrategyType(int autoStrategyType) {
        this.autoStrategyType = autoStrategyType;
    }

    public int getCacheHitType() {
        return cacheHitType;
    }

    public void setPredictEcpmRaw(double predictEcpmRaw) {
        this.predictEcpmRaw = predictEcpmRaw;
    }

    public void setFloorEcpm(double floorEcpm) {
        this.floorEcpm = floorEcpm;
    }

    public void setEcpmSource(String ecpmSource) {
        this.ecpmSource = ecpmSource;
    }

    /**
     * Measures the cost from loadStartTime to adLoadedTime, then logs and returns it. Both stamps
     * must be above zero; otherwise the method returns 0 without logging.
     */
    public long getLoadCost() {
        Long loadStartTime = this.loadStartTime;
        // The null test has to come first, because comparing with 0L unboxes the Long and would
        // throw NullPointerException on null.
        if (loadStartTime != null && loadStartTime > 0L) {
            long adLoadedTime = this.adLoadedTime;
            if (adLoadedTime > 0L) {
                // Example: loadStartTime 2000 and adLoadedTime 2450 give 450. A start later than
                // the load, say 2500, gives 0 rather than -50.
                long cost = Math.max(0L, adLoadedTime - this.loadStartTime.longValue());
                // Logs the start stamp, the load stamp and the cost between decoded labels on
                // every call, so repeated calls write repeated log lines.
                AdLogger4.log(null,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + this.loadStartTime
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adLoadedTime
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return cost;
            }
        }
        return 0L;
    }

    // Only honoured while the global switch is on
    public boolean isPredictEnabled() {
        // Reads the switch on each call instead of caching it. Example: a stored true with the
        // switch off returns false; once the switch turns on, the same instance returns true with
        // no setter called.
        if (AdConfigManager.isAdEnabled()) {
            return predictEnabled;
        }
        return false;
    }

    /**
     * May return null when no load start was ever set, since fromConfig does not set it. An
     * instance produced by copy never returns null here.
     */
    public Long getLoadStartTime() {
        return loadStartTime;
    }

    public void setPredictId(String predictId) {
        this.predictId = predictId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getIndexText() {
        return indexText;
    }

    public double getBidEcpm() {
        return bidEcpm;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getEcpmKey() {
        return ecpmKey;
    }

    public void setPositionKey(String positionKey) {
        this.positionKey = positionKey;
    }

    public int getStgIndex() {
        return stgIndex;
    }

    public void setRankKey(String rankKey) {
        this.rankKey = rankKey;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getPredictGroup() {
        return predictGroup;
    }

    public String getCrowdStatus() {
        return crowdStatus;
    }

    public String getModuleKey() {
        return moduleKey;
    }

    public void setStgCode(String stgCode) {
        this.stgCode = stgCode;
    }

    public Boolean getShowSuccess() {
        return showSuccess;
    }

    public String getPositionKey() {
        return positionKey;
    }

    public String getEcpmLevelKey() {
        return ecpmLevelKey;
    }

    public void setCrowdIndex(int crowdIndex) {
        this.crowdIndex = crowdIndex;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * Compares this class's fields after the BaseAdInfo part, in the same order that hashCode
     * folds them, and returns false at the first difference. The fields in the reporting group at
     * the end of the class are not compared.
     */
    @Override
    public boolean equals(Object o) {
        // The same object returns true at once, skipping every field read.
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdPositionInfo)) {
            return false;
        }
        AdPositionInfo other = (AdPositionInfo) o;
        // canEqual lets a subclass that overrides it refuse equality with a plain AdPositionInfo,
        // which keeps equals symmetric in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        // BaseAdInfo's state is checked through super.equals before any field of this class.
        if (!super.equals(o)) {
            return false;
        }
        // The int, long and boolean fields are compared with != first. These checks are cheap, so
        // most mismatches end the method before any string or list comparison.
        if (getAdSourceType() != other.getAdSourceType()) {
            return false;
        }
        if (getAdCacheTime() != other.getAdCacheTime()) {
            return false;
        }
        if (getShowCount() != other.getShowCount()) {
            return false;
        }
        if (getBidType() != other.getBidType()) {
            return false;
        }
        if (getPredictRankIndex() != other.getPredictRankIndex()) {
            return false;
        }
        if (getStgIndex() != other.getStgIndex()) {
            return false;
        }
        if (getPriority() != other.getPriority()) {
            return false;
        }
        // Uses Double.compare, not ==, so NaN equals NaN and 0.0 differs from -0.0. This matches
        // the doubleToLongBits values that hashCode uses for the same fields.
        if (Double.compare(getBidEcpm(), other.getBidEcpm()) != 0) {
            return false;
        }
        if (Double.compare(getFloorEcpm(), other.getFloorEcpm()) != 0) {
            return false;
        }
        if (getRequestStartTime() != other.getRequestStartTime()) {
            return false;
        }
        if (getConfigLoadedTime() != other.getConfigLoadedTime()) {
            return false;
        }
        if (getRequestEndTime() != other.getRequestEndTime()) {
            return false;
        }
        if (getCacheStartTime() != other.getCacheStartTime()) {
            return false;
        }
        if (getCacheEndTime() != other.getCacheEndTime()) {
            return false;
        }
        if (getAdLoadedTime() != other.getAdLoadedTime()) {
            return false;
        }
        if (Double.compare(getFloorPrice(), other.getFloorPrice()) != 0) {
            return false;
        }
        if (Double.compare(getEcpmDiff(), other.getEcpmDiff()) != 0) {
            return false;
        }
        if (getStgLevel() != other.getStgLevel()) {
            return false;
        }
        if (getCacheMode() != other.getCacheMode()) {
            return false;
        }
        if (getCacheHitType() != other.getCacheHitType()) {
            return false;
        }
        if (getReportTime() != other.getReportTime()) {
            return false;
        }
        if (Double.compare(getPredictEcpm(), other.getPredictEcpm()) != 0) {
            return false;
        }
        if (Double.compare(getPredictEcpmRaw(), other.getPredictEcpmRaw()) != 0) {
            return false;
        }
        if (getShowLimit() != other.getShowLimit()) {
            return false;
        }
        if (getEcpmLimit() != other.getEcpmLimit()) {
            return false;
        }
        if (isBidding() != other.isBidding()) {
            return false;
        }
        if (isCached() != other.isCached()) {
            return false;
        }
        if (isCacheTimeEnabled() != other.isCacheTimeEnabled()) {
            return false;
        }
        if (getCrowdIndex() != other.getCrowdIndex()) {
            return false;
        }
        if (getRankIndex() != other.getRankIndex()) {
            return false;
        }
        if (getAutoStrategyMode() != other.getAutoStrategyMode()) {
            return false;
        }
        if (isConfigFromCache() != other.isConfigFromCache()) {
            return false;
        }
        if (isUsePresetCache() != other.isUsePresetCache()) {
            return false;
        }
        if (getPredictRank() != other.getPredictRank()) {
            return false;
        }
        // Goes through isPredictEnabled, so while the global switch is off both sides read false,
        // and instances that differ only in their stored flag compare equal.
        if (isPredictEnabled() != other.isPredictEnabled()) {
            return false;
        }
        if (isAlgStrategy() != other.isAlgStrategy()) {
            return false;
        }
        if (isLocalStrategy() != other.isLocalStrategy()) {
            return false;
        }
        if (getLevel() != other.getLevel()) {
            return false;
        }
        if (Double.compare(getPriorityScore(), other.getPriorityScore()) != 0) {
            return false;
        }
        if (Double.compare(getSortEcpm(), other.getSortEcpm()) != 0) {
            return false;
        }
        if (getCacheType() != other.getCacheType()) {
            return false;
        }
        if (getAlgType() != other.getAlgType()) {
            return false;
        }
        if (getAutoStrategyType() != other.getAutoStrategyType()) {
            return false;
        }
        if (getConfigAutoStrategyType() != other.getConfigAutoStrategyType()) {
            return false;
        }
        if (getSourceType() != other.getSourceType()) {
            return false;
        }
        if (Double.compare(getStrategyScore(), other.getStrategyScore()) != 0) {
            return false;
        }
        // For boxed values, both null counts as equal and exactly one null as unequal; otherwise
        // the wrapper's equals decides.
        Long loadStartTime = getLoadStartTime();
        Long otherLoadStartTime = other.getLoadStartTime();
        if (loadStartTime == null ? otherLoadStartTime != null : !loadStartTime.equals(otherLoadStartTime)) {
            return false;
        }
        Double liveEcpm = getLiveEcpm();
        Double otherLiveEcpm = other.getLiveEcpm();
        if (liveEcpm == null ? otherLiveEcpm != null : !liveEcpm.equals(otherLiveEcpm)) {
            return false;
        }
        Boolean showSuccess = getShowSuccess();
        Boolean otherShowSuccess = other.getShowSuccess();
        if (showSuccess == null ? otherShowSuccess != null : !showSuccess.equals(otherShowSuccess)) {
            return false;
        }
        Boolean clickSuccess = getClickSuccess();
        Boolean otherClickSuccess = other.getClickSuccess();
        if (clickSuccess == null ? otherClickSuccess != null : !clickSuccess.equals(otherClickSuccess)) {
            return false;
        }
        Boolean bidSuccess = getBidSuccess();
        Boolean otherBidSuccess = other.getBidSuccess();
        if (bidSuccess == null ? otherBidSuccess != null : !bidSuccess.equals(otherBidSuccess)) {
            return false;
        }
        Double targetEcpm = getTargetEcpm();
        Double otherTargetEcpm = other.getTargetEcpm();
        if (targetEcpm == null ? otherTargetEcpm != null : !targetEcpm.equals(otherTargetEcpm)) {
            return false;
        }
        Boolean crowdFlag = getCrowdFlag();
        Boolean otherCrowdFlag = other.getCrowdFlag();
        if (crowdFlag == null ? otherCrowdFlag != null : !crowdFlag.equals(otherCrowdFlag)) {
            return false;
        }
        // String fields follow the same null-safe pattern; every character must match, including
        // case.
        String title = getTitle();
        String otherTitle = other.getTitle();
        if (title == null ? otherTitle != null : !title.equals(otherTitle)) {
            return false;
        }
        String stgId = getStgId();
        String otherStgId = other.getStgId();
        if (stgId == null ? otherStgId != null : !stgId.equals(otherStgId)) {
            return false;
        }
        String stgName = getStgName();
        String otherStgName = other.getStgName();
        if (stgName == null ? otherStgName != null : !stgName.equals(otherStgName)) {
            return false;
        }
        String crowdId = getCrowdId();
        String otherCrowdId = other.getCrowdId();
        if (crowdId == null ? otherCrowdId != null : !crowdId.equals(otherCrowdId)) {
            return false;
        }
        String moduleId = getModuleId();
        String otherModuleId = other.getModuleId();
        if (moduleId == null ? otherModuleId != null : !moduleId.equals(otherModuleId)) {
            return false;
        }
        String moduleName = getModuleName();
        String otherModuleName = other.getModuleName();
        if (moduleName == null ? otherModuleName != null : !moduleName.equals(otherModuleName)) {
            return false;
        }
        String stgCode = getStgCode();
        String otherStgCode = other.getStgCode();
        if (stgCode == null ? otherStgCode != null : !stgCode.equals(otherStgCode)) {
            return false;
        }
        String cacheStrategy = getCacheStrategy();
        String otherCacheStrategy = other.getCacheStrategy();
        if (cacheStrategy == null ? otherCacheStrategy != null : !cacheStrategy.equals(otherCacheStrategy)) {
            return false;
        }
        String stgType = getStgType();
        String otherStgType = other.getStgType();
        if (stgType == null ? otherStgType != null : !stgType.equals(otherStgType)) {
            return false;
        }
        String cpTimeKey = getCpTimeKey();
        String otherCpTimeKey = other.getCpTimeKey();
        if (cpTimeKey == null ? otherCpTimeKey != null : !cpTimeKey.equals(otherCpTimeKey)) {
            return false;
        }
        String extraInfo = getExtraInfo();
        String otherExtraInfo = other.getExtraInfo();
        if (extraInfo == null ? otherExtraInfo != null : !extraInfo.equals(otherExtraInfo)) {
            return false;
        }
        String cpStgKey = getCpStgKey();
        String otherCpStgKey = other.getCpStgKey();
        if (cpStgKey == null ? otherCpStgKey != null : !cpStgKey.equals(otherCpStgKey)) {
            return false;
        }
        String moduleKey = getModuleKey();
        String otherModuleKey = other.getModuleKey();
        if (moduleKey == null ? otherModuleKey != null : !moduleKey.equals(otherModuleKey)) {
            return false;
        }
        String stgPredictKey = getStgPredictKey();
        String otherStgPredictKey = other.getStgPredictKey();
        if (stgPredictKey == null ? otherStgPredictKey != null : !stgPredictKey.equals(otherStgPredictKey)) {
            return false;
        }
        String groupName = getGroupName();
        String otherGroupName = other.getGroupName();
        if (groupName == null ? otherGroupName != null : !groupName.equals(otherGroupName)) {
            return false;
        }
        String levelKey = getLevelKey();
        String otherLevelKey = other.getLevelKey();
        if (levelKey == null ? otherLevelKey != null : !levelKey.equals(otherLevelKey)) {
            return false;
        }
        String ecpmHistory = getEcpmHistory();
        String otherEcpmHistory = other.getEcpmHistory();
        if (ecpmHistory == null ? otherEcpmHistory != null : !ecpmHistory.equals(otherEcpmHistory)) {
            return false;
        }
        String rankKey = getRankKey();
        String otherRankKey = other.getRankKey();
        if (rankKey == null ? otherRankKey != null : !rankKey.equals(otherRankKey)) {
            return false;
        }
        String positionKey = getPositionKey();
        String otherPositionKey = other.getPositionKey();
        if (positionKey == null ? otherPositionKey != null : !positionKey.equals(otherPositionKey)) {
            return false;
        }
        String stgTypeId = getStgTypeId();
        String otherStgTypeId = other.getStgTypeId();
        if (stgTypeId == null ? otherStgTypeId != null : !stgTypeId.equals(otherStgTypeId)) {
            return false;
        }
        String sdkVersion = getSdkVersion();
        String otherSdkVersion = other.getSdkVersion();
        if (sdkVersion == null ? otherSdkVersion != null : !sdkVersion.equals(otherSdkVersion)) {
            return false;
        }
        String stgTitle = getStgTitle();
        String otherStgTitle = other.getStgTitle();
        if (stgTitle == null ? otherStgTitle != null : !stgTitle.equals(otherStgTitle)) {
            return false;
        }
        String sourceTypeText = getSourceTypeText();
        String otherSourceTypeText = other.getSourceTypeText();
        if (sourceTypeText == null ? otherSourceTypeText != null : !sourceTypeText.equals(otherSourceTypeText)) {
            return false;
        }
        String cpStgNameKey = getCpStgNameKey();
        String otherCpStgNameKey = other.getCpStgNameKey();
        if (cpStgNameKey == null ? otherCpStgNameKey != null : !cpStgNameKey.equals(otherCpStgNameKey)) {
            return false;
        }
        String ecpmUnit = getEcpmUnit();
        String otherEcpmUnit = other.getEcpmUnit();
        if (ecpmUnit == null ? otherEcpmUnit != null : !ecpmUnit.equals(otherEcpmUnit)) {
            return false;
        }
        String predictGroup = getPredictGroup();
        String otherPredictGroup = other.getPredictGroup();
        if (predictGroup == null ? otherPredictGroup != null : !predictGroup.equals(otherPredictGroup)) {
            return false;
        }
        String predictMapKey = getPredictMapKey();
        String otherPredictMapKey = other.getPredictMapKey();
        if (predictMapKey == null ? otherPredictMapKey != null : !predictMapKey.equals(otherPredictMapKey)) {
            return false;
        }
        String cpPredictKey = getCpPredictKey();
        String otherCpPredictKey = other.getCpPredictKey();
        if (cpPredictKey == null ? otherCpPredictKey != null : !cpPredictKey.equals(otherCpPredictKey)) {
            return false;
        }
        String ecpmSource = getEcpmSource();
        String otherEcpmSource = other.getEcpmSource();
        if (ecpmSource == null ? otherEcpmSource != null : !ecpmSource.equals(otherEcpmSource)) {
            return false;
        }
        String crowdStatus = getCrowdStatus();
        String otherCrowdStatus = other.getCrowdStatus();
        if (crowdStatus == null ? otherCrowdStatus != null : !crowdStatus.equals(otherCrowdStatus)) {
            return false;
        }
        String subTitle = getSubTitle();
        String otherSubTitle = other.getSubTitle();
        if (subTitle == null ? otherSubTitle != null : !subTitle.equals(otherSubTitle)) {
            return false;
        }
        String stgIdListText = getStgIdListText();
        String otherStgIdListText = other.getStgIdListText();
        if (stgIdListText == null ? otherStgIdListText != null : !stgIdListText.equals(otherStgIdListText)) {
            return false;
        }
        String moduleCode = getModuleCode();
        String otherModuleCode = other.getModuleCode();
        if (moduleCode == null ? otherModuleCode != null : !moduleCode.equals(otherModuleCode)) {
            return false;
        }
        String stgMetric = getStgMetric();
        String otherStgMetric = other.getStgMetric();
        if (stgMetric == null ? otherStgMetric != null : !stgMetric.equals(otherStgMetric)) {
            return false;
        }
        String pageName = getPageName();
        String otherPageName = other.getPageName();
        if (pageName == null ? otherPageName != null : !pageName.equals(otherPageName)) {
            return false;
        }
        String adCode = getAdCode();
        String otherAdCode = other.getAdCode();
        if (adCode == null ? otherAdCode != null : !adCode.equals(otherAdCode)) {
            return false;
        }
        String adLevelKey = getAdLevelKey();
        String otherAdLevelKey = other.getAdLevelKey();
        if (adLevelKey == null ? otherAdLevelKey != null : !adLevelKey.equals(otherAdLevelKey)) {
            return false;
        }
        String showLimitKey = getShowLimitKey();
        String otherShowLimitKey = other.getShowLimitKey();
        if (showLimitKey == null ? otherShowLimitKey != null : !showLimitKey.equals(otherShowLimitKey)) {
            return false;
        }
        String liveEcpmText = getLiveEcpmText();
        String otherLiveEcpmText = other.getLiveEcpmText();
        if (liveEcpmText == null ? otherLiveEcpmText != null : !liveEcpmText.equals(otherLiveEcpmText)) {
            return false;
        }
        String legacyStrategyTag = getLegacyStrategyTag();
        String otherLegacyStrategyTag = other.getLegacyStrategyTag();
        if (legacyStrategyTag == null ? otherLegacyStrategyTag != null
                : !legacyStrategyTag.equals(otherLegacyStrategyTag)) {
            return false;
        }
        String ecpmKey = getEcpmKey();
        String otherEcpmKey = other.getEcpmKey();
        if (ecpmKey == null ? otherEcpmKey != null : !ecpmKey.equals(otherEcpmKey)) {
            return false;
        }
        // Equality here is decided by the equals method of the JSONObject held in extraJson.
        JSONObject extraJson = getExtraJson();
        JSONObject otherExtraJson = other.getExtraJson();
        if (extraJson == null ? otherExtraJson != null : !extraJson.equals(otherExtraJson)) {
            return false;
        }
        String stgLevelName = getStgLevelName();
        String otherStgLevelName = other.getStgLevelName();
        if (stgLevelName == null ? otherStgLevelName != null : !stgLevelName.equals(otherStgLevelName)) {
            return false;
        }
        String cpCodeKey = getCpCodeKey();
        String otherCpCodeKey = other.getCpCodeKey();
        if (cpCodeKey == null ? otherCpCodeKey != null : !cpCodeKey.equals(otherCpCodeKey)) {
            return false;
        }
        String ecpmHistoryKey = getEcpmHistoryKey();
        String otherEcpmHistoryKey = other.getEcpmHistoryKey();
        if (ecpmHistoryKey == null ? otherEcpmHistoryKey != null : !ecpmHistoryKey.equals(otherEcpmHistoryKey)) {
            return false;
        }
        String levelName = getLevelName();
        String otherLevelName = other.getLevelName();
        if (levelName == null ? otherLevelName != null : !levelName.equals(otherLevelName)) {
            return false;
        }
        // List.equals requires the same elements in the same order, so the same ids in a different
        // order compare unequal.
        List<String> stgIdList = getStgIdList();
        List<String> otherStgIdList = other.getStgIdList();
        if (stgIdList == null ? otherStgIdList != null : !stgIdList.equals(otherStgIdList)) {
            return false;
        }
        List<String> stgTypeList = getStgTypeList();
        List<String> otherStgTypeList = other.getStgTypeList();
        if (stgTypeList == null ? otherStgTypeList != null : !stgTypeList.equals(otherStgTypeList)) {
            return false;
        }
        String adSourceName = getAdSourceName();
        String otherAdSourceName = other.getAdSourceName();
        if (adSourceName == null ? otherAdSourceName != null : !adSourceName.equals(otherAdSourceName)) {
            return false;
        }
        // Compares the flattened text, which depends on the iteration order of the map it came
        // from.
        String predictEcpmMapText = getPredictEcpmMapText();
        String otherPredictEcpmMapText = other.getPredictEcpmMapText();
        if (predictEcpmMapText == null ? otherPredictEcpmMapText != null
                : !predictEcpmMapText.equals(otherPredictEcpmMapText)) {
            return false;
        }
        String predictId = getPredictId();
        String otherPredictId = other.getPredictId();
        if (predictId == null ? otherPredictId != null : !predictId.equals(otherPredictId)) {
            return false;
        }
        String predictKey = getPredictKey();
        String otherPredictKey = other.getPredictKey();
        if (predictKey == null ? otherPredictKey != null : !predictKey.equals(otherPredictKey)) {
            return false;
        }
        String useLocalStgReason = getUseLocalStgReason();
        String otherUseLocalStgReason = other.getUseLocalStgReason();
        if (useLocalStgReason == null ? otherUseLocalStgReason != null
                : !useLocalStgReason.equals(otherUseLocalStgReason)) {
            return false;
        }
        String ecpmLevelKey = getEcpmLevelKey();
        String otherEcpmLevelKey = other.getEcpmLevelKey();
        if (ecpmLevelKey == null ? otherEcpmLevelKey != null : !ecpmLevelKey.equals(otherEcpmLevelKey)) {
            return false;
        }
        String cpStgCode = getCpStgCode();
        String otherCpStgCode = other.getCpStgCode();
        if (cpStgCode == null ? otherCpStgCode != null : !cpStgCode.equals(otherCpStgCode)) {
            return false;
        }
        String indexText = getIndexText();
        String otherIndexText = other.getIndexText();
        if (indexText == null ? otherIndexText != null : !indexText.equals(otherIndexText)) {
            return false;
        }
        String sizeText = getSizeText();
        String otherSizeText = other.getSizeText();
        if (sizeText == null ? otherSizeText != null : !sizeText.equals(otherSizeText)) {
            return false;
        }
        String bidResult = getBidResult();
        String otherBidResult = other.getBidResult();
        if (bidResult == null ? otherBidResult != null : !bidResult.equals(otherBidResult)) {
            return false;
        }
        // This line is reached only when every compared field has matched.
        return true;
    }

    /**
     * Folds the same fields as equals, in the same order, so equal instances get equal hashes; any
     * field added to or removed from one method has to change in the other as well. Every folded
     * field is mutable, so an instance used as a key in a hash-based set or map must not be
     * changed while it is stored there.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's hash; int
        // overflow simply wraps around.
        int PRIME = 59;
        int result = super.hashCode();
        result = result * PRIME + getAdSourceType();
        long adCacheTime = getAdCacheTime();
        // Folds a long into an int by XOR-ing its high and low halves. Example: 0x1_0000_0002
        // shifted right by 32 bits is 1; the XOR gives 0x1_0000_0003, and the int cast keeps 3.
        result = result * PRIME + (int) (adCacheTime ^ adCacheTime >>> 32);
        result = result * PRIME + getShowCount();
        result = result * PRIME + getBidType();
        result = result * PRIME + getPredictRankIndex();
        result = result * PRIME + getStgIndex();
        result = result * PRIME + getPriority();
        // doubleToLongBits gives every NaN one bit pattern and keeps 0.0 and -0.0 apart, in line
        // with the Double.compare checks in equals.
        long bidEcpmBits = Double.doubleToLongBits(getBidEcpm());
        result = result * PRIME + (int) (bidEcpmBits ^ bidEcpmBits >>> 32);
        long floorEcpmBits = Double.doubleToLongBits(getFloorEcpm());
        result = result * PRIME + (int) (floorEcpmBits ^ floorEcpmBits >>> 32);
        long requestStartTime = getRequestStartTime();
        result = result * PRIME + (int) (requestStartTime ^ requestStartTime >>> 32);
        long configLoadedTime = getConfigLoadedTime();
        result = result * PRIME + (int) (configLoadedTime ^ configLoadedTime >>> 32);
        long requestEndTime = getRequestEndTime();
        result = result * PRIME + (int) (requestEndTime ^ requestEndTime >>> 32);
        long cacheStartTime = getCacheStartTime();
        result = result * PRIME + (int) (cacheStartTime ^ cacheStartTime >>> 32);
        long cacheEndTime = getCacheEndTime();
        result = result * PRIME + (int) (cacheEndTime ^ cacheEndTime >>> 32);
        long adLoadedTime = getAdLoadedTime();
        result = result * PRIME + (int) (adLoadedTime ^ adLoadedTime >>> 32);
        long floorPriceBits = Double.doubleToLongBits(getFloorPrice());
        result = result * PRIME + (int) (floorPriceBits ^ floorPriceBits >>> 32);
        long ecpmDiffBits = Double.doubleToLongBits(getEcpmDiff());
        result = result * PRIME + (int) (ecpmDiffBits ^ ecpmDiffBits >>> 32);
        result = result * PRIME + getStgLevel();
        result = result * PRIME + getCacheMode();
        result = result * PRIME + getCacheHitType();
        long reportTime = getReportTime();
        result = result * PRIME + (int) (reportTime ^ reportTime >>> 32);
        long predictEcpmBits = Double.doubleToLongBits(getPredictEcpm());
        result = result * PRIME + (int) (predictEcpmBits ^ predictEcpmBits >>> 32);
        long predictEcpmRawBits = Double.doubleToLongBits(getPredictEcpmRaw());
        result = result * PRIME + (int) (predictEcpmRawBits ^ predictEcpmRawBits >>> 32);
        result = result * PRIME + getShowLimit();
        result = result * PRIME + getEcpmLimit();
        // Each boolean adds 79 for true and 97 for false.
        result = result * PRIME + (isBidding() ? 79 : 97);
        result = result * PRIME + (isCached() ? 79 : 97);
        result = result * PRIME + (isCacheTimeEnabled() ? 79 : 97);
        result = result * PRIME + getCrowdIndex();
        result = result * PRIME + getRankIndex();
        result = result * PRIME + getAutoStrategyMode();
        result = result * PRIME + (isConfigFromCache() ? 79 : 97);
        result = result * PRIME + (isUsePresetCache() ? 79 : 97);
        result = result * PRIME + getPredictRank();
        // Uses isPredictEnabled, as equals does, so the hash follows the current global switch as
        // well as the stored flag.
        result = result * PRIME + (isPredictEnabled() ? 79 : 97);
        result = result * PRIME + (isAlgStrategy() ? 79 : 97);
        result = result * PRIME + (isLocalStrategy() ? 79 : 97);
        result = result * PRIME + getLevel();
        long priorityScoreBits = Double.doubleToLongBits(getPriorityScore());
        result = result * PRIME + (int) (priorityScoreBits ^ priorityScoreBits >>> 32);
        long sortEcpmBits = Double.doubleToLongBits(getSortEcpm());
        result = result * PRIME + (int) (sortEcpmBits ^ sortEcpmBits >>> 32);
        result = result * PRIME + getCacheType();
        result = result * PRIME + getAlgType();
        result = result * PRIME + getAutoStrategyType();
        result = result * PRIME + getConfigAutoStrategyType();
        result = result * PRIME + getSourceType();
        long strategyScoreBits = Double.doubleToLongBits(getStrategyScore());
        result = result * PRIME + (int) (strategyScoreBits ^ strategyScoreBits >>> 32);
        Long loadStartTime = getLoadStartTime();
        // A null reference adds 43; otherwise the value's own hashCode is added.
        result = result * PRIME + (loadStartTime == null ? 43 : loadStartTime.hashCode());
        Double liveEcpm = getLiveEcpm();
        result = result * PRIME + (liveEcpm == null ? 43 : liveEcpm.hashCode());
        Boolean showSuccess = getShowSuccess();
        result = result * PRIME + (showSuccess == null ? 43 : showSuccess.hashCode());
        Boolean clickSuccess = getClickSuccess();
        result = result * PRIME + (clickSuccess == null ? 43 : clickSuccess.hashCode());
        Boolean bidSuccess = getBidSuccess();
        result = result * PRIME + (bidSuccess == null ? 43 : bidSuccess.hashCode());
        Double targetEcpm = getTargetEcpm();
        result = result * PRIME + (targetEcpm == null ? 43 : targetEcpm.hashCode());
        Boolean crowdFlag = getCrowdFlag();
        result = result * PRIME + (crowdFlag == null ? 43 : crowdFlag.hashCode());
        String title = getTitle();
        result = result * PRIME + (title == null ? 43 : title.hashCode());
        String stgId = getStgId();
        result = result * PRIME + (stgId == null ? 43 : stgId.hashCode());
        String stgName = getStgName();
        result = result * PRIME + (stgName == null ? 43 : stgName.hashCode());
        String crowdId = getCrowdId();
        result = result * PRIME + (crowdId == null ? 43 : crowdId.hashCode());
        String moduleId = getModuleId();
        result = result * PRIME + (moduleId == null ? 43 : moduleId.hashCode());
        String moduleName = getModuleName();
        result = result * PRIME + (moduleName == null ? 43 : moduleName.hashCode());
        String stgCode = getStgCode();
        result = result * PRIME + (stgCode == null ? 43 : stgCode.hashCode());
        String cacheStrategy = getCacheStrategy();
        result = result * PRIME + (cacheStrategy == null ? 43 : cacheStrategy.hashCode());
        String stgType = getStgType();
        result = result * PRIME + (stgType == null ? 43 : stgType.hashCode());
        String cpTimeKey = getCpTimeKey();
        result = result * PRIME + (cpTimeKey == null ? 43 : cpTimeKey.hashCode());
        String extraInfo = getExtraInfo();
        result = result * PRIME + (extraInfo == null ? 43 : extraInfo.hashCode());
        String cpStgKey = getCpStgKey();
        result = result * PRIME + (cpStgKey == null ? 43 : cpStgKey.hashCode());
        String moduleKey = getModuleKey();
        result = result * PRIME + (moduleKey == null ? 43 : moduleKey.hashCode());
        String stgPredictKey = getStgPredictKey();
        result = result * PRIME + (stgPredictKey == null ? 43 : stgPredictKey.hashCode());
        String groupName = getGroupName();
        result = result * PRIME + (groupName == null ? 43 : groupName.hashCode());
        String levelKey = getLevelKey();
        result = result * PRIME + (levelKey == null ? 43 : levelKey.hashCode());
        String ecpmHistory = getEcpmHistory();
        result = result * PRIME + (ecpmHistory == null ? 43 : ecpmHistory.hashCode());
        String rankKey = getRankKey();
        result = result * PRIME + (rankKey == null ? 43 : rankKey.hashCode());
        String positionKey = getPositionKey();
        result = result * PRIME + (positionKey == null ? 43 : positionKey.hashCode());
        String stgTypeId = getStgTypeId();
        result = result * PRIME + (stgTypeId == null ? 43 : stgTypeId.hashCode());
        String sdkVersion = getSdkVersion();
        result = result * PRIME + (sdkVersion == null ? 43 : sdkVersion.hashCode());
        String stgTitle = getStgTitle();
        result = result * PRIME + (stgTitle == null ? 43 : stgTitle.hashCode());
        String sourceTypeText = getSourceTypeText();
        result = result * PRIME + (sourceTypeText == null ? 43 : sourceTypeText.hashCode());
        String cpStgNameKey = getCpStgNameKey();
        result = result * PRIME + (cpStgNameKey == null ? 43 : cpStgNameKey.hashCode());
        String ecpmUnit = getEcpmUnit();
        result = result * PRIME + (ecpmUnit == null ? 43 : ecpmUnit.hashCode());
        String predictGroup = getPredictGroup();
        result = result * PRIME + (predictGroup == null ? 43 : predictGroup.hashCode());
        String predictMapKey = getPredictMapKey();
        result = result * PRIME + (predictMapKey == null ? 43 : predictMapKey.hashCode());
        String cpPredictKey = getCpPredictKey();
        result = result * PRIME + (cpPredictKey == null ? 43 : cpPredictKey.hashCode());
        String ecpmSource = getEcpmSource();
        result = result * PRIME + (ecpmSource == null ? 43 : ecpmSource.hashCode());
        String crowdStatus = getCrowdStatus();
        result = result * PRIME + (crowdStatus == null ? 43 : crowdStatus.hashCode());
        String subTitle = getSubTitle();
        result = result * PRIME + (subTitle == null ? 43 : subTitle.hashCode());
        String stgIdListText = getStgIdListText();
        result = result * PRIME + (stgIdListText == null ? 43 : stgIdListText.hashCode());
        String moduleCode = getModuleCode();
        result = result * PRIME + (moduleCode == null ? 43 : moduleCode.hashCode());
        String stgMetric = getStgMetric();
        result = result * PRIME + (stgMetric == null ? 43 : stgMetric.hashCode());
        String pageName = getPageName();
        result = result * PRIME + (pageName == null ? 43 : pageName.hashCode());
        String adCode = getAdCode();
        result = result * PRIME + (adCode == null ? 43 : adCode.hashCode());
        String adLevelKey = getAdLevelKey();
        result = result * PRIME + (adLevelKey == null ? 43 : adLevelKey.hashCode());
        String showLimitKey = getShowLimitKey();
        result = result * PRIME + (showLimitKey == null ? 43 : showLimitKey.hashCode());
        String liveEcpmText = getLiveEcpmText();
        result = result * PRIME + (liveEcpmText == null ? 43 : liveEcpmText.hashCode());
        String legacyStrategyTag = getLegacyStrategyTag();
        result = result * PRIME + (legacyStrategyTag == null ? 43 : legacyStrategyTag.hashCode());
        String ecpmKey = getEcpmKey();
        result = result * PRIME + (ecpmKey == null ? 43 : ecpmKey.hashCode());
        JSONObject extraJson = getExtraJson();
        result = result * PRIME + (extraJson == null ? 43 : extraJson.hashCode());
        String stgLevelName = getStgLevelName();
        result = result * PRIME + (stgLevelName == null ? 43 : stgLevelName.hashCode());
        String cpCodeKey = getCpCodeKey();
        result = result * PRIME + (cpCodeKey == null ? 43 : cpCodeKey.hashCode());
        String ecpmHistoryKey = getEcpmHistoryKey();
        result = result * PRIME + (ecpmHistoryKey == null ? 43 : ecpmHistoryKey.hashCode());
        String levelName = getLevelName();
        result = result * PRIME + (levelName == null ? 43 : levelName.hashCode());
        List<String> stgIdList = getStgIdList();
        // List.hashCode depends on element order, just as List.equals does.
        result = result * PRIME + (stgIdList == null ? 43 : stgIdList.hashCode());
        List<String> stgTypeList = getStgTypeList();
        result = result * PRIME + (stgTypeList == null ? 43 : stgTypeList.hashCode());
        String adSourceName = getAdSourceName();
        result = result * PRIME + (adSourceName == null ? 43 : adSourceName.hashCode());
        String predictEcpmMapText = getPredictEcpmMapText();
        result = result * PRIME + (predictEcpmMapText == null ? 43 : predictEcpmMapText.hashCode());
        String predictId = getPredictId();
        result = result * PRIME + (predictId == null ? 43 : predictId.hashCode());
        String predictKey = getPredictKey();
        result = result * PRIME + (predictKey == null ? 43 : predictKey.hashCode());
        String useLocalStgReason = getUseLocalStgReason();
        result = result * PRIME + (useLocalStgReason == null ? 43 : useLocalStgReason.hashCode());
        String ecpmLevelKey = getEcpmLevelKey();
        result = result * PRIME + (ecpmLevelKey == null ? 43 : ecpmLevelKey.hashCode());
        String cpStgCode = getCpStgCode();
        result = result * PRIME + (cpStgCode == null ? 43 : cpStgCode.hashCode());
        String indexText = getIndexText();
        result = result * PRIME + (indexText == null ? 43 : indexText.hashCode());
        String sizeText = getSizeText();
        result = result * PRIME + (sizeText == null ? 43 : sizeText.hashCode());
        String bidResult = getBidResult();
        result = result * PRIME + (bidResult == null ? 43 : bidResult.hashCode());
        return result;
    }

    public void setBidding(boolean bidding) {
        this.bidding = bidding;
    }

    public String getPredictKey() {
        return predictKey;
    }

    public void setUseLocalStgReason(String useLocalStgReason) {
        this.useLocalStgReason = useLocalStgReason;
    }

    public void setStgTitle(String stgTitle) {
        this.stgTitle = stgTitle;
    }

    public String getBidResult() {
        return bidResult;
    }

    public void setShowSuccess(Boolean showSuccess) {
        this.showSuccess = showSuccess;
    }

    public int getShowCount() {
        return showCount;
    }

    public String getPageName() {
        return pageName;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isUsePresetCache() {
        return usePresetCache;
    }

    public void setCacheType(int cacheType) {
        this.cacheType = cacheType;
    }

    public String getCpStgCode() {
        return cpStgCode;
    }

    public String getStgTitle() {
        return stgTitle;
    }

    public int getAutoStrategyMode() {
        return autoStrategyMode;
    }

    /**
     * Only fromConfig and copy write this field in this class; autoStrategyType changes
     * independently of it.
     */
    public void setConfigAutoStrategyType(int configAutoStrategyType) {
        this.configAutoStrategyType = configAutoStrategyType;
    }

    public void setCpPredictKey(String cpPredictKey) {
        this.cpPredictKey = cpPredictKey;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public String getStgId() {
        return stgId;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public int getCacheType() {
        return cacheType;
    }

    public int getCrowdIndex() {
        return crowdIndex;
    }

    /**
     * The elapsed getters subtract this from SystemClock.uptimeMillis, so it has to be an
     * uptimeMillis reading. A value of zero or below makes every getter that reads this stamp
     * return 0.
     */
    public void setAdLoadedTime(long adLoadedTime) {
        this.adLoadedTime = adLoadedTime;
    }

    public void setStgLevel(int stgLevel) {
        this.stgLevel = stgLevel;
    }

    public String getStgLevelName() {
        return stgLevelName;
    }

    /**
     * Computes the same result as getElapsedSinceAdLoaded: 0 when adLoadedTime is zero or below,
     * otherwise uptime minus adLoadedTime, floored at 0.
     */
    public long getTimeSinceAdLoaded() {
        if (adLoadedTime <= 0L) {
            return 0L;
        }
        return Math.max(0L, SystemClock.uptimeMillis() - adLoadedTime);
    }

    public void setStgTypeList(List<String> stgTypeList) {
        this.stgTypeList = stgTypeList;
    }

    public String getCrowdId() {
        return crowdId;
    }

    @Deprecated
    public void setLegacyStrategyTag(String legacyStrategyTag) {
        this.legacyStrategyTag = legacyStrategyTag;
    }

    /**
     * Returns the stored flag without the AdConfigManager check, which is the same field copy
     * reads directly.
     */
    public boolean isPredictEnabledRaw() {
        return predictEnabled;
    }

    public String getSourceTypeText() {
        return sourceTypeText;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setConfigFromCache(boolean configFromCache) {
        this.configFromCache = configFromCache;
    }

    public String getLevelName() {
        return levelName;
    }

    /**
     * Same computation again: uptime minus adLoadedTime, never below 0, and 0 when no load stamp
     * is set.
     */
    public long getAdLoadedElapsed() {
        if (adLoadedTime <= 0L) {
            return 0L;
        }
        return Math.max(0L, SystemClock.uptimeMillis() - adLoadedTime);
    }

    public int getStgLevel() {
        return stgLevel;
    }

    public int getEcpmLimit() {
        return ecpmLimit;
    }

    public void setUsePresetCache(boolean usePresetCache) {
        this.usePresetCache = usePresetCache;
    }

    public void setEcpmHistory(String ecpmHistory) {
        this.ecpmHistory = ecpmHistory;
    }

    public JSONObject getExtraJson() {
        return extraJson;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    public void setCpCodeKey(String cpCodeKey) {
        this.cpCodeKey = cpCodeKey;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setEcpmUnit(String ecpmUnit) {
        this.ecpmUnit = ecpmUnit;
    }

    public boolean isCached() {
        return cached;
    }

    public long getRequestEndTime() {
        return requestEndTime;
    }

    public void setCacheTimeEnabled(boolean cacheTimeEnabled) {
        this.cacheTimeEnabled = cacheTimeEnabled;
    }

    /**
     * Returns the uptime-based age of the load stamp, clamped at 0. Example: a stamp of 1000 read
     * at uptime 1600 gives 600.
     */
    public long getAdLoadedAge() {
        if (adLoadedTime <= 0L) {
            return 0L;
        }
        return Math.max(0L, SystemClock.uptimeMillis() - adLoadedTime);
    }

    /**
     * Builds indexText the same way setSizeText builds sizeText: the first int, a decoded
     * separator, then the second int. Example: 2 and 5 give 2, the separator, then 5.
     */
    public void setIndexText(int first, int second) {
        indexText = first + StringDecoder.decode(new byte[]{}, new byte[]{}) + second;
    }

    public void setStrategyScore(double strategyScore) {
        this.strategyScore = strategyScore;
    }

    public String getRankKey() {
        return rankKey;
    }

    public String getPredictEcpmMapText() {
        return predictEcpmMapText;
    }

    public void setCacheEndTime(long cacheEndTime) {
        this.cacheEndTime = cacheEndTime;
    }

    public String getCpTimeKey() {
        return cpTimeKey;
    }

    public int getPredictRankIndex() {
        return predictRankIndex;
    }

    public void setEcpmDiff(double ecpmDiff) {
        this.ecpmDiff = ecpmDiff;
    }

    /**
     * Accepts null, which equals and hashCode treat as a distinct value.
     */
    public void setTargetEcpm(Double targetEcpm) {
        this.targetEcpm = targetEcpm;
    }

    public void setAlgStrategy(boolean algStrategy) {
        this.algStrategy = algStrategy;
    }

    public void setBidEcpm(double bidEcpm) {
        this.bidEcpm = bidEcpm;
    }

    public Boolean getCrowdFlag() {
        return crowdFlag;
    }

    public String getSizeText() {
        return sizeText;
    }

    public void setPriorityScore(double priorityScore) {
        this.priorityScore = priorityScore;
    }

    public void setCrowdFlag(Boolean crowdFlag) {
        this.crowdFlag = crowdFlag;
    }

    public void setLiveEcpm(Double liveEcpm) {
        this.liveEcpm = liveEcpm;
    }

    public long getAdLoadedTime() {
        return adLoadedTime;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getAdLevelKey() {
        return adLevelKey;
    }

    public void setStgLevelName(String stgLevelName) {
        this.stgLevelName = stgLevelName;
    }

    public String getStgTypeId() {
        return stgTypeId;
    }

    public void setCrowdStatus(String crowdStatus) {
        this.crowdStatus = crowdStatus;
    }

    public double getEcpmDiff() {
        return ecpmDiff;
    }

    public void setStgType(String stgType) {
        this.stgType = stgType;
    }

    public Double getTargetEcpm() {
        return targetEcpm;
    }

    public void setPredictRank(int predictRank) {
        this.predictRank = predictRank;
    }

    public void setSortEcpm(double sortEcpm) {
        this.sortEcpm = sortEcpm;
    }

    public boolean isConfigFromCache() {
        return configFromCache;
    }

    public List<String> getStgIdList() {
        return stgIdList;
    }

    public String getCpCodeKey() {
        return cpCodeKey;
    }

    public String getEcpmHistory() {
        return ecpmHistory;
    }

    public long getAdCacheTime() {
        return adCacheTime;
    }

    public void setEcpmKey(String ecpmKey) {
        this.ecpmKey = ecpmKey;
    }

    public String getUseLocalStgReason() {
        return useLocalStgReason;
    }

    public boolean isAlgStrategy() {
        return algStrategy;
    }

    public double getPredictEcpmRaw() {
        return predictEcpmRaw;
    }

    public String getStgName() {
        return stgName;
    }

    public String getLevelKey() {
        return levelKey;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setPredictKey(String predictKey) {
        this.predictKey = predictKey;
    }

    public void setAlgType(int algType) {
        this.algType = algType;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getCacheStartTime() {
        return cacheStartTime;
    }

    public Boolean getBidSuccess() {
        return bidSuccess;
    }

    public void setStgPredictKey(String stgPredictKey) {
        this.stgPredictKey = stgPredictKey;
    }

    public String getPredictMapKey() {
        return predictMapKey;
    }

    public String getCpPredictKey() {
        return cpPredictKey;
    }

    public double getPriorityScore() {
        return priorityScore;
    }

    public boolean isCacheTimeEnabled() {
        return cacheTimeEnabled;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public String getCpStgNameKey() {
        return cpStgNameKey;
    }

    public void setEcpmLevelKey(String ecpmLevelKey) {
        this.ecpmLevelKey = ecpmLevelKey;
    }

    /**
     * Example: cacheStartTime 4000 and cacheEndTime 4600 give 600. If the end is earlier than the
     * start, say 3900, the result is 0; a start of zero or below also gives 0.
     */
    public long getCacheDuration() {
        long cacheStartTime = this.cacheStartTime;
        if (cacheStartTime <= 0L) {
            return 0L;
        }
        return Math.max(0L, cacheEndTime - cacheStartTime);
    }

    public void setStgIdList(List<String> stgIdList) {
        this.stgIdList = stgIdList;
    }

    public Double getLiveEcpm() {
        return liveEcpm;
    }

    public String getCpStgKey() {
        return cpStgKey;
    }

    public int getRankIndex() {
        return rankIndex;
    }

    public String getTitle() {
        return title;
    }

    public int getConfigAutoStrategyType() {
        return configAutoStrategyType;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getLiveEcpmText() {
        return liveEcpmText;
    }

    public int getAlgType() {
        return algType;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setStgMetric(String stgMetric) {
        this.stgMetric = stgMetric;
    }

    @Deprecated
    public String getLegacyStrategyTag() {
        return legacyStrategyTag;
    }

    public void setAdLevelKey(String adLevelKey) {
        this.adLevelKey = adLevelKey;
    }

    public void setLiveEcpmText(String liveEcpmText) {
        this.liveEcpmText = liveEcpmText;
    }

    /**
     * Returns true for any AdPositionInfo, subclasses included. A subclass that overrides equals
     * should override this too, so that equals stays symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof AdPositionInfo;
    }

    public void setStgTypeId(String stgTypeId) {
        this.stgTypeId = stgTypeId;
    }

    public String getCacheStrategy() {
        return cacheStrategy;
    }

    /**
     * Appends a decoded label before each value and a decoded trailer at the end, decoding every
     * label afresh on each call. Null references print as null, and the prediction flag prints
     * through isPredictEnabled, so it reflects the global switch. The reporting fields at the end
     * of the class are not printed.
     */
    @Override
    public String toString() {
        return new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getTitle())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStgId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStgName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCrowdId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getModuleId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getModuleName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAdSourceType())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStgCode())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCacheStrategy())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStgType())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAdCacheTime())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getShowCount())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getBidType())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCpTimeKey())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPredictRankIndex())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getExtraInfo())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCpStgKey())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getModuleKey())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStgPredictKey())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStgIndex())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getGroupName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLevelKey())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getEcpmHistory())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getRankKey())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPriority())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getBidEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getFloorEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPositionKey())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStgTypeId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getSdkVersion())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStgTitle())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getSourceTypeText())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getRequestStartTime())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getConfigLoadedTime())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getRequestEndTime())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCacheStartTime())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getCacheEndTime())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAdLoadedTime())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLoadStartTime())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCpStgNameKey())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getEcpmUnit())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getFloorPrice())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPredictGroup())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPredictMapKey())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCpPredictKey())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getEcpmDiff())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getEcpmSource())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLiveEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCrowdStatus())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getSubTitle())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStgIdListText())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStgLevel())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCacheMode())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCacheHitType())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getModuleCode())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStgMetric())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPageName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAdCode())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAdLevelKey())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getShowLimitKey())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getReportTime())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getPredictEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPredictEcpmRaw())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getShowLimit())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getEcpmLimit())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLiveEcpmText())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isBidding())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isCached())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLegacyStrategyTag())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getEcpmKey())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isCacheTimeEnabled())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCrowdIndex())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getExtraJson())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getStgLevelName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getRankIndex())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCpCodeKey())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getEcpmHistoryKey())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAutoStrategyMode())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLevelName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStgIdList())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStgTypeList())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isConfigFromCache())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isUsePresetCache())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAdSourceName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getShowSuccess())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getClickSuccess())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getBidSuccess())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPredictRank())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isPredictEnabled())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isAlgStrategy())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPredictEcpmMapText())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPredictId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPredictKey())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getUseLocalStgReason())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isLocalStrategy())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLevel())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getEcpmLevelKey())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCpStgCode())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPriorityScore())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getSortEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCacheType())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAlgType())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getIndexText())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getSizeText())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getBidResult())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAutoStrategyType())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getConfigAutoStrategyType())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getTargetEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getSourceType())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCrowdFlag())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStrategyScore())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
    }

    // ---------------------------------------------------------------- 上报读取的字段
    private String appVersion;
    /**
     * appVersion and the fields that follow take no part in copy, equals, hashCode or toString, so
     * two instances that differ only here compare equal.
     */
    private String cacheInfo;
    private String cpAdPosKey;
    private long duration;
    private double ecpm;
    private String ecpmTitleKey;
    private double ecpmValue;
    private int errorCode;
    private String errorMessage;
    private String extraValue;
    private int fillCount;
    private int loadCount;
    private int loadStatus;
    private long loadTime;
    private String platform;
    /**
     * Starts at -1, like floorPrice, and getPrice returns it.
     */
    private double price = -1;
    private int setupCount;
    private boolean setupFlag;
    private int setupResult;
    private int setupStage;
    private int setupState;
    private String titleText;

    public String getAppVersion() { return appVersion; }
    /**
     * Returns bidEcpm, the same value as getBidEcpm.
     */
    public double getBidEcpmValue() { return bidEcpm; }
    /**
     * Returns cacheInfo, the field that setCacheInfo writes.
     */
    public String getCacheKeyValue() { return cacheInfo; }
    public void setCacheInfo(String cacheInfo) { this.cacheInfo = cacheInfo; }
    public String getCpAdPosKey() { return cpAdPosKey; }
    public void setCpAdPosKey(String cpAdPosKey) { this.cpAdPosKey = cpAdPosKey; }
    public long getDuration() { return duration; }
    public double getEcpm() { return ecpm; }
    /**
     * Returns floorEcpm, the same value as getFloorEcpm.
     */
    public double getEcpmFloor() { return floorEcpm; }
    public String getEcpmTitleKey() { return ecpmTitleKey; }
    /**
     * ecpmValue is a field of its own, separate from ecpm and bidEcpm; setEcpmValue writes only
     * this field.
     */
    public double getEcpmValue() { return ecpmValue; }
    public void setEcpmValue(double ecpmValue) { this.ecpmValue = ecpmValue; }
    /**
     * Returns requestEndTime, the same value as getRequestEndTime.
     */
    public long getEndTime() { return requestEndTime; }
    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }
    /**
     * Returns extraInfo; extraValue is a different field.
     */
    public String getExtra() { return extraInfo; }
    public String getExtraValue() { return extraValue; }
    public int getFillCount() { return fillCount; }
    /**
     * Returns groupName under another accessor name.
     */
    public String getGroupId() { return groupName; }
    public int getLoadCount() { return loadCount; }
    public int getLoadStatus() { return loadStatus; }
    public long getLoadTime() { return loadTime; }
    public String getPlatform() { return platform; }
    /**
     * Delegates to the inherited getAdPositionType.
     */
    public int getPositionType() { return getAdPositionType(); }
    /**
     * Returns predictKey, not predictId.
     */
    public String getPredictIdKey() { return predictKey; }
    public void setPredictStartTime(long predictStartTime) { }
    public double getPrice() { return price; }
    public void setPriceKeyBean(boolean priceKeyBean) { }
    public void setPriorityFlag(int priorityFlag) { }
    /**
     * Returns requestStartTime, the same value as getRequestStartTime.
     */
    public long getRequestTime() { return requestStartTime; }
    public int getSetupCount() { return setupCount; }
    public boolean getSetupFlag() { return setupFlag; }
    public int getSetupResult() { return setupResult; }
    public int getSetupStage() { return setupStage; }
    public int getSetupState() { return setupState; }
    /**
     * Returns adSourceName, the same value as getAdSourceName.
     */
    public String getSourceName() { return adSourceName; }
    /**
     * Returns the extraJson object itself, the same reference that getExtraJson returns.
     */
    public JSONObject getStartTime() { return extraJson; }
    public void setStgIdDesc(String stgIdDesc) { }
    public void setStgIdText(String stgIdText) { }
    /**
     * Returns stgId, the same value as getStgId.
     */
    public String getStrategyId() { return stgId; }
    public String getTitleText() { return titleText; }
    /**
     * titleText is separate from title, so setting one leaves the other unchanged.
     */
    public void setTitleText(String titleText) { this.titleText = titleText; }
    public void setLoadTimeout(int loadTimeout) { }
    public void setBidFlag(boolean bidFlag) { }
    // 竞价加载器从 SDK 广告对象里取出的素材字段
    private String codeText;
    /**
     * A plain holder that copy, equals, hashCode and toString all leave out.
     */
    public String getCodeText() { return codeText; }
    public void setCodeText(String codeText) { this.codeText = codeText; }
    // 以下几项（广告 ID 键、页序、预测文本键、广告对象类名、激励视频的双击标记）没有上报字段读取，不保存
    public void setAdIdKey(String adIdKey) { }
    public void setPageIndex(String pageIndex) { }
    public void setPredictTextKey(String predictTextKey) { }
    public void setAdObjectClass(String adObjectClass) { }
    public void setClickFlag(boolean clickFlag) { }
}
