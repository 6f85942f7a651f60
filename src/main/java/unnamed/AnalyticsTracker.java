/*
 * Wraps the SensorsDataAPI analytics SDK behind static methods, buffering events and profile
 * updates issued before init() and replaying them afterwards. trackEvent and queueProfile post
 * work to the main thread through ThreadUtil. There they either append to the pending lists or,
 * once initialized is true, send straight to the SDK. init, also posted there, starts the SDK,
 * sets the distinct id and super properties, and sends device, version and channel profiles plus
 * an installation event. It then sets initialized and drains the queues: events, then set-once
 * profiles, then plain profiles. The flag and lists are only read and written inside tasks posted
 * with ThreadUtil.postMainThread.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.rom.checker.Rom;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker {

    /**
     * Set true only near the end of init's main-thread task, after the SDK is started and the
     * startup profiles are sent; until then trackEvent and queueProfile buffer instead of calling
     * the SDK.
     */
    private static boolean initialized = false;
    // Calls made before init() are buffered here and replayed once the SDK is started.
    private static final List<AnalyticsEvent> pendingEvents = new ArrayList<>();
    /**
     * Profiles meant for profileSetOnce, kept apart from pendingProfiles so each one keeps its
     * set-once or plain behaviour when replayed.
     */
    private static final List<JSONObject> pendingSetOnceProfiles = new ArrayList<>();
    private static final List<JSONObject> pendingProfiles = new ArrayList<>();

    /**
     * Compares the build channel against two candidates by checking the cheap hashCode first, and
     * only then decoding the matching candidate and confirming with equals, because distinct
     * strings can share a hash; any other channel gives false.
     */
    private static boolean isEnabledChannel() {
        String channel = AppDirConstants.CHANNEL;
        int hashCode = channel.hashCode();
        if (hashCode == 1597327688) {
            return channel.equals(EncodedStrings.decode(new byte[]{},
                    new byte[]{}));
        }
        if (hashCode == 1597329609) {
            return channel.equals(EncodedStrings.decode(new byte[]{},
                    new byte[]{}));
        }
        return false;
    }

    /**
     * Runs on the main thread: before init completes, the profile goes into the set-once or plain
     * queue according to isSetOnce; afterwards it goes straight to sendProfile. After init a null
     * properties object is ignored.
     */
    public static void queueProfile(JSONObject properties, boolean isSetOnce) {
        ThreadUtil.postMainThread(() -> {
            if (!initialized) {
                if (DebugConfig.isDebugEnabled()) {
                    EncodedStrings.decode(new byte[]{},
                            new byte[]{});
                    String message = EncodedStrings.decode(new byte[]{}, new byte[]{})
                            + JsonUtils.formatJson(properties.toString());
                }
                if (isSetOnce) {
                    pendingSetOnceProfiles.add(properties);
                } else {
                    pendingProfiles.add(properties);
                }
            } else {
                if (properties == null) return;
                sendProfile(properties, isSetOnce);
            }
        });
    }

    /**
     * Wraps userId in a one-key profile and queues it as set-once; if put throws, the exception is
     * printed and nothing is queued.
     */
    public static void setUserIdProperty(String userId) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(EncodedStrings.decode(new byte[]{},
                    new byte[]{}), userId);
            queueProfile(properties, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null WebView is ignored rather than passed to the SDK.
     */
    public static void enableWebViewTracking(WebView webView) {
        if (webView != null) {
            SensorsDataAPI.sharedInstance().showUpWebView(webView, true, true);
        }
    }

    /**
     * Same buffering pattern as queueProfile: before init the name and properties are wrapped in
     * an AnalyticsEvent and appended to pendingEvents, to be replayed in arrival order by init;
     * after init they go to trackAndLog at once.
     */
    public static void trackEvent(String eventName, JSONObject properties) {
        ThreadUtil.postMainThread(() -> {
            if (!initialized) {
                if (DebugConfig.isDebugEnabled()) {
                    try {
                        JSONObject logData = new JSONObject();
                        logData.put(EncodedStrings.decode(new byte[]{},
                                new byte[]{}), eventName);
                        logData.put(EncodedStrings.decode(new byte[]{},
                                new byte[]{}), properties);
                        EncodedStrings.decode(new byte[]{},
                                new byte[]{});
                        String message = EncodedStrings.decode(new byte[]{}, new byte[]{})
                                + JsonUtils.formatJson(logData.toString());
                    } catch (JSONException ignored) {
                    }
                }
                pendingEvents.add(new AnalyticsEvent(eventName, properties));
            } else {
                trackAndLog(eventName, properties);
            }
        });
    }

    /**
     * This and the next two methods call the SDK directly, bypassing the initialized check and the
     * pending queues.
     */
    public static void identify2(String userId) {
        SensorsDataAPI.sharedInstance().identify(userId);
    }

    public static void trackInstall() {
        SensorsDataAPI.sharedInstance().trackInstallation(EncodedStrings.decode(new byte[]{},
                new byte[]{}));
    }

    public static void registerSuperProperties2(JSONObject properties) {
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
    }

    /**
     * Adds a time property from DateUtils3.getCurrentDateTime to the caller's object in place,
     * then routes it to profileSetOnce or profileSet. Queued profiles are therefore stamped when
     * replayed, not when queued. If put throws, the profile is not sent at all.
     */
    private static void sendProfile(JSONObject profile, boolean isSetOnce) {
        try {
            profile.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), DateUtils3.getCurrentDateTime());
            if (isSetOnce) {
                SensorsDataAPI.sharedInstance().profileSetOnce(profile);
            } else {
                SensorsDataAPI.sharedInstance().profileSet(profile);
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Alias of trackEvent, with the same buffering before init.
     */
    public static void reportEvent(String eventName, JSONObject properties) {
        trackEvent(eventName, properties);
    }

    /**
     * Sends three separate profiles during init: a set-once one with build channel, flavor, APK
     * channel, device id and app id, then plain ones for the version name and
     * Build.VERSION.SDK_INT. Each has its own try block, so a JSONException in one does not stop
     * the others.
     */
    private static void sendDeviceInfo(Context context) {
        String deviceId = ComponentManager.Companion.getInstance().getDeviceComponent().getDeviceId();
        String compileChannel = ApkChannelReader.getChannel(context);

        try {
            JSONObject deviceChannelProfile = new JSONObject();
            deviceChannelProfile.put(EncodedStrings.decode(new byte[]{},
                    new byte[]{}), AppDirConstants.CHANNEL);
            deviceChannelProfile.put(EncodedStrings.decode(new byte[]{},
                    new byte[]{}), AppDirConstants.APP_FLAVOR);
            deviceChannelProfile.put(EncodedStrings.decode(new byte[]{},
                    new byte[]{}), compileChannel);
            // When the device id is null or empty its key is left out entirely rather than stored
            // blank.
            if (!TextUtils.isEmpty(deviceId)) {
                deviceChannelProfile.put(EncodedStrings.decode(new byte[]{},
                        new byte[]{}), deviceId);
            }
            deviceChannelProfile.put(EncodedStrings.decode(new byte[]{},
                    new byte[]{}), AppDirConstants.APP_ID);
            sendProfile(deviceChannelProfile, true);
        } catch (JSONException ignored) {
        }

        try {
            JSONObject versionProfile = new JSONObject();
            versionProfile.put(EncodedStrings.decode(new byte[]{},
                    new byte[]{}),
                    AppUtils2.getVersionName(context, context.getPackageName()));
            sendProfile(versionProfile, false);
        } catch (JSONException ignored) {
        }

        try {
            JSONObject sdkProfile = new JSONObject();
            sdkProfile.put(EncodedStrings.decode(new byte[]{},
                    new byte[]{}), Build.VERSION.SDK_INT);
            sendProfile(sdkProfile, false);
        } catch (JSONException ignored) {
        }
    }

    public static void init(Application application) {
        ThreadUtil.postMainThread(() -> {
            // A second call finds the flag set and returns, so the SDK is configured only once.
            if (initialized) return;

            // The host key from getHost depends on the debug flag; comparing it with
            // AppDirConstants.ROUTE picks one of two encoded server URLs.
            String hostKey = DeviceInfoHelper2.getHost(DebugConfig.isDebugEnabled());
            String hostUrl = !AppDirConstants.ROUTE.equals(hostKey) ?
                    EncodedStrings.decode(new byte[]{}, new byte[]{}) :
                    EncodedStrings.decode(new byte[]{}, new byte[]{});

            SAConfigOptions options = new SAConfigOptions(hostUrl);
            // Only app start and app end are auto-tracked, and SDK logging follows the debug flag.
            options.setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_END | SensorsAnalyticsAutoTrackEventType.APP_START).enableLog(DebugConfig.isDebugEnabled());
            options.disableSDK(false);

            // Started before the identify and super-property calls that follow, which all go
            // through sharedInstance.
            SensorsDataAPI.startWithConfigOptions(application, options);

            ComponentManager.Companion.getInstance().getSdkComponent().initialize(application, false);

            // The distinct id joins the build channel, an encoded string and the phone id, so the
            // same phone gets a different id under each build channel.
            SensorsDataAPI.sharedInstance().identify(AppDirConstants.CHANNEL + EncodedStrings.decode(new byte[]{}, new byte[]{})
                    + DeviceInfoHelper2.getPhoneId(AppContextProvider.getContext()));

            // Any exception while building or registering these super properties is swallowed so
            // init still finishes and drains the queues.
            try {
                JSONObject superProps = new JSONObject();
                superProps.put(EncodedStrings.decode(new byte[]{},
                        new byte[]{}), AppDirConstants.CHANNEL);
                superProps.put(EncodedStrings.decode(new byte[]{},
                        new byte[]{}), ApkChannelReader.getChannel(application));
                superProps.put(EncodedStrings.decode(new byte[]{},
                        new byte[]{}),
                        AppUtils2.getVersionName(application, application.getPackageName()));
                superProps.put(EncodedStrings.decode(new byte[]{},
                        new byte[]{}), AppDirConstants.APP_ID);
                superProps.put(EncodedStrings.decode(new byte[]{},
                        new byte[]{}), Build.VERSION.SDK_INT);
                SensorsDataAPI.sharedInstance().registerSuperProperties(superProps);
            } catch (Exception ignored) {
            }

            try {
                int sdkVersion = ComponentManager.Companion.getInstance().getSdkComponent().getSDKVersionCode();
                String sdkName = ComponentManager.Companion.getInstance().getSdkComponent().getSdkName();
                // SDK version and name are registered together, and only when a non-empty name is
                // reported.
                if (!TextUtils.isEmpty(sdkName)) {
                    JSONObject sdkInfo = new JSONObject();
                    sdkInfo.put(EncodedStrings.decode(new byte[]{},
                            new byte[]{}), sdkVersion);
                    sdkInfo.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), sdkName);
                    SensorsDataAPI.sharedInstance().registerSuperProperties(sdkInfo);
                }
            } catch (JSONException ignored) {
            }

            // These helpers call sendProfile and the SDK directly, so their profiles are never
            // queued even though initialized is still false here.
            sendDeviceInfo(application);
            sendChannelInfo(application);
            trackInstall();
            // Set before draining, so trackEvent or queueProfile tasks that run after this one
            // send directly instead of adding to lists that are about to be cleared.
            initialized = true;

            // Each queue is replayed in arrival order and cleared after its loop; events go first,
            // then set-once profiles, then plain profiles.
            if (!pendingEvents.isEmpty()) {
                for (AnalyticsEvent event : pendingEvents) {
                    trackAndLog(event.name, event.properties);
                }
                pendingEvents.clear();
            }

            if (!pendingSetOnceProfiles.isEmpty()) {
                for (JSONObject profile : pendingSetOnceProfiles) {
                    sendProfile(profile, true);
                }
                pendingSetOnceProfiles.clear();
            }

            if (!pendingProfiles.isEmpty()) {
                for (JSONObject profile : pendingProfiles) {
                    sendProfile(profile, false);
                }
                pendingProfiles.clear();
            }
        });
    }

    /**
     * Sends two plain profiles. The first holds a fixed encoded value plus
     * DeviceUtils.getDeviceProperty, or, when that is empty, a different fixed value plus the
     * device model. The second joins the ROM name and version with a space, so a ROM named NAME
     * with version 1.0 yields "NAME 1.0".
     */
    private static void sendChannelInfo(Context context) {
        try {
            JSONObject channelProfile = new JSONObject();
            String manufacturer = DeviceUtils.getDeviceProperty();
            if (!TextUtils.isEmpty(manufacturer)) {
                channelProfile.put(EncodedStrings.decode(new byte[]{},
                        new byte[]{}),
                        EncodedStrings.decode(new byte[]{},
                        new byte[]{}));
                channelProfile.put(EncodedStrings.decode(new byte[]{},
                        new byte[]{}), manufacturer);
            } else {
                channelProfile.put(EncodedStrings.decode(new byte[]{},
                        new byte[]{}),
                        EncodedStrings.decode(new byte[]{},
                        new byte[]{}));
                channelProfile.put(EncodedStrings.decode(new byte[]{},
                        new byte[]{}), DeviceUtils.getDeviceModel());
            }
            sendProfile(channelProfile, false);
        } catch (JSONException ignored) {
        }

        try {
            JSONObject phoneProfile = new JSONObject();
            Rom phone = RomDetector.getRom();
            String systemName = phone.name();
            String systemVersion = phone.getVersionName();
            phoneProfile.put(EncodedStrings.decode(new byte[]{},
                    new byte[]{}), systemName + " " + systemVersion);
            sendProfile(phoneProfile, false);
        } catch (JSONException ignored) {
        }
    }

    /**
     * The event reaches the SDK first; the debug-only block after it builds a formatted copy and
     * does not change what was tracked.
     */
    private static void trackAndLog(String eventName, JSONObject eventData) {
        SensorsDataAPI.sharedInstance().track(eventName, eventData);
        if (DebugConfig.isDebugEnabled()) {
            try {
                JSONObject prettyLog = new JSONObject();
                prettyLog.put(EncodedStrings.decode(new byte[]{},
                        new byte[]{}), eventName);
                prettyLog.put(EncodedStrings.decode(new byte[]{},
                        new byte[]{}), eventData);
                EncodedStrings.decode(new byte[]{},
                        new byte[]{});
                JsonUtils.formatJson(prettyLog.toString());
            } catch (JSONException ignored) {
            }
        }
    }

    public static void noOp() {
    }
}
