/*
 * Sends JSON POST requests with device details attached. postJson builds a device-info object from
 * the app context and copies every top-level key of postData over it. It then wraps the result
 * with the debug flag and posts it asynchronously through JsonHttpClient, returning the OkHttp
 * Call. The single shared instance is created when the class loads.
 */
package unnamed;

import com.android.volley.RequestQueue;

import java.util.Iterator;

import okhttp3.Call;

import org.json.JSONObject;

public class HttpClient2 {

    // Volley 请求队列
    public RequestQueue requestQueue;
    private static final HttpClient2 instance = new HttpClient2();

    public HttpClient2() {
        requestQueue = RequestQueues.getAppRequestQueue();
    }

    public static HttpClient2 getInstance() {
        return instance;
    }

    public Call postJson(String url, String postData, ApiCallbacks.ResponseListener<JSONObject> success, ApiCallbacks.ErrorListener error) throws Exception {

        // 追加上设备信息
        JSONObject dataJson = DeviceInfoHelper2.buildDeviceInfoWithPhone(AppContextProvider.getAppContext());
        try {
            JSONObject jsonData = new JSONObject(postData);
            //遍历json对象并将值设置到dataJson中
            Iterator<String> iterator = jsonData.keys();
            while (iterator.hasNext()) {
                // When both objects hold the same key, the caller's value from postData replaces
                // the device-info value.
                String key = iterator.next();
                dataJson.put(key, jsonData.get(key));
            }
        } catch (Exception ignored) {
        }
        JSONObject body = DeviceInfoHelper2.wrapDataJson(dataJson, DebugConfig.isDebug());

        Call call = JsonHttpClient.postAsync(url, body, success, error);
        return call;
    }


}
