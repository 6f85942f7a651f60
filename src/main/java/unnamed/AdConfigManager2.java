/*
 * Loads ad position configuration and related config sets through AdConfigService and hands them
 * to callers. A position request first tries a preset cache from AdPositionManager and otherwise
 * goes to the network. Success flows into requestPositionConfig and failure into handleLoadError,
 * and both end in dispatchConfig, which copies position-level fields into every config item before
 * calling the request's listener. Results are stored in AdConfigStore, either through
 * savePositionConfigSync as the stable strategy or only through cachePositionConfig, and stored or
 * fallback configs stand in when a request fails. The preload, high-eCPM pool and product-id
 * mapping loaders are independent requests reporting through ResultCallback3.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdConfigManager2 {
    private static final String lookupKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly constructed
     * instance to another thread.
     */
    private static volatile AdConfigManager2 INSTANCE;

    private final Context appContext;
    private final BottomAdPoolLoader retryHelper;
    private final AdConfigService adConfigService;

    private AdConfigManager2(Context context) {
        // Keeps only the application context, so the long-lived singleton does not hold on to an
        // Activity passed by a caller.
        appContext = context.getApplicationContext();
        adConfigService = new AdConfigService(appContext);
        retryHelper = new BottomAdPoolLoader();
    }

    /**
     * The context is used only on the first call that creates the instance; later calls ignore it.
     */
    public static AdConfigManager2 getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AdConfigManager2.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AdConfigManager2(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 加载广告位配置，有预置缓存时优先使用预置缓存
     */
    public void loadPositionConfig(BidResponse2 payload) {
        // Both listeners are built up front so the preset-cache path and the network path end in
        // the same requestPositionConfig and handleLoadError handling.
        ApiCallbacks.ResponseListener<PositionConfigBean> responseListener = response -> requestPositionConfig(payload, response);
        ApiCallbacks.ErrorListener errorListener = error -> handleLoadError(payload, error);

        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        PositionConfigHolder result = AdPositionManager.getInstance().requestAd(payload.getBidToken(), payload.isReady());
        // The preset is used only when the flag is set and a config is actually present; otherwise
        // the code falls through to the network fetch.
        if (result.usePresetCache) {
            PositionConfigBean presetConfig = result.getConfig();
            if (presetConfig != null) {
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + payload.getBidToken() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // These flags are set before onResponse because dispatchConfig copies them into
                // every item, and isNetworkRequestNeeded then sees usePresetCache, so a preset
                // config is only cached and never saved as the stable strategy.
                presetConfig.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
                presetConfig.setUsePresetCache(true);
                responseListener.onResponse(presetConfig);
                return;
            }
        }


        adConfigService.fetchAdConfig(payload, responseListener, errorListener);
    }

    public void loadPreLoadConfig(ResultCallback3<PreLoadBean> callback) {
        adConfigService.requestPrimaryConfig(response -> {
            // The whole response object is parsed as the bean; a null parse result goes to onFail
            // with a fixed message, while a network error passes its own message.
            PreLoadBean config = JSON.parseObject(response.toString(), PreLoadBean.class);
            if (config != null) {
                callback.onSuccess(config);
            } else {
                callback.onFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> callback.onFail(error.getMessage()));
    }

    public void loadHighEcpmConfig(ResultCallback3<HighEcpmPositionConfigBean> callback) {
        adConfigService.requestTaggedConfig(response -> handleHighEcpmConfig(callback, response),
                error -> callback.onFail(error.getMessage()));
    }

    public void loadProdIdMapping(ResultCallback3<List<AdProdID2PosAdIDBean>> callback) {
        adConfigService.requestSecondaryConfig(response -> {
            // Without the array under this key the callback fails with a null reason; the network
            // error path also passes null, so callers get no failure detail.
            JSONArray mappingArray = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mappingArray == null) {
                callback.onFail(null);
                return;
            }
            List<AdProdID2PosAdIDBean> mapping = JSON.parseArray(mappingArray.toString(), AdProdID2PosAdIDBean.class);
            callback.onSuccess(mapping);
        }, error -> callback.onFail(null));
    }

    /**
     * Handles a config that arrived from the network or the preset cache: it records the position
     * as loaded, may swap in the locally stored stable config, and dispatches through a listener
     * that stores the result before forwarding it to the payload's listener.
     */
    private void requestPositionConfig(BidResponse2 payload, PositionConfigBean config) {
        AdConfigStore.addLoadedPosition(payload.getBidToken());
        if (config.getAdPositionType() > 0)
            FirstAdTracker.track(config.getAdPositionType());
        // Marks the result as not coming from a local fallback; handleLoadError sets this to true
        // for its fallback configs.
        config.setLocalCacheConfig(false);
        PositionConfigBean lastConfig = null;
        // When the fresh config asks for the previous strategy, the stored config for this bid
        // token replaces it; if nothing is stored, the fresh config is dispatched as is.
        if (config.isUsePreStg()) {
            // 从本地拿稳定策略配置
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + payload.getBidToken());
            lastConfig = AdConfigStore.loadPositionConfig(payload.getBidToken());
            if (lastConfig != null) {
                if (SdkFacade.isDebugConfig()) {
                    AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(lastConfig));
                }
                lastConfig.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        dispatchConfig(payload, new AdLoadListener4() {
            @Override
            public void onRequestFailed(int eCode, String message) {
                if (payload.getPayload() != null) {
                    payload.getPayload().onRequestFailed(eCode, message);
                }
            }

            @Override
            public void onConfigLoaded(PositionConfigBean config) {
                if (config != null) {
                    // For example, a config with usePreStg false, not a bid strategy and not
                    // preset gives true and is saved as the stable strategy; a bid-strategy config
                    // with an empty price list gives false and is only cached.
                    boolean networkRequired = isNetworkRequestNeeded(payload, config);
                    if (networkRequired) {
                        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + payload.getBidToken() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // 存本地稳定策略配置
                        AdConfigStore.savePositionConfigSync(payload.getBidToken(), config);
                    } else {
                        AdConfigStore.cachePositionConfig(payload.getBidToken(), config);
                    }

                }
                if (payload.getPayload() != null) {
                    payload.getPayload().onConfigLoaded(config);
                }
            }
        }, lastConfig != null ? lastConfig : config);
    }

    /**
     * Each of the four pool lists is normalised in place before the callback, so pool entries
     * carry the same per-item fields as regular positions.
     */
    private void handleHighEcpmConfig(ResultCallback3<HighEcpmPositionConfigBean> callback, JSONObject response) {
        HighEcpmPositionConfigBean config = JSON.parseObject(response.toString(), HighEcpmPositionConfigBean.class);
        if (config != null) {
            applyPoolConfigs(config.poolConfigs);
            applyPoolConfigs(config.errorPoolConfigs);
            applyPoolConfigs(config.bottomAdPoolConfigs);
            applyPoolConfigs(config.errorBottomAdPoolConfigs);
        }
        callback.onSuccess(config);
    }

    private void applyPoolConfigs(List<? extends PositionConfigBean> pools) {
        if (pools != null) {
            for (PositionConfigBean poolConfig : pools) {
                // The pool id and name fill the position id and name fields first, because
                // applyPositionFields reads them from the pool config when copying into its items.
                poolConfig.setCpAdPosId(poolConfig.getAdPoolId());
                poolConfig.setVAdPosId(poolConfig.getAdPoolId());
                poolConfig.setAdPosName(poolConfig.getAdPoolName());
                applyPositionFields(null, poolConfig.getAdPoolId(), poolConfig, poolConfig.getAdConfig());
                applyPositionFields(null, poolConfig.getAdPoolId(), poolConfig, poolConfig.getBidConfigs());
            }
        }
    }

    /**
     * 补充字段到item
     */
    private void applyPositionFields(String adProId,String adPosId, PositionConfigBean origin, ArrayList<PositionConfigBean.PositionConfigItem> list){
        // A position with no item list is simply left unchanged.
        if (list == null) {
            return;
        }
        // Items are changed in place and read the origin's values at call time, so any field set
        // on the origin later does not reach its items.
        for (PositionConfigBean.PositionConfigItem item : list) {
            item.setVAdPosId(origin.getVAdPosId());
            item.setVadPosName(origin.getVadPosName());
            item.setAdProductID(adProId);
            item.setAdPositionID(adPosId);
            item.setStgId(origin.getStgId());
            item.setStgName(origin.getStgName());
            item.setCrowdId(origin.getCrowdId());
            item.setModuleId(origin.getModuleId());
            item.setModuleName(origin.getModuleName());
            item.setCpAdPosId(origin.getCpAdPosId());
            item.setAdPosName(origin.getAdPosName());
            item.setAdPositionType(origin.getAdPositionType());
            item.setAdPositionTypeName(origin.getAdPositionTypeName());
            // The origin's show limit becomes each item's maximum show count.
            item.setMaxShowCount(origin.getShowLimit());
            item.setEcpmLimit(origin.getEcpmLimit());
            item.setMuted(origin.getMuted());
            item.setIp(origin.getIp());
            item.setAutoStrategyId(origin.getAutoStrategyId());
            item.setAutoStrategyType(origin.getAutoStrategyType());
            item.setBidStrategyType(origin.getBidStrategyType());
            item.setUsePresetCache(origin.isUsePresetCache());
            item.setUseLocalStgReason(origin.getUseLocalStgReason());
        }
    }

    /**
     * 分发配置：非空配置补充字段后回调成功，空配置回调失败
     */
    private void dispatchConfig(BidResponse2 payload, AdLoadListener4 callback, PositionConfigBean config) {
        // The algorithm-strategy report runs before the null-callback check, so it also happens
        // when nobody is listening.
        if (config != null && config.isAlgStrategy()) {
            PersistentCounters.getInstance().reportOnce();
        }
        if (callback == null) {
            return;
        }
        // A null or empty config is reported as a failure with code -1 instead of reaching
        // onConfigLoaded.
        if (config != null && !config.isEmpty()) {
            // The shared IP is filled in before the fields are copied, so items inherit it.
            if (TextUtils.isEmpty(config.getIp())) {
                config.setIp(AdConfigManager.sharedInstance().getIp());
            }
            // Items get the payload message as product id and the bid token as position id, unlike
            // pool items, whose product id is null.
            applyPositionFields(payload.getMessage(), payload.getBidToken(), config, config.getAdConfig());
            applyPositionFields(payload.getMessage(), payload.getBidToken(), config, config.getBidConfigs());
            callback.onConfigLoaded(config);
        } else {
            callback.onRequestFailed(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maps a Volley error to a code and detail: server errors keep the server's code, ParseError
     * and NoConnectionError give -500, TimeoutError gives 500, and any other error gives -1 with
     * the class-name message.
     */
    private Pair<Integer, String> buildErrorInfo(VolleyError error) {
        String errorDetail;
        String message = error.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
        int eCode;
        if (error instanceof YGServerError) {
            eCode = ((YGServerError) error).getErrorCode();
            errorDetail = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
        } else {
            if (error instanceof ParseError) {
                eCode = -500;
                // For a parse failure every stack frame is appended to the detail, each after a
                // fixed separator.
                StackTraceElement[] elements = error.getStackTrace();
                StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
                for (StackTraceElement element : elements) {
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    builder.append(element.toString());
                }
                errorDetail = message + builder.toString();
            } else {
                if (error instanceof TimeoutError) {
                    eCode = 500;
                    errorDetail = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (error instanceof NoConnectionError) {
                    eCode = -500;
                    errorDetail = StringDecoder.decode(new byte[]{}, new byte[]{});

                } else {
                    errorDetail = message;
                    eCode = -1;
                }
            }
        }
        return new Pair<>(eCode, errorDetail);
    }

    /**
     * On a failed fetch it looks for a fallback config and dispatches it as a local cache result;
     * without one it reports the mapped error to the payload's listener.
     */
    private void handleLoadError(BidResponse2 payload, VolleyError error) {
        PositionConfigBean cachedConfig = null;
        // A missing connection skips every fallback and always ends in onRequestFailed.
        if (!(error instanceof NoConnectionError)) {
            // Fallbacks are tried only when the payload has no prices; with prices the error is
            // only logged.
            if (!payload.hasPrices()) {
                cachedConfig = AdConfigStore.loadPositionConfig(payload.getBidToken());
                if (cachedConfig != null) {
                    AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getClass().getSimpleName());
                    // The second fallback, used when no stored config exists, asks
                    // AdPositionManager with a fixed argument of 0.
                    PositionConfigHolder result = AdPositionManager.getInstance().fetchAd(payload.getBidToken(), 0);
                    cachedConfig = result.getConfig();
                    if (cachedConfig == null) {
                        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + payload.getBidToken() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            } else {
                AdLogger4.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
            }
        }
        // The error info is built in every case, serving either as the fallback's reason or as the
        // failure code and message.
        Pair<Integer, String> message = buildErrorInfo(error);
        if (cachedConfig != null) {
            cachedConfig.setLocalCacheConfig(true);
            // The reason combines the mapped code and detail, so a timeout gives a reason that
            // starts with 500.
            cachedConfig.setUseLocalStgReason(message.first + StringDecoder.decode(new byte[]{}, new byte[]{}) + message.second);
            // The fallback goes straight to the payload's own listener, skipping
            // requestPositionConfig's store step, and is then cached even when that listener is
            // null.
            dispatchConfig(payload, payload.getPayload(), cachedConfig);
            AdConfigStore.cachePositionConfig(payload.getBidToken(), cachedConfig);
        } else {
            if (payload.getPayload() != null) {
                payload.getPayload().onRequestFailed(message.first, message.second);
            }
        }
    }

    private boolean isNetworkRequestNeeded(BidResponse2 payload, PositionConfigBean config) {
        // A bid-strategy config counts as an error when the payload has no prices, whether the
        // list is null or empty.
        boolean err = config.isBidStrategy() && (payload.getPrices() == null || payload.getPrices().size() == 0);
        // True only for a fresh config that neither asks for the previous strategy nor came from
        // the preset cache and has no pricing error; a false result only triggers debug logging of
        // the reason.
        boolean res = !config.isUsePreStg() && !err && !config.isUsePresetCache();
        if (AdLogger4.isDebugEnabled() && !res) {
            if (config.isUsePreStg()) {
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + payload.getBidToken() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (err) {
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + payload.getBidToken() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return res;
    }

}
