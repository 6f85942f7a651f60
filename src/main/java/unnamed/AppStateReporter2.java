/*
 * Turns app state values into single-entry JSONObject properties and passes them to
 * AnalyticsTracker.queueProfile. syncAppState compares three flags stored in LauncherPrefsStore
 * with live checks, and reports and stores only the ones that differ. Each public Once or Now
 * method is a thin wrapper that passes setOnce true or false to a private helper. Property keys
 * come from StringDecoder.decode calls. A JSONException from put is caught inside every method, so
 * callers never see it.
 */
package unnamed;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no fields: the stored state it compares and writes lives in LauncherPrefsStore, and
 * every report goes through AnalyticsTracker.queueProfile.
 */
public class AppStateReporter2 {



    /**
     * With setOnce true the value is queued twice: first with the queueProfile flag true, then
     * again with it false.
     */
    public static void reportOpenStateOnce(boolean openState) {
        reportOpenState(openState, true);
    }

    // When setOnce is true the property is also queued as a set-once profile value
    private static void reportOpenState(boolean openState, boolean setOnce) {
        // If a put throws, the catch ends the method silently. A throw from the second put happens
        // after the first queueProfile call has already run.
        try {
            if (setOnce) {
                JSONObject property = new JSONObject();
                property.put(StringDecoder.decode(new byte[]{}, new byte[]{}), openState);
                AnalyticsTracker.queueProfile(property, true);
                // Runs only when DebugConfig.isDebugEnabled() is true, and it does not change what
                // was queued.
                if (DebugConfig.isDebugEnabled()) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String tmpStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + setOnce
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + JsonUtils.formatJson(property.toString());
                }

            }
            // Runs for both setOnce values and builds a new JSONObject, so the object queued with
            // false is a separate instance from the one queued with true.
            JSONObject property = new JSONObject();
            property.put(StringDecoder.decode(new byte[]{}, new byte[]{}), openState);
            AnalyticsTracker.queueProfile(property, false);
            if (DebugConfig.isDebugEnabled()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String tmpStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + setOnce
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + JsonUtils.formatJson(property.toString());
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Queues the setting value once, with the queueProfile flag false; syncAppState calls this
     * when the stored launch flag no longer matches the package check.
     */
    public static void reportOpenSettingNow(boolean openSetting) {
        reportOpenSetting(openSetting, false);
    }

    /**
     * The count is queued as given, including zero or negative values, with the flag false only;
     * there is no true-flag copy as in the Once helpers.
     */
    public static void reportAddedWidgetCount(int num) {
        try {
            JSONObject property = new JSONObject();
            property.put(StringDecoder.decode(new byte[]{}, new byte[]{}), num);
            AnalyticsTracker.queueProfile(property, false);
            if (DebugConfig.isDebugEnabled()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String tmpStr = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + JsonUtils.formatJson(property.toString());
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Unlike the Once helpers, this queues only with the flag true and makes no second call with
     * false.
     */
    public static void reportAddedAppWidget(boolean isAddedAppWidget) {
        try {
            JSONObject property = new JSONObject();
            property.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isAddedAppWidget);
            AnalyticsTracker.queueProfile(property, true);
            if (DebugConfig.isDebugEnabled()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String tmpStr = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + JsonUtils.formatJson(property.toString());
            }
        } catch (JSONException e) {
        }
    }

    public static void reportOpenSettingOnce(boolean openSetting) {
        reportOpenSetting(openSetting, true);
    }

    /**
     * Follows the same two-step pattern as reportOpenState: an optional true-flag queue, then an
     * unconditional false-flag queue.
     */
    private static void reportOpenSetting(boolean openSetting, boolean setOnce) {
        try {
            if (setOnce) {
                JSONObject property = new JSONObject();
                property.put(StringDecoder.decode(new byte[]{}, new byte[]{}), openSetting);
                AnalyticsTracker.queueProfile(property, true);
                if (DebugConfig.isDebugEnabled()) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String tmpStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + setOnce
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + JsonUtils.formatJson(property.toString());
                }

            }

            JSONObject property = new JSONObject();
            property.put(StringDecoder.decode(new byte[]{}, new byte[]{}), openSetting);
            AnalyticsTracker.queueProfile(property, false);
            if (DebugConfig.isDebugEnabled()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String tmpStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + setOnce
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + JsonUtils.formatJson(property.toString());
            }
        } catch (JSONException e) {
        }
    }



    /**
     * Queues with the flag false only; syncAppState uses it when widget presence changes.
     */
    public static void reportOpenStateNow(boolean openState) {
        reportOpenState(openState, false);
    }


    public static void reportOpenFlagOnce(boolean openState) {
        reportOpenFlag(openState, true);
    }

    /**
     * Stores the string as the property value. Android's JSONObject.put removes the mapping for a
     * null value, so a null key queues an object without that entry. Unlike the other methods,
     * this one prints the JSONException stack trace instead of ignoring it.
     */
    public static void reportStep(String key) {
        try {
            JSONObject property = new JSONObject();
            property.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            AnalyticsTracker.queueProfile(property, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    // Compares stored flags with the current state and reports and stores any change
    public static void syncAppState() {
        // First pair: the stored launch flag against whether FeatureFlags reports this app's own
        // package as enabled. For example, stored false and live true runs
        // reportOpenSettingNow(true) and then setLaunchFlag(true), so the next sync sees the two
        // equal and sends nothing.
        boolean hasFlag = LauncherPrefsStore.isLaunchFlagSet();
        FeatureFlags featureFlag = FeatureFlags.INSTANCE;
        boolean isFlag = featureFlag.isPackageEnabled(AppContextProvider.getAppContext(), AppUtils.getAppPackageName());
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String tmpStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + hasFlag
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isFlag;
        // The report comes before the store write. Because report methods swallow JSONException,
        // the preference is still updated even if the property could not be built.
        if (hasFlag != isFlag) {
            AppStateReporter2.reportOpenSettingNow(isFlag);
            LauncherPrefsStore.setLaunchFlag(isFlag);
        }

        // Second pair: the stored launch-allowed flag against FeatureFlags.isFeatureOn(), reported
        // through reportOpenFlagNow.
        boolean appState = LauncherPrefsStore.isLaunchAllowed();
        boolean openState = featureFlag.isFeatureOn();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        tmpStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + appState
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + openState;
        if (appState != openState) {
            AppStateReporter2.reportOpenFlagNow(openState);
            LauncherPrefsStore.setLaunchAllowed(openState);
        }


        // Third pair: the stored auto-launch flag against whether any app widget exists, reported
        // through reportOpenStateNow. All three pairs use the Now variants, so queueProfile only
        // gets the flag false here.
        boolean hasAddedFlag = LauncherPrefsStore.isAutoLaunchEnabled();
        boolean haveAppWidget = AppWidgetPinHelper.INSTANCE.hasAnyWidget(AppContextProvider.getAppContext());
        StringDecoder.decode(new byte[]{}, new byte[]{});
        tmpStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + hasAddedFlag
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + haveAppWidget;
        if (hasAddedFlag != haveAppWidget) {
            AppStateReporter2.reportOpenStateNow(haveAppWidget);
            LauncherPrefsStore.setAutoLaunchEnabled(haveAppWidget);
        }
    }

    /**
     * Same two-step pattern as reportOpenState and reportOpenSetting, with its own key from
     * StringDecoder.
     */
    private static void reportOpenFlag(boolean openState, boolean setOnce) {
        try {
            if (setOnce) {
                JSONObject property = new JSONObject();
                property.put(StringDecoder.decode(new byte[]{}, new byte[]{}), openState);
                AnalyticsTracker.queueProfile(property, true);
                if (DebugConfig.isDebugEnabled()) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String tmpStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + setOnce
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + JsonUtils.formatJson(property.toString());
                }

            }
            JSONObject property = new JSONObject();
            property.put(StringDecoder.decode(new byte[]{}, new byte[]{}), openState);
            AnalyticsTracker.queueProfile(property, false);
            if (DebugConfig.isDebugEnabled()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String tmpStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + setOnce
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + JsonUtils.formatJson(property.toString());
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Queues with the flag false only; syncAppState calls this when the launch-allowed flag
     * changes.
     */
    public static void reportOpenFlagNow(boolean openState) {
        reportOpenFlag(openState, false);
    }


}
