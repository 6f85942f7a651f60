/*
 * Builds a POST with the body {"logged_in_today": ..., "seconds": ...} and hands it to
 * RequestExecutor, with the caller's listeners as Volley's success and error callbacks. The target
 * address is read from ConfigManager on every call, so a changed setting applies to the next
 * report.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用时长的上报接口：把累计的使用秒数（与今天是否登录过）发到统计地址（{@link ConfigManager} 的设置）
 */
public final class ApiClient {
    private static final ApiClient instance = new ApiClient();

    public static ApiClient getInstance() {
        return instance;
    }

    public void reportUsage(boolean loggedInToday, int seconds, ApiCallbacks.ResponseListener<JSONObject> onSuccess,
                            ApiCallbacks.ErrorListener onError) throws JSONException {
        // JSONObject.put can throw JSONException, which is why reportUsage declares it.
        JSONObject body = new JSONObject().put("logged_in_today", loggedInToday).put("seconds", seconds);
        RequestExecutor.execute(new JsonObjectRequest(Request.Method.POST, ConfigManager.getInstance().getConfig().getStatUrl(),
                body, onSuccess, onError));
    }
}
