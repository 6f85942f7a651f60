/*
 * Requests ad auto-strategy data from a server in one of three forms: a protobuf strategy
 * response, a protobuf strategy-file response, or a JSON strategy-file response. Each request
 * method picks a path with a private helper and passes it to buildUrl. buildUrl joins
 * getServerUrl, getBaseUrl and that path through DeviceInfoBuilder.buildSignedToken. The method
 * then builds and sends a request carrying the caller's success and error listeners. Results reach
 * the caller only through those listeners; the fetcher keeps no response state.
 */
package unnamed;

import android.content.Context;
import com.android.volley.DefaultRetryPolicy;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

public class AdStrategyFetcher extends BaseApi2 {

    @Override
    public String getServerUrl() {
        // The returned string depends only on whether the SdkConfig2 found through ServiceLocator
        // reports a screen width of zero; each branch returns its own decoded string.
        SdkConfig2 config = ServiceLocator.get(SdkConfig2.class);
        if (config.getScreenWidth() == 0) {
            return StringCipher.decode(new byte[]{}, new byte[]{});
        }
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    public AdStrategyFetcher(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String buildUrl(String path) {
        // Server and base values are recomputed on every call, so a config change such as the
        // screen width takes effect on the next request.
        return DeviceInfoBuilder.buildSignedToken(getServerUrl(), getBaseUrl(), path);
    }

    /**
     * Only requestStrategy calls this, always with true, which selects the protobuf endpoint path.
     */
    private String pickStrategyUrl(boolean useProto) {
        if (useProto) {
            return StringCipher.decode(new byte[]{}, new byte[]{});
        }
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    public void requestStrategy(ApiCallbacks.ResponseListener<AdAutoStrategyProto.AdAutoStrategyResponse> listener, ApiCallbacks.ErrorListener errorListener) {
        String requestUrl = buildUrl(pickStrategyUrl(true));
        // The request message is sent empty: no field is set on the builder before build().
        AdAutoStrategyProto.AdAutoStrategyRequest.Builder requestBuilder = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder();
        ((ProtoRequest) ProtoRequest.newBuilder(SdkFacade.getAppContext(), AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance()).setPayload(requestBuilder.build()).setApiPath(requestUrl).setRetryCount(1).setResponseCallback(listener).setListener(errorListener).build()).send();
    }

    public void requestStrategyFile(ApiCallbacks.ResponseListener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> listener, ApiCallbacks.ErrorListener errorListener) {
        String requestUrl = buildUrl(pickFileUrl(true));
        AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder requestBuilder = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();
        ((ProtoRequest) ProtoRequest.newBuilder(SdkFacade.getAppContext(), AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance()).setPayload(requestBuilder.build()).setApiPath(requestUrl).setRetryCount(1).setResponseCallback(listener).setListener(errorListener).build()).send();
    }

    public void requestStrategyFileJson(ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        // Unlike the protobuf variants, this sends an empty JSON object, turns caching off and
        // adds a Volley DefaultRetryPolicy of 30000 ms, 3 retries and backoff multiplier 1.0.
        // Under Volley's rule each retry adds the current timeout times the multiplier, so the
        // timeout runs 30 s, 60 s, 120 s, 240 s.
        String requestUrl = buildUrl(pickFileUrl(false));
        JSONObject body = new JSONObject();
        JsonRequestBuilder.createBuilder(SdkFacade.getAppContext()).setApiPath(requestUrl).setParams(body).setResponseCallback(listener).setCacheEnabled(false).setListener(errorListener).setRetryCount(1).setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0F)).build().send();
    }

    /**
     * True is passed by requestStrategyFile for the protobuf path, false by
     * requestStrategyFileJson for the JSON path.
     */
    private String pickFileUrl(boolean useProto) {
        if (useProto) {
            return StringCipher.decode(new byte[]{}, new byte[]{});
        }
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }
}
