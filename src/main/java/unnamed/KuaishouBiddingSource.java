/*
 * Requests a server-to-server bid for one ad slot and hands the result to a ResultCallback3 as a
 * KuaiShouS2SBiddingBean.Resp. requestBid picks one of two paths from a remote config switch. With
 * the switch on, requestOriginBid posts a JSON body through a Volley queue and builds the Resp by
 * hand from the JSON reply. With it off, requestKuaishouBid sends a protobuf Req through
 * ProtoRequest and passes the parsed Resp straight on. Either path reports failures through
 * callback.onFail with a message, and the single shared instance comes from a holder class.
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class KuaishouBiddingSource extends BaseApi2 {

    public String getPlatformId() {
        // The same platform name also feeds buildSignedToken when the protobuf request path is
        // built.
        String platformName = DeviceInfoBuilder.getPlatformName();
        return platformName;
    }

    public String getSourceName() {
        String sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
        return sourceName;
    }

    /**
     * The request holds exactly one AdImpInfo. Long.parseLong runs while the request is built and
     * outside any try, so a null or non-numeric posId throws NumberFormatException to the caller
     * and nothing is sent.
     */
    private void requestKuaishouBid(String sdkToken, String posId,
                                    ResultCallback3<KuaiShouS2SBiddingBean.Resp> callback) {
        ProtoRequest request = (ProtoRequest) ProtoRequest.newBuilder(context, KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                        .setPayload(KuaiShouS2SBiddingBean.Req.newBuilder()
                                .setSdkToken(StringUtils2.nullToEmpty(sdkToken))
                                .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder()
                                        .setPosId(Long.parseLong(posId))
                                        .build())
                                .build())
                        .setApiPath(DeviceInfoBuilder.buildSignedToken(DeviceInfoBuilder.getPlatformName(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})))
                        .setRetryCount(1)
                        .setResponseCallback(resp -> {
                            // The whole response is printed as JSON text only in debug mode, so
                            // release builds skip that formatting cost.
                            if (AdLogger4.isDebugMode()) {
                                AdLogger4.logI(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                                JsonFormat.printToString(resp));
                            }
                            // The parsed Resp reaches the caller unchanged, so its fields are
                            // whatever the server filled in.
                            callback.onSuccess(resp);
                        })
                        .setListener(e -> callback.onFail(e.getMessage()))
                        .build();
        // The retry count of 1 set above applies to this send, and failures arrive through the
        // listener as an exception message.
        request.send();
    }

    public static KuaishouBiddingSource getInstance() {
        // The holder class is initialized only on the first call, and JVM class initialization
        // ensures that exactly one instance is built, even when several threads call at once.
        KuaishouBiddingSource instance = InstanceHolder.getInstance();
        return instance;
    }

    public final void requestBid(String sdkToken, String posId, String extraInfo,
                                 ResultCallback3<KuaiShouS2SBiddingBean.Resp> callback) {
        // The switch is read on every call, so a config change takes effect with the next bid. The
        // config version goes only to the JSON path.
        if (AdConfigManager.sharedInstance().isShowSwitch()) {
            this.requestOriginBid(sdkToken, posId,
                    AdConfigManager.sharedInstance().getConfigVersion(), extraInfo, callback);
        } else {
            this.requestKuaishouBid(sdkToken, posId, callback);
        }
    }

    public KuaishouBiddingSource() {
        // BaseApi2 receives the application context, and requestKuaishouBid later hands that
        // inherited context to ProtoRequest.
        super(SdkFacade.getAppContext());
    }

    public static class InstanceHolder {
        private static final KuaishouBiddingSource INSTANCE;

        private InstanceHolder() {
        }

        static {
            INSTANCE = new KuaishouBiddingSource();
        }

        public static KuaishouBiddingSource getInstance() {
            KuaishouBiddingSource instance = InstanceHolder.INSTANCE;
            return instance;
        }
    }

    // 从原始接口请求竞价结果
    // 封装为 KuaiShouS2SBiddingBean.Resp
    private final void requestOriginBid(String sdkToken, String posId, String configVersion,
                                        String extraInfo, ResultCallback3<KuaiShouS2SBiddingBean.Resp> callback) {

        // When the URL is empty or invalid, the failure surfaces through onFail, either from the
        // catch below or from Volley's error listener.
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // This body is sent as a Volley POST, since method 1 is POST. It carries the config
            // version, the extra info, the token and a one-element impression array.
            JSONObject requestBody = new JSONObject();
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), configVersion);
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraInfo);
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkToken);
            JSONArray impInfos = new JSONArray();
            JSONObject impInfo = new JSONObject();
            impInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posId);
            impInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            // put(0, ...) places the only impression object at index 0. Its second key is always
            // set to 1.
            impInfos.put(0, impInfo);
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), impInfos);
            // 记录头
            AdLogger4.logD(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The URL and the full request body are logged at info level before the request is
            // queued.
            AdLogger4.logI(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            AdLogger4.logI(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + requestBody.toString());
            AdLogger4.logD(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 构造网络请求
            JsonObjectRequest request = new JsonObjectRequest(1, url,
                    requestBody, response -> {
                // 记录头
                AdLogger4.logD(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLogger4.logI(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                AdLogger4.logI(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                // 记录尾
                AdLogger4.logD(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    // Missing numbers default to -1 and missing strings to an empty string, so a
                    // partial reply still yields a Resp instead of an error.
                    long result = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
                    String errorMsg = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    // llsid later becomes the request id as text. A reply without it gives the
                    // request id "-1".
                    long llsid = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
                    KuaiShouS2SBiddingBean.KsOriginResponse.Builder originBuilder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                            .setResult(result).setErrorMsg(errorMsg).setLlsid(llsid)
                            .setEgid(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setCookie(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setImpAdInfo(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setExtra(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                    // optJSONArray returns null when the key is missing or holds no array. In that
                    // case the loop is skipped and the Resp has no bids.
                    JSONArray adBids = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 解析广告列表
                    if (adBids != null && adBids.length() > 0) {
                        for (int i = 0; i < adBids.length(); i++) {
                            JSONObject adBid = adBids.optJSONObject(i);
                            // Elements that are not objects are skipped. For example, an array of
                            // [object, "x", object] yields two AdBids.
                            if (adBid == null) {
                                continue;
                            }
                            // A missing creative id becomes -1, while missing prices become 0, so
                            // a bid without prices is still added with a zero price.
                            long creativeId = adBid.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
                            long ecpm = adBid.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
                            long bidEcpm = adBid.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
                            String winNoticeUrl = adBid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            String lossNoticeUrl = adBid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            KuaiShouS2SBiddingBean.AdBids.Builder adBidsBuilder = KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                    .setCreativeId(creativeId)
                                    .setEcpm(ecpm)
                                    .setBidEcpm(bidEcpm)
                                    .setWinNoticeUrl(winNoticeUrl)
                                    .setLossNoticeUrl(lossNoticeUrl);
                            originBuilder.addAdBids(adBidsBuilder.build());
                        }
                    }

                    KuaiShouS2SBiddingBean.Resp.Builder respBuilder = KuaiShouS2SBiddingBean.Resp.newBuilder()
                            .setRequestId("" + llsid)
                            .setKsOriginResponse(originBuilder.build());
                    // onSuccess runs only when every field above was built without throwing. Any
                    // exception goes to onFail instead.
                    callback.onSuccess(respBuilder.build());
                } catch (Exception exception) {
                    callback.onFail(exception.getMessage());
                }
            }, error -> {
                // The decoded default message is used only when Volley passes a null error.
                String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (error != null) {
                    errorMessage = error.getMessage();
                }
                // 记录头
                AdLogger4.logD(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLogger4.logI(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                AdLogger4.logI(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                // 记录尾
                AdLogger4.logD(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The logging runs first, so the error path is recorded even when the callback
                // throws.
                callback.onFail(errorMessage);
            });
            // 加入队列，发子请求
            RequestQueues.getAppRequestQueue().add(request);
        } catch (Exception e) {
            // This catch covers JSON building and queueing only. Errors inside the response lambda
            // are caught there, because it runs later on Volley's delivery.
            callback.onFail(e.getMessage());
        }
    }
}
