/*
 * Eager singleton that routes statistics: named events go to EventReporter4, and raw payloads
 * become JsonApiRequest2 requests. The two request paths share build() and differ only in the
 * final send call.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 设备统计的发送：事件交给批量上报器（先存入统计库再成批上传），数据直接发往统计地址（{@link ConfigManager} 的设置），
 * 带回调的数据签名后发送
 */
public final class ReportSender {
    /**
     * Created at class load, so getInstance never returns null and needs no locking.
     */
    private static final ReportSender instance = new ReportSender();

    public static ReportSender getInstance() {
        return instance;
    }

    public void sendEvent(String name, JSONObject payload) {
        // The reporter is looked up with the application context on every call.
        EventReporter4.getInstance(SdkFacade.getAppContext()).report(name, payload);
    }

    public void sendWithCallback(JSONObject payload, ApiCallbacks.ResponseListener<JSONObject> responseListener, ApiCallbacks.ErrorListener errorListener) {
        build(payload, responseListener, errorListener).sendSigned();
    }

    public void sendData(JSONObject payload, ApiCallbacks.ResponseListener<JSONObject> responseListener, ApiCallbacks.ErrorListener errorListener) {
        build(payload, responseListener, errorListener).sendUnsigned();
    }

    /**
     * The stat URL is read from ConfigManager on each call, so a changed config applies to the
     * next request. The method value 1 and the listeners are the same for signed and unsigned
     * sends.
     */
    private JsonApiRequest2 build(JSONObject payload, ApiCallbacks.ResponseListener<JSONObject> responseListener, ApiCallbacks.ErrorListener errorListener) {
        return new JsonApiRequest2.Builder(SdkFacade.getAppContext())
                .setTag(ConfigManager.getInstance().getConfig().getStatUrl())
                .setJsonObject(payload)
                .setMethod(1)
                .setResponseListener(responseListener)
                .setErrorListener(errorListener)
                .build();
    }
}
