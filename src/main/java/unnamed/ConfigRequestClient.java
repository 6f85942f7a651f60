/*
 * Builds the configuration URL and sends it as a Volley JSON GET through the shared request
 * executor, returning a handle for the queued call. The single instance is created eagerly when
 * the class loads, so the application context provider must already hold a context by then.
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * 配置请求客户端。
 */
public class ConfigRequestClient extends BaseApi {

    private static final ConfigRequestClient instance = new ConfigRequestClient();

    public ConfigRequestClient() {
        super(AppContextProvider.getContext());
    }

    public static ConfigRequestClient getInstance() {
        return instance;
    }

    /**
     * 发起配置请求。
     *
     * @param listener      成功响应监听器
     * @param errorListener 错误响应监听器
     * @return 表示当前发起的请求
     */
    public NetModelCall fetchConfig(
            ApiCallbacks.ResponseListener<JSONObject> listener,
            ApiCallbacks.ErrorListener errorListener) throws
            Exception {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(AppConfigKeys.cfgAlgorithm);

        // Method 0 is Volley's GET, and the null body means no JSON is sent.
        JsonObjectRequest request = new JsonObjectRequest(
                0,
                urlBuilder.toString(),
                null,
                listener,
                errorListener
        );
        RequestExecutor.submit(request);
        // Returns a handle wrapping the same request that was just submitted.
        return NetModelCall.of(request);
    }

    @Override
    public String getBaseUrl() {
        return null;
    }
}
