/*
 * Builds device-info JSON requests for login, profile and config calls and sends them to a server.
 * Each method first resolves a URL, either from a host plus getBaseUrl through buildUrl, or from a
 * service path plus getEndpointPath through buildServerUrl. It then starts from
 * DeviceInfoHelper2's device info with phone, adds its own fields and wraps the result with
 * wrapDataJson. Most methods hand a JSON-mode LoggingJsonRequest to RequestExecutor and return a
 * RequestCall wrapping it; startRequest instead posts through JsonHttpClient and returns an okhttp
 * Call. DebugConfig.isDebug() is read on each call and steers the host, the URL and the wrapping.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRequestApi extends BaseApi {

    /**
     * Created lazily by getInstance; it is only read and written under that method's lock.
     */
    private static LoginRequestApi instance;

    /**
     * Public, so instances other than the shared one can exist; each is built on the context from
     * AppContextProvider.
     */
    public LoginRequestApi() {
        super(AppContextProvider.getContext());
    }


    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized LoginRequestApi getInstance() {
        if (instance == null) {
            instance = new LoginRequestApi();
        }
        return instance;
    }


    /**
     * Declares Exception because JSONObject.put throws the checked JSONException.
     */
    public RequestCall requestSecureJson(ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        // The host is read once and reused both in the URL and in the response handler, so the
        // response reports the same host the request went to.
        String host = DeviceInfoHelper2.getHost(DebugConfig.isDebug());
        String url = DeviceInfoHelper2.buildUrl(host, StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        // Build request parameters
        JSONObject params = DeviceInfoHelper2.buildDeviceInfoWithPhone(context);
        int storedCode = AppStateCache.getInstance().getStoredInt();
        // Zero or negative stored values are left out of the request.
        if (storedCode > 0) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), storedCode);
        }
        String token = UserSession.getInstance().getToken();
        // TextUtils.isEmpty covers both null and "", so a missing token adds no field.
        if (!TextUtils.isEmpty(token)) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        }
        // The ad-closed flag is sent on every call, unlike the two conditional fields above.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppStateCache.getInstance().isAdClosed());
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(url, DeviceInfoHelper2.wrapDataJson(params, DebugConfig.isDebug()), response -> {
            try {
                // The JSONException is swallowed, so the listener still gets the response even if
                // the host field could not be added.
                response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), host);
            } catch (JSONException ignored) {
            }
            listener.onResponse(response);
        }, errorListener);
        jsonRequest.setJsonMode(true);
        // The request is dispatched before the RequestCall wrapper is created and returned.
        RequestExecutor.execute(jsonRequest);
        return RequestCall.of(jsonRequest);
    }


    /**
     * Same request shape as fetchPlainData, with no added fields; only the decoded service path
     * can differ.
     */
    public RequestCall requestPlainJson(ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String servicePath = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper2.buildServerUrl(servicePath, getEndpointPath(), DebugConfig.isDebug());
        // Build request parameters
        JSONObject params = DeviceInfoHelper2.buildDeviceInfoWithPhone(context);

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(url, DeviceInfoHelper2.wrapDataJson(params, DebugConfig.isDebug()), listener, errorListener);
        jsonRequest.setJsonMode(true);
        RequestExecutor.execute(jsonRequest);
        return RequestCall.of(jsonRequest);
    }


    /**
     * alipayAuthBean must be non-null; with org.json, putting a null field value removes that key
     * instead of sending it.
     */
    public RequestCall loginWithAlipay(AlipayAuthBean alipayAuthBean, ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String servicePath = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper2.buildServerUrl(servicePath, getEndpointPath(), DebugConfig.isDebug());
        // Build request parameters
        JSONObject aliPayRequest = DeviceInfoHelper2.buildDeviceInfoWithPhone(context);

        aliPayRequest.put(StringDecoder.decode(new byte[]{}, new byte[]{}), alipayAuthBean.aliOpenId);
        aliPayRequest.put(StringDecoder.decode(new byte[]{}, new byte[]{}), alipayAuthBean.aliUserId);
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(url, DeviceInfoHelper2.wrapDataJson(aliPayRequest, DebugConfig.isDebug()), listener, errorListener);
        jsonRequest.setJsonMode(true);
        RequestExecutor.execute(jsonRequest);
        return RequestCall.of(jsonRequest);
    }


    /**
     * Does not declare Exception and skips RequestExecutor and JSON mode; it builds its device
     * info from AppContextProvider's context rather than the instance field.
     */
    public Call startRequest(ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        String host = DeviceInfoHelper2.getHost(DebugConfig.isDebug());
        String url = DeviceInfoHelper2.buildUrl(host, StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        // Build request parameters
        JSONObject params = DeviceInfoHelper2.buildDeviceInfoWithPhone(AppContextProvider.getContext());

        return JsonHttpClient.postAsync(url, DeviceInfoHelper2.wrapDataJson(params, DebugConfig.isDebug()), listener, errorListener);
    }


    /**
     * Only the method field of the params is added to the device info.
     */
    public RequestCall loginWithWeixin(RequestParams weixinLoginBean, ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String servicePath = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper2.buildServerUrl(servicePath, getEndpointPath(), DebugConfig.isDebug());
        // Build request parameters
        JSONObject weixinRequest = DeviceInfoHelper2.buildDeviceInfoWithPhone(context);

        weixinRequest.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weixinLoginBean.method);
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(url, DeviceInfoHelper2.wrapDataJson(weixinRequest, DebugConfig.isDebug()), listener, errorListener);
        jsonRequest.setJsonMode(true);
        RequestExecutor.execute(jsonRequest);
        return RequestCall.of(jsonRequest);
    }

    /**
     * Supplies the path used by every buildServerUrl-based method in this class.
     */
    public String getEndpointPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Copies seven fields of the params, each under its own decoded key; null values drop their
     * key, as in loginWithAlipay.
     */
    public RequestCall updateWeixinProfile(RequestParams weixinLoginBean, ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String servicePath = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper2.buildServerUrl(servicePath, getEndpointPath(), DebugConfig.isDebug());
        // Build request parameters
        JSONObject weixinRequest = DeviceInfoHelper2.buildDeviceInfoWithPhone(context);

        weixinRequest.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weixinLoginBean.timeout);
        weixinRequest.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weixinLoginBean.encoding);
        weixinRequest.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weixinLoginBean.path);
        weixinRequest.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weixinLoginBean.method);
        weixinRequest.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weixinLoginBean.body);
        weixinRequest.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weixinLoginBean.retryCount);
        weixinRequest.put(StringDecoder.decode(new byte[]{}, new byte[]{}), weixinLoginBean.token);
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(url, DeviceInfoHelper2.wrapDataJson(weixinRequest, DebugConfig.isDebug()), listener, errorListener);
        jsonRequest.setJsonMode(true);
        RequestExecutor.execute(jsonRequest);
        return RequestCall.of(jsonRequest);
    }

    /**
     * Used by every buildUrl-based method as the base segment of its URL.
     */
    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Sends device info alone, on the buildUrl route.
     */
    public RequestCall fetchConfig(ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String host = DeviceInfoHelper2.getHost(DebugConfig.isDebug());
        String url = DeviceInfoHelper2.buildUrl(host, StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        // Build request parameters
        JSONObject params = DeviceInfoHelper2.buildDeviceInfoWithPhone(context);

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(url, DeviceInfoHelper2.wrapDataJson(params, DebugConfig.isDebug()), listener, errorListener);
        jsonRequest.setJsonMode(true);
        RequestExecutor.execute(jsonRequest);
        return RequestCall.of(jsonRequest);
    }

    public RequestCall requestWithStrategy(int strategy, ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String host = DeviceInfoHelper2.getHost(DebugConfig.isDebug());
        String url = DeviceInfoHelper2.buildUrl(host, StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        // Build request parameters
        JSONObject params = DeviceInfoHelper2.buildDeviceInfoWithPhone(context);

        // The strategy value is sent as given, without any range check.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), strategy);
        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(url, DeviceInfoHelper2.wrapDataJson(params, DebugConfig.isDebug()), listener, errorListener);
        jsonRequest.setJsonMode(true);
        RequestExecutor.execute(jsonRequest);
        return RequestCall.of(jsonRequest);
    }

    /**
     * Sends device info alone, on the buildServerUrl route.
     */
    public RequestCall fetchPlainData(ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String servicePath = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper2.buildServerUrl(servicePath, getEndpointPath(), DebugConfig.isDebug());
        // Build request parameters
        JSONObject params = DeviceInfoHelper2.buildDeviceInfoWithPhone(context);

        LoggingJsonRequest jsonRequest = new LoggingJsonRequest(url, DeviceInfoHelper2.wrapDataJson(params, DebugConfig.isDebug()), listener, errorListener);
        jsonRequest.setJsonMode(true);
        RequestExecutor.execute(jsonRequest);
        return RequestCall.of(jsonRequest);
    }
}
