/*
 * Contract for an ad handler that requests or queries ads by key and reports each outcome through
 * one result callback.
 */
package unnamed;

import org.json.JSONObject;

public interface AdRequestHandler2 extends AdBase {
    String getAdUnitId();

    long getExpireTime();

    void requestAd(String placementId, String adKey,ResultCallback callback);

    boolean isReady();

    void queryAd(String adKey, ResultCallback callback);

    interface ResultCallback {
        /**
         * Receives the success flag, ad unit id, error details and ad info as JSON.
         */
        void onResult(boolean success, String adUnitId, String errorDetails, JSONObject adInfo);
    }

}
