/*
 * Builds a device-attributes report, sends it as a JSON request and, depending on a delay value in
 * the server's reply, either passes the reply to the caller or schedules one repeat send.
 * buildAndSend fills a JSONObject, waits in the background (with a bounded wait) for a user id to
 * be added, and then runs an AdDispatchTask. Its constructor arguments line up in order with
 * dispatchReport's parameters, which forwards them to reportWithTags for the network call. The
 * instance holds a last-sync value that is loaded from a key-value store and written back only
 * when it changes.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter6 extends BaseApi2 {
    /**
     * Created per instance from the SDK's application context rather than the constructor's
     * context, so the store is ready before the constructor body runs.
     */
    private LongKeyValueStore store = new LongKeyValueStore(SdkFacade.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * Cached copy of the persisted value, read once at construction; saveLastSyncTime compares
     * against it to skip redundant writes.
     */
    private long lastSyncTime = store.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public EventReporter6(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Repeat path: resendFlag is false so a second delayed repeat is not scheduled, and b1 is true
     * so the user-id wait in buildAndSend is zero.
     */
    private void retrySend(ApiCallbacks.ResponseListener listener, ApiCallbacks.ErrorListener errorListener) {
        AdLogger4.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        buildAndSend(false, true, listener, errorListener);
    }

    public void requestReport(boolean b, ApiCallbacks.ResponseListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener errorListener) {
        buildAndSend(b, false, onSuccess, errorListener);
    }

    /**
     * Calls return before any network traffic: the payload is sent later from a background task
     * once the user-id latch is released or its wait expires.
     */
    public void buildAndSend(boolean b, boolean b1, ApiCallbacks.ResponseListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener errorListener) {
        String path = this.buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject data = new JSONObject();
        try {
            long firstInstallTime = DeviceInfo.getFirstInstallTime(this.context);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstInstallTime);

            String webUserAgent = DeviceInfo.getWebUserAgent();
            String httpAgent = DeviceInfo.getHttpAgent();

            // Agent strings are added percent-encoded and only when non-empty, so empty agents
            // leave their keys absent rather than blank.
            if (!TextUtils.isEmpty(webUserAgent)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(webUserAgent));
            }

            if (!TextUtils.isEmpty(httpAgent)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(httpAgent));
            }

            // Coordinates are added only when the SDK config is enabled and a location array is
            // returned; index 0 and 1 go under separate keys.
            if (SdkFacade.getConfig().isEnabled()) {
                double[] location = DeviceInfo.getLocation(this.context);
                if (location != null) {
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), location[0]);
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), location[1]);
                }
            }

            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.isAdbEnabled(this.context));
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.isMockLocationEnabled(this.context));
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppLogFacade.getClientId());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.isSimCardReady());

            String selectedUrl = ConfigLoader.getInstance().getSelectedUrl();
            if (!TextUtils.isEmpty(selectedUrl)) {
                JSONArray urls = new JSONArray();
                urls.put(selectedUrl);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), urls);
            }

            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            // Evaluates to 1 only when a config exists and its app key is non-empty, else 0.
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getConfig() != null && !TextUtils.isEmpty(SdkFacade.getConfig().getAppKey()) ? 1 : 0);

            Set<String> set = new HashSet();
            // Filled asynchronously by the URL request callback; whatever the set holds when the
            // dispatch task runs is what gets sent, so it may still be empty.
            ConfigLoader.getInstance().requestUrl(context, urls -> {
                set.addAll(ConfigLoader.getInstance().getCachedUrls());
            });
            // Released exactly once by the user-id callback below; flag records whether a
            // non-empty uid was actually added to the payload.
            final CountDownLatch latch = new CountDownLatch(1);
            final AtomicBoolean flag = new AtomicBoolean(false);

            Runnable runnable;
            // The arguments match dispatchReport's parameter order, so b becomes resendFlag, b1
            // becomes abTestingFlag and firstInstallTime becomes the lastSyncTime to be saved.
            Runnable fRunnable = runnable = new AdDispatchTask(this, set, data, path, b, onSuccess, errorListener, b1, firstInstallTime, flag);
            DeviceIdManager.getInstance().runWhenReady(() -> {
                final String uid = SdkFacade.getBuilder().getUid();
                try {
                    if (!TextUtils.isEmpty(uid)) {
                        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block guarantees the latch is released and the flag set even if
                    // adding the uid throws.
                    flag.set(!TextUtils.isEmpty(uid));
                    latch.countDown();
                }
            });

            // Wait for the user id (no wait when retrying) before sending the report.
            TaskExecutor.runInBackground(() -> {
                long timeoutMillis;
                // With b1 true the wait is 0 ms, so await returns at once and the report goes out
                // with or without the uid.
                if (!b1) {
                    timeoutMillis = ConfigManager.getInstance().getConfig().getTimeout();
                } else {
                    timeoutMillis = 0L;
                }
                boolean awaitComplete = false;
                try {
                    // awaitComplete is false when the timeout elapses first, e.g. a 2000 ms config
                    // timeout with a uid that arrives after 2500 ms.
                    awaitComplete = latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    if (SdkFacade.isDebugConfig()) {
                        final String s = !data.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
                        AdLogger4.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeoutMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Even when waiting fails the report is still dispatched; the Throwable branch
                    // below also dispatches before rethrowing.
                    runnable.run();
                    return;
                } catch (Throwable throwable) {
                    if (SdkFacade.isDebugConfig()) {
                        final String s = !data.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
                        AdLogger4.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeoutMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    runnable.run();
                    throw throwable;
                }
                // Debug mode only changes logging; the task runs once on every non-exceptional
                // path, whether or not the wait completed.
                if (!SdkFacade.isDebugConfig()) {
                    runnable.run();
                } else {
                    if (awaitComplete) {
                        AdLogger4.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        runnable.run();
                    } else {
                        final String s = !data.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
                        AdLogger4.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeoutMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        runnable.run();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Completes one send: chooses between handing the response to the listener and scheduling a
     * repeat, based on a delay field in the response.
     */
    private void handleResponse(boolean resendFlag, ApiCallbacks.ResponseListener listener, ApiCallbacks.ErrorListener errorListener, boolean abTestingFlag, JSONObject response) {
        // A missing or non-integer field yields -1, which counts as "no delay" in every check
        // below.
        final int delayMillis = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        if (resendFlag) {
            if (delayMillis > 0) {
                AdLogger4.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + delayMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));

            } else {
                AdLogger4.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Example: resendFlag true and delay 3000 schedules retrySend after 3000 and skips the
        // listener now; the repeat's response later reaches the listener because that call runs
        // with resendFlag false.
        if (resendFlag && delayMillis > 0) {
            BackgroundExecutor.schedule(() -> retrySend(listener, errorListener), delayMillis);
        } else {
            listener.onResponse(response);
        }

        // Independent of the branch above: any positive delay with abTestingFlag set also triggers
        // a timing report.
        if (abTestingFlag && delayMillis > 0) {
            TimingReporter.report();
        }
    }

    /**
     * Attaches the collected tags to the payload, sends it, then records the sync value and a
     * timing report with the uid flag.
     */
    private void reportWithTags(Set tags, JSONObject response, String path, boolean resendFlag, ApiCallbacks.ResponseListener listener, ApiCallbacks.ErrorListener errorListener, boolean abTestingFlag, long lastSyncTime, AtomicBoolean flag) {
        try {
            JSONArray jsonArray = new JSONArray();
            Iterator setIterator = tags.iterator();
            // Tags are written in the set's iteration order; a failure here is logged and the
            // request is still sent without the array.
            for (int index = 0; setIterator.hasNext(); ++index) {
                jsonArray.put(index, (String) setIterator.next());
            }
            response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (SdkFacade.isDebugConfig()) {
            AdLogger4.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
        }

        // Fire-and-forget send with one retry; success is routed through handleResponse and
        // failures go straight to errorListener.
        JsonRequestBuilder
                .createBuilder(this.context)
                .setApiPath(path)
                .setParams(response)
                .setResponseCallback(data -> handleResponse(resendFlag, listener, errorListener, abTestingFlag, data))
                .setListener(errorListener)
                .setRetryCount(1)
                .build()
                .send();
        // Runs right after send() is called, not after a response, so the value is saved even if
        // the request later fails.
        this.saveLastSyncTime(lastSyncTime);
        // Carries whether a non-empty uid made it into the payload before dispatch.
        Map params = new HashMap();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag.get());
        TimingReporter.report(params, new HashMap());
    }

    /**
     * Sends a single flagged event to the same endpoint with no callbacks, then mirrors the event
     * with the environment name to the device stats reporter.
     */
    public void reportEvent(String event) {
        String path = this.buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);

            AdLogger4.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + event);
            JsonRequestBuilder
                .createBuilder(this.context)
                .setApiPath(path)
                .setParams(body)
                .setRetryCount(1)
                .build()
                .send();

            // Built only after the request has been handed off; a JSON failure here is caught
            // locally and does not affect the send.
            final JSONObject subData = new JSONObject();
            try {
                subData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getEnvName());
                subData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
                DeviceStatsReporter.getInstance().reportEventWithData(StringDecoder.decode(new byte[]{}, new byte[]{}), subData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes to the store and emits a stats event only when the value differs from the cached one,
     * so repeated equal values cost nothing.
     */
    private void saveLastSyncTime(long lastSyncTime) {
        if (lastSyncTime != this.lastSyncTime) {
            this.lastSyncTime = lastSyncTime;
            this.store.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), lastSyncTime);
            final JSONObject subData = new JSONObject();
            try {
                subData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getEnvName());
                subData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils2.formatTimestamp(this.lastSyncTime, null));
                DeviceStatsReporter.getInstance().reportEventWithData(StringDecoder.decode(new byte[]{}, new byte[]{}), subData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String buildUrl(String value) {
        // Every request path is derived from the device name, the base URL and the given path
        // segment through the signed-token builder.
        return DeviceInfoBuilder.buildSignedToken(DeviceInfoBuilder.getDeviceName(), this.getBaseUrl(), value);
    }

    /**
     * Public entry that forwards unchanged to the private reportWithTags.
     */
    public void dispatchReport(Set tags, JSONObject response, String path, boolean resendFlag, ApiCallbacks.ResponseListener listener, ApiCallbacks.ErrorListener errorListener, boolean abTestingFlag, long lastSyncTime, AtomicBoolean flag) {
        reportWithTags(tags, response, path, resendFlag, listener, errorListener, abTestingFlag, lastSyncTime, flag);
    }
}
