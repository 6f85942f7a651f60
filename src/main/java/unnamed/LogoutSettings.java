/*
 * A lazily created singleton that caches a remotely supplied flag in a key-value store and uses it
 * to decide whether to open the logout tip screen. checkLogoutTip registers a listener with
 * LoginStateManager. When that listener reports not visible, loadRemoteConfig answers at once if
 * the stored flag is already true. Otherwise it requests the config through AdRequestTask, and
 * applyRemoteConfig stores the response fields before reporting the flag. isLogoutRequired reads
 * the same stored flag without any request.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

public class LogoutSettings {
    /**
     * Name of the store that every read and write in this class opens.
     */
    private static final String PREF_NAME = StringDecoder.decode("", "");
    private final AdRequestTask requestTask;
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile LogoutSettings instance;

    private LogoutSettings(Context context) {
        // Keeps only the application context, so the singleton does not hold on to a caller's
        // activity.
        this.requestTask = new AdRequestTask(context.getApplicationContext());
    }



    /**
     * Missing fields fall back to false and 0, so an empty response stores and reports not
     * allowed.
     */
    private void applyRemoteConfig(ConfigCallback callback, JSONObject response) {

        boolean allowed = response.optBoolean(StringDecoder.decode("", ""), false);
        boolean memorySafeMode = response.optBoolean(StringDecoder.decode("", ""), false);
        // The numeric field is read only when the flag is true; otherwise 0 is stored.
        long value = allowed ? response.optLong(StringDecoder.decode("", ""), 0) : 0L;
        // Stored before the callback runs, so any later loadRemoteConfig or isLogoutRequired call
        // sees the new flag.
        saveLogoutState(allowed, memorySafeMode, value);
        callback.onResult(allowed);

    }


    public interface ConfigCallback {
        void onResult(boolean isAllow);

    }


    /**
     * The first call fixes the instance; the context passed on later calls is ignored.
     */
    public static LogoutSettings getInstance(Context context) {
        if (instance == null) {
            synchronized (LogoutSettings.class) {
                if (instance == null) {
                    instance = new LogoutSettings(context);
                }
            }
        }
        return instance;
    }

    public void saveLogoutState(boolean allowed, boolean memorySafeMode, long value) {
        // Opens a new store on every call, using SdkFacade's app context rather than the context
        // given to getInstance.
        LongKeyValueStore store = new LongKeyValueStore(SdkFacade.getAppContext(), PREF_NAME);
        store.putBoolean(StringDecoder.decode("", ""), allowed);
        store.putBoolean(StringDecoder.decode("", ""), memorySafeMode);
        store.putLong(StringDecoder.decode("", ""), value);
    }


    public void checkLogoutTip(final Activity activity) {
        LoginStateManager.getInstance().addVisibilityListener(new VisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                // Only a change to not visible starts the check; becoming visible does nothing.
                if (visible) return;
                loadRemoteConfig(new ConfigCallback() {
                    @Override
                    public void onResult(boolean isAllow) {
                        if (isAllow) {
                            LogoutTipActivity.start(activity);
                        }

                    }
                });
            }

            @Override
            public void onDismiss() {

            }
        });
    }



    public boolean isLogoutRequired() {
        LongKeyValueStore store = new LongKeyValueStore(SdkFacade.getAppContext(), PREF_NAME);
        boolean allowed = store.getBoolean(StringDecoder.decode("", ""), false);
        return allowed;
    }

    public void loadRemoteConfig(final ConfigCallback callback) {
        LongKeyValueStore store = new LongKeyValueStore(SdkFacade.getAppContext(), PREF_NAME);
        boolean allowed = store.getBoolean(StringDecoder.decode("", ""), false);
        // A stored true short-circuits the request, while a stored false always triggers a new
        // one.
        if (allowed) {
            callback.onResult(true);
            return;
        }
        // No error listener is passed here, unlike requestConfig.
        requestTask.requestAdFallback(response -> applyRemoteConfig(callback, response), null);
    }




    /**
     * Forwards both listeners straight to the request task and does not touch the stored state.
     */
    public void requestConfig(ApiCallbacks.ResponseListener<JSONObject> successListener,ApiCallbacks.ErrorListener errorListener){
        requestTask.requestAd(successListener,errorListener);
    }


}
