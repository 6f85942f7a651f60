/*
 * Decides whether an ad loader's cached ad is still fresh, from a load time kept per position id
 * and a time limit looked up by position type and platform name. updateConfig rebuilds the limit
 * table, recordLoadTime stamps each load, and isCacheValid compares the time since that stamp with
 * the limit that getConfigValue returns. All state is static, so every caller shares the same
 * stamps and limits. Until updateConfig has stored at least one position, no limit is found and a
 * cache counts as valid only in the same millisecond it was recorded.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdCacheManager {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Last load per position id, in SystemClock.elapsedRealtime milliseconds, which keep counting
     * through sleep and ignore wall-clock changes.
     */
    private static final Map<String, Long> loadTimes = new HashMap<>();

    /**
     * Outer key is the position type as a string, inner key the platform name; filled only by
     * updateConfig.
     */
    private static final Map<String, Map<String, AdStrategyConfig.BiddingLimit>> configs = new HashMap<>();

    /**
     * Returns false when this position id was never recorded; otherwise compares elapsed time with
     * the configured limit in seconds.
     */
    public static boolean isCacheValid(AdLoader adLoader){
        Long lastLoadTime = loadTimes.get(adLoader.getPosId());
        if (lastLoadTime == null) {
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false; // 没有加载记录，无效
        }

        Integer sn = getConfigValue(adLoader, true);
        // Seconds become milliseconds in long arithmetic: a limit of 30 gives 30000, so a load
        // 12000 ms ago is valid and one 31000 ms ago is not. With no limit the duration is 0, so
        // the check passes only when no time has passed.
        long cacheDuration = sn != null ? sn * 1000L : 0;
        long timeDiff = SystemClock.elapsedRealtime() - lastLoadTime;
        boolean isValid = timeDiff <= cacheDuration;

        AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheDuration + StringDecoder.decode(new byte[]{}, new byte[]{}) + isValid);
        return isValid;
    }

    private static boolean isConfigEmpty(){
        return configs.size() == 0;
    }

    /**
     * Same lookup as getConfigValue but silent; true only when a usable limit exists for this
     * loader.
     */
    public static boolean hasCachedValue(AdLoader adLoader){
        return getConfigValue(adLoader, false) != null;
    }

    /**
     * Walks the table in order: empty table, then position type, then platform, then the
     * limited-bidding rule, returning null at the first miss and limitedTime otherwise. The output
     * flag only controls logging.
     */
    public static Integer getConfigValue(AdLoader adLoader, boolean output){
        if (isConfigEmpty()) {
            if (output) {
                AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPosId());
            }
            return null;
        }
        // Stringified so it matches the string keys that updateConfig stores from adPositionType.
        String adPositionKey = String.valueOf(adLoader.getPositionType());
        String allowPlatform = adLoader.getSource().getSourceName();
        boolean isFeedOrInteractionAd = adLoader.isFeedAd() || (adLoader.isInterstitial());
        Map<String, AdStrategyConfig.BiddingLimit> platformLimits = configs.get(adPositionKey);
        if (platformLimits == null || platformLimits.size() == 0) {
            if (output) {
                AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPosId());
            }
            return null;
        }
        AdStrategyConfig.BiddingLimit biddingLimit = platformLimits.get(allowPlatform);
        if (biddingLimit == null) {
            if (output) {
                AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + allowPlatform + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPosId());
            }
            return null;
        }

        // Limit not allowed for this platform while the loader is a feed or interaction ad
        if (biddingLimit.limitedBidding && isFeedOrInteractionAd) {
            if (output) {
                AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + allowPlatform + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPosId());
            }
            return null;
        }

        if (output) {
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + allowPlatform + StringDecoder.decode(new byte[]{}, new byte[]{}) + biddingLimit.limitedTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName());
        }
        return biddingLimit.limitedTime;
    }

    /**
     * Clearing first means a null config or a null limit list leaves the table empty, which makes
     * every lookup return null. A platform listed twice within a position keeps its last entry,
     * and a repeated position type replaces the earlier map.
     */
    public static void updateConfig(AdStrategyConfig config){
        AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        configs.clear();
        if (config == null || config.impressionLimits == null) {
            return;
        }
        List<AdStrategyConfig.PositionLimit> impressionLimits = config.impressionLimits;
        for (AdStrategyConfig.PositionLimit positionLimit : impressionLimits) {
            Map<String, AdStrategyConfig.BiddingLimit> platformLimits = new HashMap<>();
            for (AdStrategyConfig.BiddingLimit biddingLimit : positionLimit.platformLimits) {
                platformLimits.put(biddingLimit.limitedPlatform, biddingLimit);
            }
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionLimit.adPositionType);
            configs.put(positionLimit.adPositionType, platformLimits);
        }
    }

    /**
     * Overwrites any earlier stamp, so loaders that share a position id also share one freshness
     * window.
     */
    public static void recordLoadTime(AdLoader adLoader){
        String key = adLoader.getPosId();
        loadTimes.put(key, SystemClock.elapsedRealtime());
    }
}
