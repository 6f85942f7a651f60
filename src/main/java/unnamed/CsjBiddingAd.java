/*
 * Runs a server-to-server bid for one ad position through the TTAdSdk library, loads the winning
 * ad, and reports the outcome to win and loss notice URLs. startBid checks for a bid token and
 * asks CsjBiddingManager for a bid. A success status with markup hands markup, price and notice
 * URL lists to onBidApplied; every other outcome goes through postNoticeEvent, which on a
 * background thread ends bidding, reports failure and sends loss notices unless the ad was
 * aborted. The stored adMarkup is later attached to the AdSlot that buildAdSlot creates, together
 * with preload parameters whose sequence number load() advances. Other methods copy fields from
 * the SDK's ad data into the shared statistics object.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 穿山甲竞价广告基类。
 */
public abstract class CsjBiddingAd extends AdBase2 {

    /**
     * When true, buildAdSlot calls supportRenderControl on the builder; it starts false, so render
     * control is requested only if something sets it.
     */
    public boolean renderControlSupported;

    /**
     * Set from every bid response in handleResponse, failed ones included. When non-empty it is
     * passed to withBid, which turns the next slot request into a load of the bid's ad.
     */
    public String adMarkup;

    /** 预加载参数：主代码位与本代码位的加载序号 */
    public String primeRit;
    /**
     * Starts at 0 and is incremented at the start of every load, so the first load sends 1. It is
     * sent alongside primeRit only when preloading is enabled globally.
     */
    public int adloadSeq;
    /** 竞价请求的超时（毫秒）与代码位 */
    public int bidTimeout = DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
    /**
     * Sent with every bid request. The constructor makes it a single-element immutable list
     * holding adxBundleId, so changing its elements throws, though the field itself can be
     * reassigned.
     */
    public List<String> bidParams;

    /**
     * Both primeRit and bidParams start from adxBundleId, so a subclass that needs other values
     * must overwrite them before the first bid or load.
     */
    public CsjBiddingAd(Context context, AdRequest2 slot, PositionConfigBean.PositionConfigItem positionInfo,
            AdEventListener3 listener, ListItemState adConfig, String adxBundleId) {
        super(context, slot, positionInfo, listener, adConfig, adxBundleId);
        primeRit = adxBundleId;
        bidParams = Collections.singletonList(adxBundleId);
    }

    @Override
    public void load() {
        // Incremented before super.load() so that a slot built during that load carries the new
        // number; two loads send 1 and then 2.
        adloadSeq++;
        super.load();
    }

    /**
     * Tries three sources in order and stops at the first non-empty value, which becomes the
     * statistics code text: a string nested in a JSON string under one key, an object nested two
     * levels deep under another key, then a top-level string. A JSONException in either nested
     * attempt is swallowed and falls through to the next source, so a malformed payload never
     * stops the method.
     */
    private void applyResponseJson(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            try {
                String dataArray = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                // The value is itself a JSON document stored as text, so it is parsed a second
                // time; an empty or malformed string throws here and moves on to the second
                // source.
                JSONObject dataObj = new JSONObject(dataArray);
                String dataObject = dataObj.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (!TextUtils.isEmpty(dataObject)) {
                    statistics.setCodeText(dataObject);
                    return;
                }
            } catch (JSONException ignored) {
                // ignore
            }
        }
        if (jsonObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            try {
                JSONObject dataArray = jsonObject.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (dataArray != null) {
                    String dataObject = dataArray
                            .optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    // Same double encoding as the first source: the inner text is parsed again
                    // before the nested object is read.
                    JSONObject dataObj = new JSONObject(dataObject);
                    JSONObject test = dataObj
                            .optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    if (test != null) {
                        String testNull = test
                                .optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                        if (!TextUtils.isEmpty(testNull)) {
                            statistics.setCodeText(testNull);
                            return;
                        }
                    }
                }
            } catch (JSONException ignored) {
                // ignore
            }
        }
        // Last resort read from the top level; if it is empty too, the code text keeps whatever it
        // held before.
        try {
            String adAppId = jsonObject
                    .optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (!TextUtils.isEmpty(adAppId)) {
                statistics.setCodeText(adAppId);
            }
        } catch (Exception ignored) {
            // ignore
        }
    }

    /**
     * Error listener for the requests sent by sendReportUrls; it logs a fixed message and does not
     * include the error's details.
     */
    private void logUrlFailure(VolleyError volleyError) {
        AdLogger4.d(logTag + StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Response callback for the requests sent by sendReportUrls; the response body is not logged.
     */
    private void logUrlSuccess(String response) {
        AdLogger4.d(logTag + StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Error listener for win notice requests sent by reportWin.
     */
    private void logTrackFailure(VolleyError volleyError) {
        AdLogger4.d(logTag, StringDecoder
                .decode(new byte[] {}, new byte[] {}));
    }

    private void logTrackSuccess(String response) {
        AdLogger4.d(logTag,
                StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Response callback for loss notice requests sent by reportLoss.
     */
    private void logBidUrlSuccess(String response) {
        AdLogger4.d(logTag + StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Does nothing once aborted is set. Otherwise the order is fixed: bidding is finished first,
     * then the failure is reported with the code and message joined by a separator, then loss URLs
     * are sent through reportLoss, which itself returns early while lossUrl is null.
     */
    private void sendNoticeEvent(String code, String message) {
        if (aborted) {
            return;
        }
        finishBidding();
        notifyFailed(code + StringDecoder.decode(new byte[] {}, new byte[] {}) + message);
        reportLoss();
    }

    /**
     * Static entry point used by the anonymous bid callback. winUrls and lossUrls are JSON array
     * strings, which reportWin and reportLoss later parse back into lists.
     */
    public static void notifyBidSuccess(CsjBiddingAd ad, String adm, Double price, String winUrls, String lossUrls) {
        ad.onBidApplied(adm, price, winUrls, lossUrls);
    }

    /**
     * Every bid failure is moved onto BackgroundExecutor, so the thread that detects it, such as a
     * network callback, does not run the failure handling itself.
     */
    private void postNoticeEvent(String code, String message) {
        BackgroundExecutor.execute(() -> sendNoticeEvent(code, message));
    }

    private void logBidUrlFailure(VolleyError volleyError) {
        AdLogger4.d(logTag + StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Static wrapper that lets the anonymous callback in startBid reach the private
     * postNoticeEvent.
     */
    public static void postBidFailure(CsjBiddingAd ad, String code, String message) {
        ad.postNoticeEvent(code, message);
    }

    /**
     * A null or empty token makes startBid fail at once with code 504 instead of sending a bid
     * request.
     */
    public abstract String getBidToken();

    /**
     * Builds a request for a single ad with deep links allowed and orientation value 1. Sizes
     * default to the app screen: the image size in pixels and the express view size in dp. For
     * example, 1080x2340 px at density 3 gives an express view of 360x780 dp.
     */
    public AdSlot buildAdSlot() {
        int screenW = ScreenUtils.getAppScreenWidth();
        int screenH = ScreenUtils.getAppScreenHeight();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(screenW, screenH)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(screenW),
                        SizeUtils.px2dp(screenH))
                .setUserID(getUserId())
                .setMediaExtra(getMediaExtra())
                .setOrientation(1);
        // Preload parameters go onto the same builder before build; adding them after build would
        // have no effect on the returned slot.
        applyBidParams(builder);
        if (renderControlSupported) {
            builder.supportRenderControl();
        }
        // Only a non-empty markup from a bid is attached; with none, the slot is an ordinary
        // request for the position.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        // For splash ads, a laid-out container replaces the screen sizes with its own. A container
        // measuring zero, not yet laid out, falls back to the screen size, and with a null
        // container the screen sizes set above stay.
        if (getAdSourceType() == AdSourceType.SPLASH && params != null) {
            ViewGroup container = params.getContainer();
            if (container != null) {
                int width = container.getWidth();
                int height = container.getHeight();
                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                    builder.setExpressViewAcceptedSize(
                            SizeUtils.px2dp(width), SizeUtils.px2dp(height));
                } else {
                    builder.setImageAcceptedSize(screenW, screenH);
                    builder.setExpressViewAcceptedSize(
                            SizeUtils.px2dp(screenW), SizeUtils.px2dp(screenH));
                }
            }
        }
        return builder.build();
    }

    public boolean isPreloadEnabled() {
        return true;
    }

    /**
     * Parses lossUrl as a JSON array of strings and sends one request per entry after replacing
     * one placeholder in each. When parsing yields null, nothing is sent. Unlike reportLoss, this
     * does not check isBiddingAd or fill in the priority and loader-type placeholders.
     */
    public void sendReportUrls() {
        List<String> list = JSON.parseArray(lossUrl, String.class);
        if (list != null) {
            for (String url : list) {
                url = url.replace(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
                AdLogger4.d(logTag
                        + StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                                + url);
                ReportRequest.builder(SdkFacade.getAppContext()).setApiPath(url)
                        .setResponseCallback(this::logUrlSuccess)
                        .setListener(this::logUrlFailure).build().send();
            }
        }
    }

    /**
     * Passes a fixed key and the given instance to ValueParsers.parseValue and casts the result to
     * JSONObject, so any other result type throws ClassCastException. It logs whether a result
     * came back and how many milliseconds the call took; any Throwable from the parser reaches the
     * caller.
     */
    public JSONObject parseValueOfstance(Object instance) throws Throwable {
        long time = System.currentTimeMillis();
        JSONObject jsonObject = (JSONObject) ValueParsers.parseValue(StringDecoder.decode(new byte[] {}, new byte[] {}), instance);
        long endTime = System.currentTimeMillis();
        AdLogger4.d(logTag,
                StringDecoder.decode(new byte[] {}, new byte[] {})
                        + (jsonObject != null ? StringDecoder.decode(new byte[] {}, new byte[] {}) : StringDecoder.decode(new byte[] {}, new byte[] {}))
                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + (endTime - time)
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return jsonObject;
    }

    /**
     * Creates a new TTAdNative bound to this ad's context on each call; nothing is cached.
     */
    public TTAdNative createAdNative2() {
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    public boolean isClickEnabled() {
        return true;
    }

    /**
     * Gated by the global AdConfigManager flag, not by this ad's isPreloadEnabled. When on,
     * primeRit and the current adloadSeq are set on the builder, so a second load sends sequence
     * 2; when off, only a warning is logged and the builder is untouched.
     */
    public void applyBidParams(AdSlot.Builder builder) {
        if (AdConfigManager.sharedInstance().isPreloadEnabled()) {
            AdLogger4.w(logTag,
                    StringDecoder.decode(new byte[] {}, new byte[] {})
                            + positionId
                            + StringDecoder.decode(new byte[] {}, new byte[] {}) + primeRit
                            + StringDecoder.decode(new byte[] {}, new byte[] {}) + adloadSeq);
            builder.setPrimeRit(primeRit).setAdloadSeq(adloadSeq);
        } else {
            AdLogger4.w(logTag,
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + positionId
                            + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Reads two entries from the map and logs both. Only String values are copied into statistics;
     * null or non-string values are logged and otherwise ignored, and a null map does nothing.
     */
    public void applyLoadParams(Map<String, Object> map) {
        if (map != null) {
            Object obj = map.get(StringDecoder.decode(new byte[] {},
                    new byte[] {}));
            Object obj2 = map.get(StringDecoder.decode(new byte[] {},
                    new byte[] {}));
            AdLogger4.d(logTag + StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + obj);
            AdLogger4.d(logTag + StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {})
                            + obj2);
            if (obj instanceof String) {
                statistics.setAdIdKey((String) obj);
            }
            if (obj2 instanceof String) {
                statistics.setLegacyStrategyTag((String) obj2);
            }
        }
    }

    /**
     * Returns null here, so reportReflectedFields records no class name on failure unless a
     * subclass returns an object.
     */
    public Object getAdObject() {
        return null;
    }

    public void logAdRequest() {
        AdLogger4.d(logTag,
                StringDecoder.decode(new byte[] {}, new byte[] {}) + getSourceId()
                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + getUnitId() + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Ads that are not bidding skip the bid and load at once. Bidding ads load only after a
     * successful bid, since onBidApplied receives the markup that buildAdSlot later attaches.
     */
    @Override
    public void startBid() {
        if (isBiddingAd()) {
            if (TextUtils
                    .isEmpty(getBidToken())) {
                String reason = StringDecoder.decode(new byte[] {}, new byte[] {});
                postNoticeEvent(String.valueOf(504), reason);
                return;
            }
            // getBidToken is called a second time here, so a subclass that computes the token on
            // each call does that work twice.
            CsjBiddingManager.getInstance().requestBid(getBidToken(), bidTimeout, positionId, bidParams,
                    new ResultCallback3<CSJS2SBiddingBean.Resp>() {

                        private void handleResponse(CSJS2SBiddingBean.Resp resp) {
                            // The 512 fallback covers a status that turns into empty text, so the
                            // failure path always gets some code.
                            String statusCode = String.valueOf(resp.getStatusCode());
                            if (TextUtils.isEmpty(statusCode)) {
                                statusCode = String.valueOf(512);
                            }
                            // Stored before the status check, so a failed response still replaces
                            // any earlier markup.
                            adMarkup = resp.getAdm();
                            // Success needs both a status equal to one fixed value and non-empty
                            // markup; either one alone goes to the failure path.
                            if (StringDecoder.decode(new byte[] {},
                                    new byte[] {}).equals(statusCode)
                                    && !TextUtils.isEmpty(adMarkup)) {
                                try {
                                    // The price goes through its text form into a Double. If
                                    // parsing or the JSON conversion of the URL lists throws, the
                                    // status becomes 512 and the response falls through to the
                                    // failure path.
                                    Double price = Double.parseDouble(String.valueOf(resp.getPrice()));
                                    ProtocolStringList win = resp.getWinNoticeUrlList();
                                    ProtocolStringList loss = resp.getLossNoticeUrlList();
                                    notifyBidSuccess(
                                            CsjBiddingAd.this,
                                            adMarkup,
                                            price,
                                            JSON.toJSONString(win),
                                            JSON.toJSONString(loss));
                                    return;
                                } catch (Exception ignored) {
                                    statusCode = String.valueOf(512);
                                }
                            }
                            // The response description becomes the failure message, with a fixed
                            // text used when it is empty.
                            String desc = resp.getDesc();
                            if (TextUtils.isEmpty(desc)) {
                                desc = StringDecoder.decode(new byte[] {},
                                        new byte[] {});
                            }
                            postBidFailure(CsjBiddingAd.this, statusCode, desc);
                        }

                        @Override
                        public void onSuccess(CSJS2SBiddingBean.Resp resp) {
                            // Response handling runs on BackgroundExecutor instead of the
                            // callback's thread; failures found there are posted again through
                            // postBidFailure.
                            BackgroundExecutor.execute(() -> handleResponse(resp));
                        }

                        @Override
                        public void onFail(String error) {
                            String reason = error;
                            if (TextUtils.isEmpty(reason)) {
                                reason = StringDecoder.decode(new byte[] {}, new byte[] {});
                            }
                            // Transport failures are always reported with code 510, with a fixed
                            // text when the error message is empty.
                            postBidFailure(CsjBiddingAd.this, String.valueOf(510), reason);
                        }
                    });
        } else {
            load();
        }
    }

    /**
     * Needs a lossUrl and a bidding ad. The loader's source name maps to one of five report names,
     * and an unknown name or a missing loader gives an empty string. Each URL then has three
     * placeholders replaced in order: one fixed substitution, then priorityFlag as text, then the
     * report name. For example, a priorityFlag of 2 puts "2" into its placeholder.
     */
    @Override
    public void reportLoss() {
        if (lossUrl == null || !isBiddingAd()) {
            return;
        }
        String typeName;
        AdLoader loader = adLoader;
        if (loader != null) {
            String loaderType = loader.getSourceName();
            // Maps the loader type to the name reported in the urls
            int index = -1;
            // The hash only narrows the candidates and the equals check confirms them, so a
            // different name with the same hash leaves index at -1 and an empty report name.
            switch (loaderType.hashCode()) {
                case -1818601297:
                    if (loaderType.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        index = 4;
                    }
                    break;
                case -660666483:
                    if (loaderType.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        index = 3;
                    }
                    break;
                case 70423:
                    if (loaderType.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        index = 0;
                    }
                    break;
                case 93498907:
                    if (loaderType.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        index = 1;
                    }
                    break;
                case 1202078029:
                    if (loaderType.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        index = 2;
                    }
                    break;
                default:
                    break;
            }
            if (index == 0) {
                typeName = StringDecoder.decode(new byte[] {}, new byte[] {});
            } else if (index == 1) {
                typeName = StringDecoder.decode(new byte[] {}, new byte[] {});
            } else if (index == 2) {
                typeName = StringDecoder.decode(new byte[] {}, new byte[] {});
            } else if (index == 3) {
                typeName = StringDecoder.decode(new byte[] {}, new byte[] {});
            } else if (index == 4) {
                typeName = StringDecoder.decode(new byte[] {}, new byte[] {});
            } else {
                typeName = "";
            }
        } else {
            typeName = "";
        }
        List<String> list = JSON.parseArray(lossUrl, String.class);
        if (list != null) {
            for (String url : list) {
                url = url.replace(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}))
                        .replace(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                String.valueOf(priorityFlag))
                        .replace(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                typeName);
                AdLogger4.d(logTag + StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                                + priorityFlag + StringDecoder.decode(new byte[] {}, new byte[] {})
                                + typeName + StringDecoder.decode(new byte[] {}, new byte[] {}) + url);
                ReportRequest.builder(SdkFacade.getAppContext()).setApiPath(url)
                        .setResponseCallback(this::logBidUrlSuccess)
                        .setListener(this::logBidUrlFailure).build().send();
            }
        }
    }

    /**
     * Win URLs are sent as they are, with no placeholder replacement, and only for bidding ads
     * with a winUrl set.
     */
    @Override
    public void reportWin() {
        if (winUrl == null || !isBiddingAd()) {
            return;
        }
        List<String> list = JSON.parseArray(winUrl, String.class);
        if (list != null) {
            for (String url : list) {
                AdLogger4.d(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + url);
                ReportRequest.builder(SdkFacade.getAppContext()).setApiPath(url)
                        .setResponseCallback(this::logTrackSuccess)
                        .setListener(this::logTrackFailure).build().send();
            }
        }
    }

    /**
     * Reads the SDK's ad data as a JSONObject. If it holds an extra entry, that text is parsed as
     * JSON and two values from the outer object are added. Any Throwable, including a
     * ClassCastException from a non-JSON ad data type, is logged, and the ad object's class name
     * is recorded.
     */
    @Override
    public void reportReflectedFields() {
        JSONObject adObject = null;
        JSONObject jsonObject = null;
        try {
            adObject = (JSONObject) getAdData();
            if (adObject != null && adObject.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                String extra = adObject.optString(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
                jsonObject = new JSONObject(extra);
                jsonObject.put(StringDecoder.decode(
                        new byte[] {}, new byte[] {}),
                        adObject.optString(StringDecoder.decode(new byte[] {},
                                new byte[] {}), null));
                jsonObject.put(StringDecoder.decode(
                        new byte[] {}, new byte[] {}),
                        adObject.optString(StringDecoder.decode(new byte[] {},
                                new byte[] {}), null));
            }
        } catch (Throwable e) {
            AdLogger4.e(null,
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (getAdObject() != null) {
                statistics.setAdObjectClass(getAdObject().getClass().getName());
            }
        } finally {
            // The finally block runs after both success and failure, so five fields are copied
            // whenever the inner JSON was parsed, even if a later put threw.
            if (jsonObject != null) {
                statistics.setPageIndex(jsonObject.optString(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        null));
                statistics.setCodeText(jsonObject.optString(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        null));
                statistics.setAdLevelKey(jsonObject.optString(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        null));
                statistics.setPredictTextKey(jsonObject.optString(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        null));
                statistics.setStgTypeId(jsonObject.optString(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        null));
            }
            // When ad data existed but no code text was found, the stored SDK version is used
            // instead. That value comes from an earlier call, because the version is refreshed
            // only below.
            if (adObject != null
                    && TextUtils.isEmpty(statistics.getCodeText())) {
                statistics.setCodeText(
                        statistics.getSdkVersion());
            }
        }
        // The plugin version is stored last, and any Throwable is ignored, so a failure to read it
        // never stops the reporting above.
        try {
            statistics.setSdkVersion(
                    TTAdSdk.getAdManager().getPluginVersion());
        } catch (Throwable ignored) {
            // ignore
        }
    }

}
