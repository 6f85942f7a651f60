package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

/**
 * 广告配置服务
 */
public class AdConfigService extends BaseBiddingSource {
    /**
     * Decoded once when the class is initialised and shared by every instance of the service.
     */
    private static final String requestTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdConfigService(Context context) {
        super(context);
    }

    /**
     * Supplies the secret that sign mixes into each URL token; sign calls this on every request,
     * so the value is decoded again each time.
     */
    @Override
    public String getSignSecret() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Posts a JSON body describing one event at a position to a signed endpoint; any exception
     * thrown while building or sending is wrapped in a VolleyError and handed to errorListener, so
     * failures reach the caller through the listener rather than as a throw.
     */
    public void reportEvent(String position, String eventData, ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        // Debug mode selects one of two decoded endpoints; either one passes through sign, so the
        // string sent is the signed token rather than the raw path.
        String url = SdkFacade.getInstance()
                .isDebugMode() ? sign(StringDecoder.decode(new byte[]{}, new byte[]{})) : sign(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkTypeHelper.getNetworkTypeName(SdkFacade.getAppContext()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PersistentCounters.getInstance()
                    .getTotalCount());
            // The stored strategy id is added only when it is non-empty; otherwise the key is left
            // out of the body and the gap is logged with the position in both the tag and the
            // message.
            if (!TextUtils.isEmpty(AdConfigStore.getStgIdWithoutLimit(position))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigStore.getStgIdWithoutLimit(position));
            } else {
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                position,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            LoaderStatsRegistry.Stats loadReport = LoaderStatsRegistry.getStats(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getStats may return null when nothing is registered under that key, and the null
            // check keeps the version read from throwing; a version of 219 adds nothing, while 220
            // or higher adds the flag as true.
            if (loadReport != null && loadReport.version >= 220) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
            // DefaultRetryPolicy(15000, 3, 1.0F) gives a 15 second first timeout and up to 3
            // retries, and the 1.0 backoff multiplier keeps every retry at the same 15 seconds.
            JsonRequestBuilder.createBuilder(SdkFacade.getAppContext()).setApiPath(url).setParams(jsonObject).setResponseCallback(listener).setListener(errorListener).setRetryCount(1).setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0F)).build().send();
        } catch (Exception e) {
            errorListener.onErrorResponse(new VolleyError(e));
        }

    }

    /**
     * Sends an empty JSON body to its own signed endpoint; because there is no try block here, an
     * exception thrown while building or sending reaches the caller directly.
     */
    public void requestPrimaryConfig(ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        String url = SdkFacade.getInstance()
                .isDebugMode() ? sign(StringDecoder.decode(new byte[]{}, new byte[]{})) : sign(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        JSONObject jsonObject = new JSONObject();

        JsonRequestBuilder.createBuilder(SdkFacade.getAppContext()).setApiPath(url).setParams(jsonObject).setResponseCallback(listener).setListener(errorListener).setRetryCount(1).setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0F)).build().send();
    }

    public void requestTaggedConfig(ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        String url = SdkFacade.getInstance()
                .isDebugMode() ? sign(StringDecoder.decode(new byte[]{}, new byte[]{})) : sign(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        JSONObject jsonObject = new JSONObject();
        // Custom tags are merged into the body only when the loader reports that some exist.
        if (AdPositionLoader2.instance.hasCustomTags()) {
            AdPositionLoader2.instance.appendCustomTags(jsonObject);
        }

        try {
            // JSONObject.put declares the checked JSONException, which is why this put and the
            // send share a try block.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PersistentCounters.getInstance()
                    .getTotalCount());
            JsonRequestBuilder.createBuilder(SdkFacade.getAppContext()).setApiPath(url).setParams(jsonObject).setResponseCallback(listener).setListener(errorListener).setRetryCount(1).setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0F)).build().send();
        } catch (Exception e) {
            errorListener.onErrorResponse(new VolleyError(e));
        }

    }

    /**
     * 数据签名
     *
     * @param url 需要请求的url
     * @return 签名后的url字符串
     */
    @Override
    public String sign(String url) {
        // The token is built from the platform name, the signing secret and the url, and every
        // request method in this class uses the result as its API path.
        return DeviceInfoBuilder.buildSignedToken(DeviceInfoBuilder.getPlatformName(), getSignSecret(), url);
    }

    /**
     * Builds a protobuf request from the bid info, sends it, and maps the protobuf response
     * through ConfigMapper into a PositionConfigBean. It also records, as side effects, that this
     * bid token and ad count have now been seen.
     */
    public void fetchAdConfig(final BidResponse2 mTagInfo, ApiCallbacks.ResponseListener<PositionConfigBean> onSuccess, ApiCallbacks.ErrorListener errorListener) {
        String url = SdkFacade.getInstance()
                .isDebugMode() ? sign(StringDecoder.decode(new byte[]{}, new byte[]{})) : sign(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        AdConfigProto.AdConfigRequest.Builder requestBuilder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(StringUtils2.nullToEmpty(mTagInfo.getBidToken()))
                .setSessionId(StringUtils2.nullToEmpty(mTagInfo.getSessionId()))
                .setRealtimeBid(true)
                .setNetworkType(StringUtils2.nullToEmpty(NetworkTypeHelper.getNetworkTypeName(SdkFacade.getAppContext())))
                .setOperationCount((int) PersistentCounters.getInstance()
                        .getTotalCount())
                .setRealTimeBidType(mTagInfo.getStatus());
        if (!TextUtils.isEmpty(AdConfigStore.getStgIdWithoutLimit(mTagInfo.getBidToken()))) {
            requestBuilder.setPreStgId(StringUtils2.nullToEmpty(AdConfigStore.getStgIdWithoutLimit(mTagInfo.getBidToken())));
        } else {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            mTagInfo.getBidToken(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + mTagInfo.getBidToken() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        LoaderStatsRegistry.Stats loadReport = LoaderStatsRegistry.getStats(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (loadReport != null && loadReport.version >= 220) {
            requestBuilder.setBidSupport(true);
        }

        // Only a positive error code is sent as the strategy type; zero or a negative value leaves
        // the field unset.
        if (mTagInfo.getErrorCode() > 0) {
            requestBuilder.setStgType(mTagInfo.getErrorCode());
        }

        if (mTagInfo.getPrice() != null) {
            requestBuilder.setCachePrice(mTagInfo.getPrice());
        }

        if (mTagInfo.getPrices() != null) {
            requestBuilder.putAllMaxBidEcpmMap(mTagInfo.getPrices());
        }

        if (AdPositionLoader2.instance.hasCustomTags()) {
            requestBuilder.putAllCustomTagMap(AdPositionLoader2.instance.getCustomTags());
        }

        // The flag is 1 the first time a given positive ad count is seen and 0 after that. For
        // example, count 3 sends 1 on the first call and 0 on the second, because the count is
        // recorded only after it has been checked.
        if (mTagInfo.getAdCount() > 0) {
            requestBuilder.setFirstAdPositionType(FirstAdTracker.isPositionTypeRecorded(mTagInfo.getAdCount()) ? 0 : 1);
            FirstAdTracker.recordPositionType(mTagInfo.getAdCount());
        }

        requestBuilder.setFirstSessionId(StringUtils2.nullToEmpty(AdConfigStore.getCachedId()));
        // The position is checked before it is recorded, so the first request for a bid token
        // sends 1 and every later one sends 0; swapping these steps would always send 0.
        boolean firstAdPosId = !FirstAdTracker.isPositionRecorded(mTagInfo.getBidToken());
        if (firstAdPosId) {
            FirstAdTracker.recordPosition(mTagInfo.getBidToken());
        }

        requestBuilder.setFirstAdPosId(firstAdPosId ? 1 : 0);
        // A custom policy is built only when the position already has an ad ready; otherwise null
        // is passed to the builder.
        DefaultRetryPolicy retryPolicy = null;
        if (AdPositionManager.getInstance()
                .isAdReady(mTagInfo.getBidToken())) {
            AdStrategyConfig config = AdConfigStore.loadTodayShowCount();
            // The default is 5000 ms, and a positive presetStrategyTimeout replaces it. For
            // example, a value of 3000 gives DefaultRetryPolicy(3000, 0, 1.0F), which allows a
            // single attempt with no retries.
            int time = 5000;
            if (config != null && config.presetStrategyTimeout > 0) {
                time = config.presetStrategyTimeout;
            }

            retryPolicy = new DefaultRetryPolicy(time, 0, 1.0F);
        }

        ((ProtoRequest) ProtoRequest.newBuilder(SdkFacade.getAppContext(), AdConfigProto.AdConfigResp.getDefaultInstance())
                .setPayload(requestBuilder.build()).setApiPath(url)
                .setRetryCount(1).setRetryPolicy(retryPolicy)
                .setResponseCallback(resp -> {
                    // When onSuccess is null the response is neither mapped nor delivered.
                    if (onSuccess != null) {
                        onSuccess.onResponse(ConfigMapper.toPositionConfig(resp));
                    }
                })
                .setListener(errorListener)
                .build()).send();
    }

    /**
     * Same request shape as requestPrimaryConfig: an empty body sent to a different signed
     * endpoint with the 15 second, three-retry policy.
     */
    public void requestSecondaryConfig(ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        String url = SdkFacade.getInstance()
                .isDebugMode() ? sign(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : sign(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonObject = new JSONObject();

        JsonRequestBuilder.createBuilder(SdkFacade.getAppContext()).setApiPath(url).setParams(jsonObject).setResponseCallback(listener).setListener(errorListener).setRetryCount(1).setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0F)).build().send();
    }
}
