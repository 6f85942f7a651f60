/*
 * Holds the ad strategy settings that fastjson fills from a JSON document. Each annotated public
 * field takes the value under its @JSONField key, and each nested static class maps one nested
 * object or list element. Most values are plain data that callers read directly. The exception is
 * LimitStatusConfig: its two string fields carry JSON text, which its getters parse on first call
 * and then cache. Keys missing from the input leave Java defaults, so primitive ints and booleans
 * read as 0 or false, while boxed Integer and Double fields and lists stay null.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdStrategyConfig {

    /**
     * Integer switch values, 1 for on and 0 for off, matching the 1-means-on rule stated for flag
     * and adCacheStatus further down.
     */
    public static final int ENABLED = 1;
    public static final int DISABLED = 0;

    @JSONField(name = "projectId")
    public String projectId;

    @JSONField(name = "presetStrategyTimeout")
    public int presetStrategyTimeout;

    @JSONField(name = "bidCacheTime")
    public int bidCacheTime;

    /**
     * The JSON key carries an is prefix that the field name drops. fastjson matches on the
     * annotation, so the annotation string, not the field name, must track the payload.
     */
    @JSONField(name = "isUserMustang")
    public boolean userMustang;

    @JSONField(name = "closePositionList")
    public List<String> closePositionList;

    @JSONField(name = "faPrice")
    public String faPrice;

    @JSONField(name = "waterfallParallelNum")
    public WaterfallParallelConfig waterfallParallelNum;

    /**
     * Boxed so that a missing key stays null and can be told apart from an explicit 0.
     */
    @JSONField(name = "uploadRate")
    public Integer uploadRate;

    /**
     * The JSON key is singular while the field is plural; only the annotation links them.
     */
    @JSONField(name = "uploadMissPosition")
    public List<String> uploadMissPositions;

    @JSONField(name = "filterEventList")
    public List<String> filterEventList;

    @JSONField(name = "highPoolConfigList")
    public List<PoolConfig> highPoolConfigList;

    @JSONField(name = "impressionLimits")
    public List<PositionLimit> impressionLimits;

    @JSONField(name = "basePoolConfigList")
    public List<PoolConfig> basePoolConfigList;

    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;

    @JSONField(name = "riskShowEcpm")
    public RiskEcpmConfig riskShowEcpm;

    @JSONField(name = "uploadMarkStatus")
    public int uploadMarkStatus;

    @JSONField(name = "positionAdTypeConfigs")
    public List<PositionTypeConfig> positionAdTypeConfigs;

    @JSONField(name = "appSourceConfig")
    public String appSourceConfig;

    @JSONField(name = "ip")
    public String ip;

    @JSONField(name = "adReqFreqConfigDto")
    public AdReqFreqConfig adReqFreqConfigDto;

    /**
     * Still read from JSON even though deprecated, so payloads that carry it keep parsing.
     */
    @JSONField(name = "wiPrice")
    @Deprecated
    public String wiPrice;

    @JSONField(name = "newVersionWinPrice")
    public String newVersionWinPrice;

    @JSONField(name = "ksMediaId")
    public String ksMediaId;

    @JSONField(name = "waterfallDropNum")
    public int waterfallDropNum;

    /** 瀑布流并发参数 */
    public static class WaterfallParallelConfig {
        /**
         * These fields have no annotation, so fastjson maps them by their own names and the JSON
         * keys must match parallelNum, highNum and the others exactly.
         */
        public int parallelNum;
        public int highNum;
        public int mediumNum;
        public int lowNum;
        public int backupNum;
    }

    /** 广告位类型的配置项,及各自的过期时间和超时时间 */
    public static class PositionTypeConfig {
        @JSONField(name = "adType")
        public int adType;
        @JSONField(name = "expireTime")
        public int expireTime;
        @JSONField(name = "overTime")
        public int overTime;
        @JSONField(name = "id")
        @Deprecated
        public int id;

        /**
         * Builds a fallback with expireTime 30 and overTime 5000; adType and id are not set here
         * and stay 0.
         */
        public static PositionTypeConfig createDefault() {
            PositionTypeConfig config = new PositionTypeConfig();
            config.expireTime = 30;
            config.overTime = 5000;
            return config;
        }
    }

    /** 渠道限流的配置 */
    @Deprecated
    public static class LimitStatusConfig {
        @JSONField(name = "positionTypeLimitStatus")
        public int positionTypeLimitStatus;
        @JSONField(name = "positionTypeLimit")
        public String positionTypeLimit;
        @JSONField(name = "platformLimit")
        public String platformLimit;
        /**
         * Parsed forms of the two JSON strings above, filled on the first getter call and reused
         * after that.
         */
        private Map<Integer, Integer> parsedPositionTypeLimit;
        private ChannelLimit parsedPlatformLimit;

        /**
         * Returns null when no raw string was given. Otherwise it parses platformLimit into a
         * ChannelLimit once and returns that same object on later calls, so reassigning
         * platformLimit after the first call does not change the result.
         */
        public ChannelLimit getPlatformLimit() {
            if (platformLimit == null) {
                return null;
            }
            if (parsedPlatformLimit == null) {
                // 懒加载
                parsedPlatformLimit = JSON.parseObject(platformLimit,
                        ChannelLimit.class);
            }
            return parsedPlatformLimit;
        }

        public boolean isPositionTypeLimitEnabled() {
            // Any nonzero status counts as enabled, so 2 or -1 behave like 1.
            return positionTypeLimitStatus != 0;
        }

        public Map<Integer, Integer> getPositionTypeLimit() {
            if (positionTypeLimit == null) {
                return null;
            }
            if (parsedPositionTypeLimit == null) {
                // The anonymous TypeReference subclass keeps the Map<Integer, Integer> type at
                // runtime, so fastjson converts the keys to Integer; for example {"3":10} yields
                // key 3 mapped to 10. As in getPlatformLimit, the result is cached after the first
                // parse.
                parsedPositionTypeLimit = JSON.parseObject(positionTypeLimit,
                        new TypeReference<Map<Integer, Integer>>() {
                        }.getType());
            }
            return parsedPositionTypeLimit;
        }

        /**
         * Caps per platform from the platformLimit string, plus an overall totalLimit.
         */
        public static class ChannelLimit {
            @JSONField(name = "totalLimit")
            public int totalLimit;
            @JSONField(name = "bdLimit")
            public int bdLimit;
            @JSONField(name = "gdtLimit")
            public int gdtLimit;
            @JSONField(name = "ksLimit")
            public int ksLimit;
            @JSONField(name = "csjLimit")
            public int csjLimit;
        }

    }

    public static final class PositionLimit {
        @JSONField(name = "adPositionType")
        public String adPositionType;
        @JSONField(name = "platformLimits")
        public List<BiddingLimit> platformLimits;
    }

    public static final class BiddingLimit {
        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;
        @JSONField(name = "limitedTime")
        public int limitedTime;
        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;
    }

    public static class RiskEcpmConfig {

        @JSONField(name = "riskEcpm")
        public double riskEcpm;

    }

    public static class PoolConfig {

        @JSONField(name = "positionId")
        public List<String> positionId;

        @JSONField(name = "adType")
        public int adType;

        @JSONField(name = "poolId")
        public String poolId;

        /** 池里允许的广告源，为空时不限 */
        @JSONField(name = "adSources")
        public List<String> adSources;
    }

    public static class AdReqFreqConfig {
        @JSONField(name = "freqTime")
        public int freqTime;
        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;

        @JSONField(name = "bidCacheStatus")
        public boolean bidCacheStatus;

        @JSONField(name = "highPriceBackendNotify")
        public int highPriceBackendNotify;

        @JSONField(name = "highPriceCacheTime")
        public int highPriceCacheTime;

        @JSONField(name = "firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;

        @JSONField(name = "highPriceUnShowRecycleFields")
        public List<PositionEcpmConfig> highPriceUnShowRecycleFields;

        @JSONField(name = "highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;

        @JSONField(name = "unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositionList;

        @JSONField(name = "adReqRepeatNotShowConfigList")
        public List<PositionLimitConfig> adReqRepeatNotShowConfigList;

        /**
         * Declared as ArrayList rather than List, so fastjson builds an ArrayList for it.
         */
        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;

        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;

        @JSONField(name = "shareStatus")
        public boolean shareStatus;

        @JSONField(name = "mergeStatus")
        public boolean mergeStatus;

        /**
         * Boxed Double, so null means the key was absent, unlike the primitive riskEcpm, which
         * reads 0.0 when missing.
         */
        @JSONField(name = "shareEcpm")
        public Double shareEcpm;

        @JSONField(name = "clientBid")
        public boolean clientBid;
        /** 分层配置开关，1 为开 */
        @JSONField(name = "flag")
        public int flag;
        /** 广告缓存监控开关，1 为开 */
        @JSONField(name = "adCacheStatus")
        public int adCacheStatus;

    }

    public static class PositionEcpmConfig {

        @JSONField(name = "ecpm")
        public Double ecpm;

        @JSONField(name = "positionType")
        public int positionType;
    }

    public static class PositionLimitConfig {

        /**
         * The JSON key adPositionTypeList fills adPositionTypes, and each entry is converted to
         * Integer.
         */
        @JSONField(name = "adPositionTypeList")
        public List<Integer> adPositionTypes;

        @JSONField(name = "limitBid")
        public boolean limitBid;

        @JSONField(name = "platform")
        public String platform;
    }

    /** 广告 SDK 取用的关键词列表（SdkInfoProvider.getDeviceKeywords） */
    public List<String> keywords;
}
