/*
 * Exposes the AppLogFacade analytics calls to Unity scripts as instance methods taking strings,
 * booleans and JSON text. initSdk must run first: it builds the LaunchInfo, resolves the host
 * activity and initializes the facade, and every other method forwards to a static facade call.
 * JSON arguments are parsed here, and malformed input is logged under the "UnityPlugin" tag and
 * dropped instead of thrown back to Unity.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityBridge {

    /**
     * May be assigned before initSdk to supply the host activity; when left null, initSdk tries
     * Unity's current activity.
     */
    public Activity activity;

    public void initSdk(String appId, String channel, boolean debugMode, boolean logEnabled, boolean useLogger, String config) {
        LaunchInfo launchInfo = new LaunchInfo(appId, channel);
        launchInfo.setDebugMode(debugMode);
        AppLogFacade.setLogEnabled(logEnabled);
        if (useLogger) {
            // Forwards every log message and throwable to Logcat under the "AppLog" tag.
            launchInfo.setLogger(new LogListener() {
                @Override
                public void onLog(@NonNull String msg, @Nullable Throwable tr) {
                    Log.d("AppLog", msg, tr);
                }
            });
        }
        if (!TextUtils.isEmpty(config)) {
            // Config text is parsed only when non-empty; otherwise setConfig is never called.
            launchInfo.setConfig(ConfigParser.parse(config, null));
        }

        // Fall back to Unity's current activity when none was set
        if (activity == null) {
            try {
                Class<?> unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer");
                // currentActivity is a static field, so the object passed to Field.get is ignored;
                // if the class or field is missing, the exception is swallowed and activity stays
                // null when initWithConfig runs.
                activity = (Activity) unityPlayerClass.getDeclaredField("currentActivity").get(unityPlayerClass);
            } catch (Exception ignored) {
            }
        }
        AppLogFacade.initWithConfig(activity, launchInfo);
    }

    public String getVersion() {
        // Returns the string form of the facade's header info, not a separate version value.
        return AppLogFacade.getHeaderInfo().toString();
    }

    public void setUserId(String userId) {
        // Forwards to setPrivacyKey; no other user-id setter is called here.
        AppLogFacade.setPrivacyKey(userId);
    }

    public void handleEventJson(String json) {
        try {
            AppLogFacade.trackRawEvent(new JSONObject(json));
        } catch (JSONException e) {
            // On a parse failure nothing is tracked for this call; only the error is logged.
            AdLogger3.getInstance().logError(Collections.singletonList("UnityPlugin"), "JSON handle failed", e);
        }
    }

    public void handleCommandJson(String json) {
        try {
            AppLogFacade.profileSet(new JSONObject(json));
        } catch (JSONException e) {
            AdLogger3.getInstance().logError(Collections.singletonList("UnityPlugin"), "JSON handle failed", e);
        }
    }

    public String getDeviceId() {
        // Returns the facade's debug info.
        return AppLogFacade.getDebugInfo();
    }

    public void handleDataJson(String event, String json) {
        try {
            AppLogFacade.trackEventV3(event, new JSONObject(json));
        } catch (JSONException e) {
            AdLogger3.getInstance().logError(Collections.singletonList("UnityPlugin"), "JSON handle failed", e);
        }
    }

    public void onStart() {
        // Only flushes the facade; no other start-up work happens here.
        AppLogFacade.flush();
    }

    public void setStringOption(String value) {
        AppLogFacade.setStringOption(value);
    }

    public void setStringExtra(String value) {
        AppLogFacade.setStringExtra(value);
    }

    public String getChannel() {
        return AppLogFacade.getChannel();
    }

    public void setProperty(String key, String value) {
        AppLogFacade.setCustomField(key, value);
    }

    public void setSessionId(String aid) {
        // Stores the given value through setTracker.
        AppLogFacade.setTracker(aid);
    }

    public void handleConfigJson(String json) {
        try {
            AppLogFacade.profileSetOnce(new JSONObject(json));
        } catch (JSONException e) {
            AdLogger3.getInstance().logError(Collections.singletonList("UnityPlugin"), "JSON handle failed", e);
        }
    }


    public String getEventUrl() {
        return AppLogFacade.getEventUrl();
    }


    public String getProperty(String key, String defaultValue) {
        return AppLogFacade.getCachedValue(key, defaultValue);
    }


    public String getSessionId() {
        // Returns the facade's aid value.
        return AppLogFacade.getAid();
    }

    public void handleUserJson(String json) {
        try {
            AppLogFacade.setCustomHeader(new JSONObject(json));
        } catch (JSONException e) {
            AdLogger3.getInstance().logError(Collections.singletonList("UnityPlugin"), "JSON handle failed", e);
        }
    }

    public String getUserId() {
        return AppLogFacade.getUserId();
    }

    public String getTag() {
        // Returns the facade's client id.
        return AppLogFacade.getClientId();
    }

}
