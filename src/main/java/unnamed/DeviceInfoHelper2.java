/*
 * Builds request URLs and JSON request bodies that describe the app and the device for server
 * calls. Host selection goes through getHost, which returns the configured route in release and,
 * in debug, a HostConfig override or a decoded fallback. The URL builders join host, service name,
 * function id, a release flag and the current time. Device bodies come from buildBodyDeviceInfo,
 * which fills a new JSONObject on each call, or, once setUsePhead2(true) is set, from
 * getDeviceInfo, which reuses a static cached object and refreshes only the fields that change.
 * Both paths end with a check key hashed from the channel, an optional phone id and the timestamp
 * placed in the body.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.encode.encode24.AESUtils;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoHelper2 {
    /**
     * Shared body reused by getDeviceInfo across calls. It is created on the first call with a
     * non-null context and is read or changed only inside that synchronized method.
     */
    private static JSONObject cachedDeviceJson;
    private static StringBuilder sharedBuilder;
    /**
     * Device id from createDeviceId, computed once in getDeviceInfo and reused while non-empty.
     * resetCache sets it to an empty string, so the next call with a non-empty phone id computes
     * it again.
     */
    private static String cachedDeviceId;

    /**
     * When true, every buildBodyDeviceInfo overload hands off to the cached getDeviceInfo path
     * instead of building a new object. It defaults to false and is a plain static field with no
     * synchronization.
     */
    private static boolean usePhead2;

    public static void setUsePhead2(boolean use) {
        usePhead2 = use;
    }

    /**
     * Joins the host for the current debug mode, the service name, the function id and the current
     * time in milliseconds, with decoded separators between them. The timestamp ends the string,
     * so calls made in different milliseconds give different tags.
     */
    public static String getRequestTag(int funid, String servername) {


        return getHost(DebugConfig.isDebug())+servername + StringDecoder.decode(new byte[]{},
                new byte[]{})
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + funid + StringDecoder.decode(new byte[]{},
                new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }


    /**
     * Release builds use the configured route. Debug builds prefer the host stored in HostConfig
     * and fall back to a decoded preset when that value is empty. isEmpty is called on the stored
     * value directly, so HostConfig must return non-null.
     */
    public static String getHost(boolean isDebug) {
        if (!isDebug) {
            return AppConfigKeys.cfgRoute;
        } else {
            String hostConfig = HostConfig.getInstance().getHostUrl();

            if (hostConfig.isEmpty()) {
                return StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else {
                return hostConfig;
            }
        }

    }


    /**
     * Resolves the host for the given mode and passes it to the four-argument overload, so one
     * flag chooses both the host and the release flag written into the URL.
     */
    public static String buildUrlFun(int funid, String servername, boolean isDebug) {
        String host = getHost(isDebug);
        return buildUrlFun(funid, servername, host, isDebug);
    }

    /**
     * Joins host, service name, function id, a release flag, a literal 0 and the current time,
     * each after a decoded separator. The flag is 1 when isDebug is false and 0 when it is true.
     * For example, funid 12 in release gives 12, then 1, then 0, then the millisecond time.
     */
    public static String buildUrlFun(int funid, String servername, String host, boolean isDebug) {

        return host+servername + StringDecoder.decode(new byte[]{},
                new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + funid + StringDecoder.decode(new byte[]{},
                new byte[]{}) + (!isDebug ? 1 : 0) + StringDecoder.decode(new byte[]{}, new byte[]{}) + "0" + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    /**
     * Same tail as buildUrlFun, but the function is text placed right after the service name, not
     * a numeric id behind separators.
     */
    public static String buildUrl(String host, String function, String servername, boolean isDebug) {
        return host + servername + function + StringDecoder.decode(new byte[]{},
                new byte[]{}) + (!isDebug ? 1 : 0) + StringDecoder.decode(new byte[]{}, new byte[]{}) + "0"
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }


    /**
     * Returns an empty string whenever the AppStateCache flag is false, before the Android id is
     * read. In debug builds a stored override replaces the real id, but only when both the real id
     * and the override are non-empty. Otherwise the real Android id is returned.
     */
    public static String getPhoneId(Context context) {

        if (!AppStateCache.getInstance().getBoolFlag()) {
            return "";
        }

        String realAndroidId =
                DeviceInfoUtil.getAndroidId(context);

        if (DebugConfig.isDebug()) {
            if (!TextUtils.isEmpty(realAndroidId)) {
                String device_id = getDebugDeviceId();
                if (!TextUtils.isEmpty(device_id)) {
                    return device_id;
                }
            }
        }

        return realAndroidId;
    }

    /**
     * Reads an override id from MediaStoreProperties under a decoded key, with null as the default
     * when nothing is stored.
     */
    public static String getDebugDeviceId() {
        return MediaStoreProperties.getInstance()
                .getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }


    /**
     * Uses the same gate as getPhoneId: an empty string while the AppStateCache flag is false.
     * Debug builds return a stored override when it is non-empty; otherwise the value comes from
     * the device component's OAID result.
     */
    public static String getOaid(Context context) {
        String oaid;
        if (!AppStateCache.getInstance().getBoolFlag()) {
            return "";
        }

        if (DebugConfig.isDebug()) {
            oaid = MediaStoreProperties
                    .getInstance()
                    .getProperty(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            null);
            if (!TextUtils.isEmpty(oaid)) {
                return oaid;
            }

        }

        oaid = ComponentManager.Companion.getInstance().getDeviceComponent().getOaidResult().getOaidInfo();

        return oaid;
    }


    /**
     * Default body: deviceidaid defaults to true, so it carries the derived device id but not the
     * raw phone id field.
     */
    public static JSONObject buildBodyDeviceInfo(Context context) {
        return buildBodyDeviceInfo(context, false);
    }


    /**
     * Both flags end up true, so this body also carries the raw phone id field.
     */
    public static JSONObject buildDeviceInfoWithPhone(Context context) { return buildBodyDeviceInfo(context, true); }

    public static JSONObject buildBodyDeviceInfo(Context context, boolean createDeviceIdAndroid) {
        return buildBodyDeviceInfo(context, createDeviceIdAndroid, true);
    }

    /**
     * The raw phone id is added only when both flags are true. The derived device id, and the
     * phone id inside the check key, depend on deviceidaid alone. A null context returns an empty
     * object. A JSONException stops the filling partway and returns whatever keys were already
     * set.
     */
    public static JSONObject buildBodyDeviceInfo(Context context, boolean createDeviceIdAndroid, boolean deviceidaid) {

        // Cached variant when PHEAD2 is enabled
        if (usePhead2) {
            return getDeviceInfo(context, createDeviceIdAndroid, deviceidaid);
        }

        // Start of the elapsed-time measurement that is formatted into elapsedText at the end.
        long start = SystemClock.elapsedRealtime();
        JSONObject body = new JSONObject();

        if (context != null) {
            try {
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), getPversion());

                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), ComponentManager.Companion.getInstance().getAccountProvider().getChannel());

                if (createDeviceIdAndroid && deviceidaid) {
                    body.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), getPhoneId(context));
                }

                // The device id field holds createDeviceId applied to the phone id. If that call
                // throws, a decoded fallback key gets the raw phone id instead, so the body still
                // carries an identifier.
                if (deviceidaid) {
                    try {
                        // The key name is decoded from these two arrays, which only the
                        // StringDecoder call below uses.
                        byte[] keyBytes = new byte[]{(byte) 94, (byte) 95, (byte) 85, (byte) 87, (byte) 89, (byte) 69, (byte) 67, (byte) 68, (byte) 87, (byte) 118};
                        byte[] maskBytes = new byte[]{(byte) 45, (byte) 54, (byte) 50, (byte) 57, (byte) 56, (byte) 49, (byte) 54, (byte) 54, (byte) 50, (byte) 50};


                        body.put(StringDecoder.decode(keyBytes, maskBytes), ComponentManager.Companion.getInstance()
                                .getDeviceComponent()
                                .createDeviceId(getPhoneId(context)));
                    } catch (Exception e) {

                        body.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), getPhoneId(context));

                    }
                }

                // Static device and app fields: model, version code and name for this package,
                // screen resolution, user id, SDK level and OS release.
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), Build.MODEL);
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), AppUtils2.getVersionCode(context, context.getPackageName()));
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), AppUtils2.getVersionName(context, context.getPackageName()));
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), DeviceInfoUtil.getScreenResolution(context));
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), ComponentManager.Companion.getInstance().getUserService().getUserId());
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), Build.VERSION.SDK_INT);
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), Build.VERSION.RELEASE);

                // This decoded key and the three after it get the fixed value -1, followed by one
                // field whose value is itself a decoded string.
                String key = StringDecoder.decode(new byte[]{},
                        new byte[]{});


                body.put(key, -1);
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), -1);
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), -1);
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), -1);
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}));


                // The channel is read once, so the same value goes into the body and into the
                // check key hashed below.
                String channel = AppConfigKeys.cfgChannel;


                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), channel);
                // Time zone display name and id, a second copy of the screen resolution under
                // another key, the device info id, network type, manufacturer and user agent
                // follow.
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), DeviceUtils.getTimeZoneDisplayName());
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), DeviceUtils.getTimeZoneId());
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), DeviceInfoUtil.getScreenResolution(context));
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), getDeviceInfoId());
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), DeviceInfoUtil.getNetworkType(context));
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), Build.MANUFACTURER);
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), DeviceInfoUtil.getUserAgent(context));

                // OAID fields are added only when the device component returns a result. The id
                // needs a non-null OAID value and is filled through getOaid, so the state flag and
                // the debug override still apply. The extra value is copied as it is.
                ResultInfo oaidInfo = ComponentManager.Companion.getInstance().getDeviceComponent().getOaidResult();
                if (oaidInfo != null) {
                    if (oaidInfo.getOaidInfo() != null) {
                        body.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), getOaid(context));
                    }
                    if (oaidInfo.getExtraValue() != null) {
                        body.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), oaidInfo.getExtraValue());
                    }
                }
                // The font scale comes from FontScaleHelper's cached value for the resources from
                // AppContextProvider, not from the passed context, and is narrowed to float.
                float scale = (float) FontScaleHelper.getInstance().getCachedScale(
                        AppContextProvider.getContext().getResources());
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), scale);

                // One timestamp serves both the body field and the check key, so the two agree.
                // Reading the clock twice could make them differ by a millisecond.
                long timestamp = System.currentTimeMillis();

                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), timestamp);

                // The hash input is a decoded prefix, the channel, a separator, the phone id when
                // deviceidaid is true, then a separator, the timestamp and two more decoded parts.
                // For example, with channel c, phone id p and time 1000, the parts appear in the
                // order c, p, 1000.
                StringBuilder keyBuilder = new StringBuilder();
                keyBuilder.append(StringDecoder.decode(new byte[]{},
                        new byte[]{})).append(channel).append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (deviceidaid) {
                    keyBuilder.append(getPhoneId(context));
                }
                keyBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(timestamp).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // HashUtils gives upper-case hex, which is lowered here, so the stored key is
                // lower-case hex.
                String checkKey = HashUtils.hashToUpperHex(keyBuilder.toString()).toLowerCase();

                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), checkKey);
            } catch (JSONException e) {

                // The exception is only printed; the partly filled body is still returned.
                e.printStackTrace();
            }

        }

        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Milliseconds spent building the body, prefixed with a decoded label.
        String elapsedText = StringDecoder.decode(new byte[]{},
                new byte[]{}) + (SystemClock.elapsedRealtime() - start);

        return body;
    }


    /**
     * Synchronized on the class because it changes the static cache. Stable fields are written
     * once, when cachedDeviceJson is first created. Changing fields (phone id, device id, network
     * type, user agent, OAID, font scale, timestamp, check key) are written again on each call.
     * The flags mean the same as in buildBodyDeviceInfo, and the result is a copy of the cache.
     */
    public static synchronized JSONObject getDeviceInfo(Context context, boolean createDeviceIdAndroid, boolean deviceidaid) {
        String android_id;
        long start = SystemClock.elapsedRealtime();
        if (context != null) {
            try {
                // Build base info only once
                if (cachedDeviceJson == null) {
                    // Values captured here, such as channel and time zone, stay fixed afterwards,
                    // because nothing in this class sets the cache back to null.
                    cachedDeviceJson = new JSONObject();
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), getPversion());
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), Build.MODEL);
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), AppUtils2.getVersionCode(context, context.getPackageName()));
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), AppUtils2.getVersionName(context, context.getPackageName()));
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), DeviceInfoUtil.getScreenResolution(context));
                    cachedDeviceJson.put(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}), Build.VERSION.SDK_INT);
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), Build.VERSION.RELEASE);
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), -1);
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), -1);
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), -1);
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), -1);
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), AppConfigKeys.cfgChannel);
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), DeviceUtils.getTimeZoneDisplayName());

                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), DeviceUtils.getTimeZoneId());

                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            DeviceInfoUtil.getScreenResolution(context));
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), Build.MANUFACTURER);


                }

                // Removing the key first means a phone id from an earlier call with both flags
                // true does not linger when this call passes false.
                cachedDeviceJson.remove(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (createDeviceIdAndroid && deviceidaid) {
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), getPhoneId(context));
                }

                // The device id key is cleared the same way, so it is absent when deviceidaid is
                // false.
                cachedDeviceJson.remove(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (deviceidaid) {
                    android_id = getPhoneId(context);
                    // createDeviceId runs only while no id is cached and the phone id is
                    // non-empty. After that the cached id is reused, even if the phone id changes,
                    // until resetCache empties it.
                    if (TextUtils.isEmpty(cachedDeviceId) && !TextUtils.isEmpty(android_id)) {
                        cachedDeviceId = ComponentManager.Companion.getInstance().getDeviceComponent().createDeviceId(android_id);
                    }
                    // If this put throws, the raw phone id is stored under a decoded key instead.
                    try {
                        cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), cachedDeviceId);
                    } catch (Exception e) {

                        cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), android_id);

                    }
                }

                // User id and device info id are written only while their stored value is empty,
                // so a non-empty value, once cached, is kept across calls rather than read again.
                if (TextUtils.isEmpty(cachedDeviceJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getUserService().getUserId());
                }
                if (TextUtils.isEmpty(cachedDeviceJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), getDeviceInfoId());
                }

                // Network type and user agent are removed and written fresh on each call.
                cachedDeviceJson.remove(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), DeviceInfoUtil.getNetworkType(context));
                cachedDeviceJson.remove(StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), DeviceInfoUtil.getUserAgent(context));

                // The OAID keys are not removed first, so a value written by an earlier call stays
                // when this call's result or its parts are null.
                ResultInfo oaidInfo = ComponentManager.Companion.getInstance().getDeviceComponent().getOaidResult();
                if (oaidInfo != null) {
                    if (oaidInfo.getOaidInfo() != null) {
                        cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), getOaid(context));
                    }
                    if (oaidInfo.getExtraValue() != null) {
                        cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), oaidInfo.getExtraValue());
                    }
                }
                cachedDeviceJson.remove(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                float scale = (float) FontScaleHelper.getInstance().getCachedScale(
                        AppContextProvider.getContext().getResources());
                cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), scale);

                // As in buildBodyDeviceInfo, one timestamp feeds both the body field and the check
                // key.
                long timestamp = System.currentTimeMillis();
                cachedDeviceJson.remove(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), timestamp);

                // Compute the check key
                StringBuilder keyBuilder = new StringBuilder(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + AppConfigKeys.cfgChannel + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // Same input order as in buildBodyDeviceInfo, except that after the timestamp
                // there is one decoded part rather than two.
                if (deviceidaid) {

                    keyBuilder.append(getPhoneId(context));
                }
                keyBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(timestamp)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                String checkKey = HashUtils.hashToUpperHex(keyBuilder.toString()).toLowerCase();
                cachedDeviceJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), checkKey);
            } catch (JSONException e) {

                // On failure the cache keeps whatever fields were updated before the exception.
                e.printStackTrace();
            }
        }

        long end = SystemClock.elapsedRealtime();

        // Return a copy so callers cannot modify the cache
        JSONObject clone;
        try {
            // The copy is made by serializing and parsing again, so nested values are new objects
            // too. If parsing throws, the cached object itself is returned.
            clone = new JSONObject(cachedDeviceJson.toString());
        } catch (JSONException je) {

            return cachedDeviceJson;
        }

            StringDecoder.decode(new byte[]{},
                new byte[]{});

        StringDecoder.decode(new byte[]{},
                new byte[]{});
        String str = StringDecoder.decode(new byte[]{},
                new byte[]{}) + (end - start);

        return clone;
    }

    /**
     * Pairs getHost with buildUrl, so the host and the release flag come from the same mode.
     */
    public static String buildServerUrl(String fun, String servername, boolean isDebug) {
        return buildUrl(getHost(isDebug), fun, servername, isDebug);
    }

    /**
     * The url is appended directly, so any separator must already be part of the host or the url.
     */
    public static String buildHostUrl(String url, boolean isDebug) {
        return getHost(isDebug) + url;
    }

    /**
     * Adds a decoded separator and the current time only when url is non-null and does not already
     * contain a decoded marker. A null url is returned unchanged.
     */
    public static String appendTimestamp(String url) {
        return url != null && !url.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))
                ? url + StringDecoder.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis() : url;
    }

    /**
     * Compares the host for the current debug mode with a decoded preset; in release that host is
     * the configured route.
     */
    public static boolean isDefaultHost() {
        return getHost(DebugConfig.isDebug())
                .equals(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Same comparison, against a second decoded preset.
     */
    public static boolean isSecondPresetHost() {
        return getHost(DebugConfig.isDebug())
                .equals(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Same comparison, against a third decoded preset.
     */
    public static boolean isThirdPresetHost() {
        return getHost(DebugConfig.isDebug())
                .equals(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Only the cached device id is cleared. cachedDeviceJson and its base fields are kept, so
     * getDeviceInfo computes just the id again on its next call with a non-empty phone id.
     */
    public static void resetCache() {
        cachedDeviceId = "";
    }

    /**
     * In debug, a HostConfig value equal to one decoded preset is replaced by another decoded
     * value before the empty check, and an empty result falls back to the configured route.
     * Release builds return that route directly.
     */
    public static String getAppId(boolean isDebug) {
        if (isDebug) {
            String hostConfig = HostConfig.getInstance().getHostUrl();

            if (StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(hostConfig)) {
                hostConfig = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }

            if (hostConfig.isEmpty()) {
                return AppConfigKeys.cfgRoute;
            } else {
                return hostConfig;
            }
        } else {
            return AppConfigKeys.cfgRoute;
        }
    }

    /**
     * In debug, the stored host is tested against decoded markers in a fixed order, and the first
     * match picks its decoded option, so a host that contains several markers gets the first.
     * Release builds, an empty stored host and a host with no marker all give the configured
     * stream value.
     */
    public static String getDebugHostOption(boolean isDebug) {
        if (isDebug) {
            String hostConfig = HostConfig.getInstance().getHostUrl();
            if (!hostConfig.isEmpty()) {
                if (hostConfig.contains(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{},
                            new byte[]{});
                } else if (hostConfig.contains(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{},
                            new byte[]{});
                } else if (hostConfig.contains(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{},
                            new byte[]{});
                } else {
                    return AppConfigKeys.cfgStream;
                }
            }
        }
        return AppConfigKeys.cfgStream;
    }

    /**
     * Returns a decoded constant host.
     */
    public static String getReleaseHost(boolean isDebug) {


        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }


    /**
     * The URL uses the release host, but the release flag inside it still follows isDebug.
     */
    public static String buildReleaseFunUrl(int funid, String servername, boolean isDebug) {
        String host = getReleaseHost(isDebug);
        return buildUrlFun(funid, servername, host, isDebug);
    }

    /**
     * The host comes from getDebugHostOption, so in release mode it resolves to the configured
     * stream value.
     */
    public static String buildDebugFunUrl(int funid, String servername, boolean isDebug) {

        String host = getDebugHostOption(isDebug);

        return buildUrlFun(funid, servername, host, isDebug);
    }

    /**
     * Builds the default body. When a decoded field exists, it writes that field's AES-encrypted
     * text under a decoded key, then removes a decoded key; the plain value is read before the
     * removal. Any exception, including from encryption, is swallowed, and the body is returned as
     * it stands.
     */
    public static JSONObject buildEncryptedBodyDeviceInfo(Context context) {
        JSONObject body = buildBodyDeviceInfo(context);
        try {
            if (body.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                body.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}),

                        AESUtils.encrypt(body.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")));

                body.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
        }
        return body;
    }

    /**
     * Asks the device component on every call. Nothing is cached here, although getDeviceInfo
     * keeps the value it stores.
     */
    public static String getDeviceInfoId() {

        return ComponentManager.Companion.getInstance().getDeviceComponent().getDeviceId();

    }

    /**
     * Wraps json under a decoded key, beside a field fixed at 0 and a field that is 1 in release
     * and 0 in debug. If any put throws, the unwrapped json is returned instead.
     */
    public static JSONObject wrapDataJson(JSONObject json, boolean isDebug) {
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0);
            data.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), isDebug ? 0 : 1);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (Exception e) {
            e.printStackTrace();
            return json;
        }

        return data;
    }

    /**
     * Same envelope as wrapDataJson, built with JsonBuilder values.
     */
    public static JsonBuilder getData(JsonBuilder json, boolean isDebug) {
        JsonBuilder data = new JsonBuilder();
        try {
            data.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0);
            data.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), isDebug ? 0 : 1);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (Exception e) {
            e.printStackTrace();
            return json;
        }

        return data;
    }

    /**
     * Defaults needAndroidId to true.
     */
    public static JSONObject getData(Context context) {
        return getData(context, true);
    }

    /**
     * Nests buildBodyDeviceInfo with createDeviceIdAndroid false, so the raw phone id field is
     * never included. needAndroidId controls the derived device id and the phone id in the check
     * key.
     */
    public static JSONObject getData(Context context, boolean needAndroidId) {
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), buildBodyDeviceInfo(context, false, needAndroidId));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Release builds use the configured version; debug builds take the value stored in
     * AppStateCache.
     */
    public static int getPversion() {
        int pversion;
        if (!DebugConfig.isDebug()) {
            pversion = AppConfigKeys.cfgVersion;
        } else {
            pversion = AppStateCache.getInstance().getDebugPversion();
        }

        return pversion;
    }


}
