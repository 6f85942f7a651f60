/*
 * Finds ad loaders across four shared pools whose platform, position id, position type, eCPM and
 * bidding status match risk parameters fetched from a server, then resets the position of each
 * match that passes a final eligibility check. refresh is the only public entry point. It first
 * compares the shown eCPM against a configured threshold, then fetchAbnormalParams calls back with
 * the parameter list and buildParamMap keys it by lower-cased platform. matchAbnormalLoaders then
 * fills one shared result map from each pool in turn, and releaseValidLoaders resets each entry
 * that isValidLoader accepts. A static running flag stops a second refresh from starting while one
 * is in progress.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.android.volley.DefaultRetryPolicy;
import com.talratra.guang.adcore.ad.data.AbnormalParamResp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 异常参数过滤
 */
public class RiskLoaderFilter {

    /**
     * Set by refresh and cleared on each of the exit paths it handles; it is shared by every
     * caller because refresh is static.
     */
    private static final AtomicBoolean running = new AtomicBoolean(false);

    // 判定这个对象能刷新
    private static boolean isValidLoader(AdLoader loader) {
        // A loader qualifies only if every check below passes; each failing check logs the unit
        // and position ids and returns false at once, so the checks after it are not reached.
        if (loader == null || loader.getPositionLoader() == null) {
            return false;
        }
        AdPositionLoader2 group = loader.getPositionLoader();
        // A group that is still loading, already cached or already expired is left alone.
        if (group.isLoading()) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (group.isCachedFlag()) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (group.isExpiredFlag()) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // The next four checks look up the group's position id in the cache factory, tracker, ad
        // factory and logger pools; any loader still held there for that position disqualifies it.
        if (AdCachePool.getCacheFactory().getLoader(group.getPositionId()) != null) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // When the group's event listener reports blocked, the tracker lookup is skipped, so a
        // blocked group can still qualify even while the tracker holds a loader for its position.
        boolean finished = group.getEventListener() != null && group.getEventListener().isBlocked();
        if (!finished && AdCachePool.getTracker().getLoader(group.getPositionId()) != null) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // The position id is passed as both of the first two arguments, together with the group's
        // params and true.
        if (AdCachePool.getAdFactory().getLoader(group.getPositionId(), group.getPositionId(), group.getPolarisParams(), true) != null) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (AdCachePool.getLogger().getLoader(group.getPositionId()) != null) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        return true;
    }

    /**
     * 过滤出可以刷新的对象
     *
     * @param context      上下文
     * @param validLoaders 需要过滤的广告加载器集合
     */
    private static void releaseValidLoaders(Context context, ArrayMap<String, AdLoader> validLoaders) {
        // Null or empty input does nothing.
        if (validLoaders == null || validLoaders.isEmpty()) {
            return;
        }
        Set<String> keys = validLoaders.keySet();
        // Keys are the source or unit ids chosen in matchAbnormalLoaders, so each key is reset at
        // most once per pass.
        for (String key : keys) {
            AdLoader loader = validLoaders.get(key);
            // Matched loaders that fail isValidLoader are skipped, but they keep the matched flag
            // and status 2 set during matching.
            if (loader != null && isValidLoader(loader)) {
                resetLoader(context, loader);
            }
        }
    }

    /**
     * 匹配异常的广告加载器
     *
     * @param loaderSets 广告加载器集合
     * @param riskParams 动态配置的异常参数
     * @param validLoaderMap 输出变量，存放找到的符合条件的广告加载器
     * @param flag 来源标记
     */
    private static void matchAbnormalLoaders(Collection<? extends SortedSet<AdLoadRecord>> loaderSets, ArrayMap<String, AbnormalParamResp.AbnormalParam> riskParams, ArrayMap<String, AdLoader> validLoaderMap, String flag) {
        // Called once per pool with the same riskParams and validLoaderMap, so the map accumulates
        // matches across pools; flag only tags the log lines.
        if (loaderSets == null || loaderSets.isEmpty()) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + flag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Null sets, null records and records without a loader are skipped rather than ending the
        // scan.
        for (SortedSet<AdLoadRecord> loaderSet : loaderSets) {
            if (loaderSet == null) {
                continue;
            }
            for (AdLoadRecord entry : loaderSet) {
                if (entry == null) {
                    continue;
                }
                AdLoader curLoader = entry.loader;
                if (curLoader == null) {
                    continue;
                }
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + flag + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.toString());
                // 匹配平台
                String platform = curLoader.getSource() != null ? curLoader.getSource().getSourceName() :
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                // riskParams is keyed by lower-cased platform, as built in buildParamMap, so the
                // source name is lower-cased before the lookup; a loader with no source uses a
                // decoded fallback name.
                if (!riskParams.containsKey(platform.toLowerCase())) {
                    AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + flag
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + platform
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + riskParams.keySet().toString());
                    continue;
                }
                AbnormalParamResp.AbnormalParam riskParam = riskParams.get(platform.toLowerCase());
                if (riskParam == null) {
                    continue;
                }
                // 匹配广告ID
                if (!riskParam.getAdIds().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !riskParam.getAdIds().contains(curLoader.getPosId())) {
                    AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + flag
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + curLoader.getPosId());
                    continue;
                }
                // 匹配广告位类型
                if (!riskParam.getAdPosTypes().contains(-99)
                        && !riskParam.getAdPosTypes().contains(curLoader.getPositionType())) {
                    AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + flag
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + curLoader.getPositionType());
                    continue;
                }
                // 匹配ecpm
                if (riskParam.getEcpm() >= curLoader.getEcpm()) {
                    AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + flag
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + curLoader.getEcpm()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + riskParam.getEcpm());
                    continue;
                }
                // 匹配竞价结果
                if (!riskParam.isIncludeBid() && (curLoader.isBidding() || curLoader.isBiddingAd())) {
                    AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + flag                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    continue;
                }
                String key;
                // The key is the source id, falling back to the unit id when the source id is
                // empty; a loader with the same key found in a later pool replaces the earlier one
                // in the map.
                if (TextUtils.isEmpty(curLoader.getSourceId())) {
                    key = curLoader.getUnitId();
                } else {
                    key = curLoader.getSourceId();
                }
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + flag
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
                // 标记
                curLoader.setMatched(true);
                // Each match is flagged and given status 2 before it is stored, whether or not it
                // is reset later.
                curLoader.setStatus(2);
                validLoaderMap.put(key, curLoader);
            }
        }
    }

    /**
     * Only the unit id of the given loader is used: a fresh AdPositionLoader2 is built around a
     * new AdItem for that unit and resetWithLog runs on it. A null context or loader does nothing.
     */
    private static void resetLoader(Context context, AdLoader adLoader) {
        if (context == null || adLoader == null) {
            return;
        }
        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdItem adText = new AdItem(adLoader.getUnitId());
        final AdPositionLoader2 loaderGroup = new AdPositionLoader2(context, adText);
        loaderGroup.resetWithLog();
    }

    /**
     * Reports through the observer: the parsed risk platform list on a response, or null when the
     * response is null, when it parses to null, or when the error listener fires.
     */
    private static void fetchAbnormalParams(final Observer<List<AbnormalParamResp.AbnormalParam>> observer) {
        int screenWidth = ServiceLocator.get(SdkConfig2.class).getScreenWidth();
        // A zero screen width picks the first decoded path and any other width picks the second;
        // either one goes through buildSignedToken with two more decoded arguments to form the
        // request path.
        String finalUrl = DeviceInfoBuilder.buildSignedToken(screenWidth == 0
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Volley's DefaultRetryPolicy here uses a 15000 ms timeout, up to 3 retries and a backoff
        // multiplier of 1, so each retry gets the same 15 s rather than a growing timeout.
        JsonRequestBuilder jsonRequest = JsonRequestBuilder.createBuilder(AppConfig.getAppContext())
                .setApiPath(finalUrl)
                .setResponseCallback(response -> {
                    // Stays null unless a non-null response parses into a non-null
                    // AbnormalParamResp, so the observer can receive null from this branch too.
                    List<AbnormalParamResp.AbnormalParam> abnormalParams = null;
                    if (response != null) {
                        if (AppConfig.isDebugConfig()) {
                            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                        }
                        AbnormalParamResp resp = JSON.parseObject(response.toString(), AbnormalParamResp.class);
                        if (null != resp) {
                            abnormalParams = resp.getRiskPlatforms();
                        }
                    }
                    if (null != observer) {
                        observer.onChanged(abnormalParams);
                    }
                })
                .setListener(error -> {
                    if (null != observer) {
                        observer.onChanged(null);
                    }
                })
                .setRetryCount(1)
                .setRetryPolicy(new DefaultRetryPolicy(1000 * 15, 3, 1f))
                .build();
        jsonRequest.send();
    }

    /**
     * showEcpm is compared against the risk threshold; only at or above it does the remote fetch
     * run, and the matching and resets happen later inside the fetch callback.
     */
    public static void refresh(Context context, double showEcpm) {
        // A call made while a refresh is in progress is logged and dropped, not queued.
        if (running.get()) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        running.set(true);
        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Default threshold of 500, replaced by riskEcpm from the extra config when that config is
        // present.
        double riskEcpm = 500;
        AdStrategyConfig.RiskEcpmConfig riskEcpmConfig = AdConfigManager.sharedInstance().getExtraConfig();
        if (null != riskEcpmConfig) {
            riskEcpm = riskEcpmConfig.riskEcpm;
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + riskEcpm);
        }
        // With the default 500, a showEcpm of 499 ends here and clears the flag, while 500 goes on
        // to the fetch.
        if (showEcpm < riskEcpm) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + showEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + riskEcpm);
            running.set(false);
            return;
        }
        // 从远端获取风控参数
        fetchAbnormalParams(abnormalParams -> {
            // A null or empty list clears the flag and ends the pass without touching any pool.
            if (null == abnormalParams || abnormalParams.size() < 1) {
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                running.set(false);
                return;
            }
            // 整理风控参数
            ArrayMap<String, AbnormalParamResp.AbnormalParam> abnormalParamMap = buildParamMap(abnormalParams);
            if (AppConfig.isDebugConfig()) {
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(abnormalParamMap));
            }
            // 查找符合风控参数的广告加载器
            ArrayMap<String, AdLoader> validLoaderMap = new ArrayMap<>();
            // All four pools are scanned before any reset, so validLoaderMap is complete when
            // releaseValidLoaders runs.
            matchAbnormalLoaders(AdCachePool.getCacheFactory().getAllSortedSets(), abnormalParamMap, validLoaderMap, StringDecoder.decode(new byte[]{}, new byte[]{}));
            matchAbnormalLoaders(AdCachePool.getTracker().getAllSortedSets(), abnormalParamMap, validLoaderMap, StringDecoder.decode(new byte[]{}, new byte[]{}));
            matchAbnormalLoaders(AdCachePool.getAdFactory().getAllSortedSets(), abnormalParamMap, validLoaderMap, StringDecoder.decode(new byte[]{}, new byte[]{}));
            matchAbnormalLoaders(AdCachePool.getLogger().getAllSortedSets(), abnormalParamMap, validLoaderMap, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 对筛选过的广告加载器执行下一步操作
            releaseValidLoaders(context, validLoaderMap);
            // Cleared only after the resets, so a new refresh cannot start while this pass is
            // still resetting loaders.
            running.set(false);
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
    }

    /**
     * Later entries with the same lower-cased platform replace earlier ones, so "Abc" followed by
     * "abc" keeps only the second.
     */
    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> buildParamMap(List<AbnormalParamResp.AbnormalParam> abnormalParams) {
        ArrayMap<String, AbnormalParamResp.AbnormalParam> paramMap = new ArrayMap<>();
        for (int i = 0; i < abnormalParams.size(); i++) {
            AbnormalParamResp.AbnormalParam param = abnormalParams.get(i);
            paramMap.put(param.getPlatform().toLowerCase(), param);
        }
        return paramMap;
    }

}
