/*
 * Gives an API client a built-in log-event reporter. Each instance owns a DelayedEventSender built
 * with itself passed in, and report and flush forward to it. Requests made through buildRequest
 * feed every cached JSON response back into that sender as an event. sendEvent posts a JSON body
 * to the subclass's getEndpoint and only logs the outcome.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * 自带 日志 上报器 的 基类
 */
public abstract class AbstractEventReporter extends BaseApi2 implements ReportConfig, BatchFlushable {
    /**
     * Built with this host passed in, one sender per reporter; it receives report and flush calls
     * and the events captured by the cache listener in buildRequest.
     */
    private final DelayedEventSender reporter = new DelayedEventSender(this);

    public AbstractEventReporter(Context context) {
        super(context);
    }

    /**
     * Static access to the host's private sender, used by the anonymous cache listener in
     * buildRequest.
     */
    public static DelayedEventSender reporterOf(AbstractEventReporter reporterHost) {
        return reporterHost.reporter;
    }


    @Override
    public final String getReportTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 添加日志事件
     *
     * @param event event code
     * @param data  事件详细内容
     */
    @Override
    public final void report(String event, JSONObject data) {
        reporter.report(event, data);
    }

    /**
     * 构建请求
     *
     * @return builder
     */
    public final JsonApiRequest2.Builder buildRequest() {
        // Every request built here carries the cache hook, so subclasses that call buildRequest
        // get cached responses recorded as events without extra wiring.
        return new JsonApiRequest2.Builder(context)
                .setCacheListener(new ApiCallbacks.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject data) {
                        AbstractEventReporter.reporterOf(AbstractEventReporter.this).addEvent(data);
                    }
                });
    }

    @Override
    public void flush() {
        reporter.flush();
    }


    /**
     * 子类重写该方法定义 请求地址
     *
     * @return 请求地址
     */
    public abstract String getEndpoint();

    /**
     * 默认实现发送请求
     * <p>
     * 子类可以复写该方法改变默认 请求逻辑
     *
     * @param data 请求数据
     */
    @Override
    public void sendEvent(JSONObject data) {
        // The endpoint also serves as the request tag. Both listeners only log, so this method
        // does not retry a failed send.
        buildRequest()
                .setTag(getEndpoint())
                .setJsonObject(data)
                .setMethod(1)
                .setResponseListener(new ApiCallbacks.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject data) {
                        SdkLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(new ApiCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        SdkLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    }
                })
                .build()
                .sendUnsigned();
    }
}
