/*
 * Packages the arguments of one report dispatch as a Runnable so it can run later or on another
 * thread. run passes every captured value, unchanged and in the same order, to the owning
 * EventReporter6's dispatchReport.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class AdDispatchTask implements Runnable {

    public final EventReporter6 owner;

    public final Set cachedKeys;

    public final JSONObject payload;

    public final String adId;

    public final boolean forceRefresh;

    public final ApiCallbacks.ResponseListener successCallback;

    public final ApiCallbacks.ErrorListener errorCallback;

    public final boolean useCache;

    public final long timeoutMillis;

    /**
     * Held by reference, so any change dispatchReport makes to this flag is seen by whoever
     * created the task.
     */
    public final AtomicBoolean finished;

    public AdDispatchTask(EventReporter6 owner, Set cachedKeys, JSONObject payload, String adId, boolean forceRefresh, ApiCallbacks.ResponseListener successCallback, ApiCallbacks.ErrorListener errorCallback, boolean useCache, long timeoutMillis, AtomicBoolean finished) {
        this.owner = owner;
        this.cachedKeys = cachedKeys;
        this.payload = payload;
        this.adId = adId;
        this.forceRefresh = forceRefresh;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
        this.useCache = useCache;
        this.timeoutMillis = timeoutMillis;
        this.finished = finished;
    }

    @Override
    public final void run() {
        // Nothing is caught here, so an exception from dispatchReport reaches the thread that runs
        // this task.
        this.owner.dispatchReport(this.cachedKeys, this.payload, this.adId, this.forceRefresh, this.successCallback, this.errorCallback, this.useCache, this.timeoutMillis, this.finished);
    }
}
