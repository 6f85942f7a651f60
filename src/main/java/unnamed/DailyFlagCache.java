/*
 * Caches one boolean flag fetched by a stats POST request and answers later queries from that
 * cache while the last load falls on the same day. Otherwise it sends a new request. The response
 * handler fills the cache before calling back. reset clears all three cache fields and then starts
 * the feedback flow with the device id.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

import com.talratra.guang.base.services.function.FunctionInnerBuy.SuccessCallback;

public class DailyFlagCache implements CommonConstants {

    private boolean loaded = false;
    private long loadTime = 0;
    private Boolean cachedResult;

    /**
     * Floors both times to whole days since the epoch, so days change at UTC midnight, not local
     * midnight; e.g. 90,000,000 and 172,799,999 both floor to 86,400,000 and count as the same
     * day.
     */
    private boolean isSameDay(long timestamp) {
        long now = System.currentTimeMillis();
        long dayMs = 24 * 60 * 60 * 1000;
        return (now - now % dayMs) == (timestamp - timestamp % dayMs);
    }

    private void handleResponse(final SuccessCallback<Boolean> callback, JSONObject response) {
        // The flag is true only when the field is present and holds true; a missing field or a
        // non-boolean value gives false.
        final boolean hasField = response.has(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final boolean flag = hasField && response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // The cache is filled before the callback runs, so a query made from inside the callback
        // gets the cached value.
        loaded = true;
        loadTime = System.currentTimeMillis();
        cachedResult = flag;
        if (callback != null) {
            callback.onSuccess(flag);
        }
    }

    @Override
    public void queryFlag(final SuccessCallback<Boolean> callback) {
        // 缓存结果仅在当天有效
        if (loaded && cachedResult != null) {
            // With a null callback a valid cache is not used and a new request is still sent.
            if (loadTime > 0 && isSameDay(loadTime) && callback != null) {
                callback.onSuccess(cachedResult);
                return;
            }
        }
        new StatsPostRequest(AppConfig.getAppContext()).postStats(
            response -> handleResponse(callback, response),
            error -> {
                // A failed request reports false but leaves the cache untouched, so the next query
                // tries again.
                if (callback != null) {
                    callback.onSuccess(false);
                }
            }
        );
    }

    @Override
    public void reset(Context context) {
        loaded = false;
        loadTime = 0;
        cachedResult = null;
        AppFeedbackActions.startFeedbackWithDeviceId(context);
    }

}
