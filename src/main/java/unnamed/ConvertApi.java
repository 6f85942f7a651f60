/*
 * Client with two network calls that report the same data: the operation count, the support-group
 * packages and any custom tags. fetchGlobalConfig sends them as a protobuf message and hands the
 * mapped AdStrategyConfig to the caller. postConvertData sends them as JSON and returns the raw
 * JSONObject. Both take their URL from buildUrl and use the same timeout and retry settings.
 */
package unnamed;

import android.content.Context;
import com.android.volley.DefaultRetryPolicy;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvertApi extends BaseApi2 {
    private static final String cachedLabel = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public ConvertApi(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Fetches the global configuration.
     *
     * @param successListener Success callback
     * @param errorListener   Failure callback
     */
    public void fetchGlobalConfig(ApiCallbacks.ResponseListener<AdStrategyConfig> successListener, ApiCallbacks.ErrorListener errorListener) {
        // The URL is built from the platform name, the base URL and the action name, in the same
        // way as in postConvertData.
        String requestUrl = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // getTotalCount is narrowed with an int cast before it is stored in the request.
        GlobalConfigBeanPb.Req.Builder body = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) (PersistentCounters.getInstance().getTotalCount()))
                .setSupportGroupPackages(SdkFacade.getConfig().getSupportGroupPackages());

        // Tags are added only when some exist, so otherwise the request carries no tag map.
        if (AdPositionLoader2.instance.hasCustomTags()) {
            body.putAllCustomTagMap(AdPositionLoader2.instance.getCustomTags());
        }

        // With Volley's DefaultRetryPolicy(10000, 1, 1.0F) set below, the first attempt waits 10
        // s, and the one retry waits 10000 + 10000 × 1.0 = 20 s.
        ProtoRequest.newBuilder(SdkFacade.getAppContext(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .setPayload(body.build())
                .setApiPath(requestUrl)
                .setRetryCount(1)
                .setResponseCallback(response -> {
                    // A null success listener drops the response, and ConfigMapper.map is then
                    // never called; the error listener is passed on unchecked.
                    if (successListener != null) {
                        successListener.onResponse(ConfigMapper.map(response));
                    }
                })
                .setListener(errorListener)
                .setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1.0F))
                .build()
                .send();
    }

    @Override
    public String buildUrl(String actionName) {
        // Each request URL in this class is built here as a signed token from the platform name,
        // getBaseUrl() and the action name.
        return DeviceInfoBuilder.buildSignedToken(DeviceInfoBuilder.getPlatformName(), getBaseUrl(), actionName);
    }

    /**
     * Posts the support-group setting and the operation count as JSON.
     *
     * @param successListener Success callback
     * @param errorListener   Failure callback
     */
    public void postConvertData(ApiCallbacks.ResponseListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        String requestUrl = buildUrl(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // If a put throws JSONException, the exception is swallowed and the partly filled object
        // is still sent.
        JSONObject postData = null;
        try {
            postData = new JSONObject();
            postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getConfig().getSupportGroupPackages());
            postData.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), PersistentCounters.getInstance().getTotalCount());
            // The tags are written into the same postData object, next to the two fields above.
            if (AdPositionLoader2.instance.hasCustomTags()) {
                AdPositionLoader2.instance.appendCustomTags(postData);
            }
        } catch (JSONException e) {
            // Ignore
        }

        // Unlike fetchGlobalConfig, this passes successListener through without a null check and
        // returns the JSONObject unmapped; the timeout and retry settings match.
        JsonRequestBuilder.createBuilder(SdkFacade.getAppContext())
                .setApiPath(requestUrl)
                .setParams(postData)
                .setResponseCallback(successListener)
                .setListener(errorListener)
                .setRetryCount(1)
                .setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1.0F))
                .build()
                .send();
    }
}
