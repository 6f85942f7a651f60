/*
 * Assembles the JSON payloads and short configuration strings that this SDK's requests carry,
 * reading the current SdkConfig2 through ServiceLocator on each call. buildDeviceInfo gathers
 * identifiers, app metadata and Build fields into one flat object. wrapWithDeviceInfo nests that
 * object inside the caller's JSON and then wraps the result once more through wrapObject, while
 * getDataObject reads a nested object back out of a container. The selector methods return one of
 * four fixed strings chosen by getScreenWidth, so they all answer the same way for a given
 * configuration.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoBuilder {

    /**
     * Compared against getScreenWidth in getPlatformTag, getSdkToken, getDeviceName and
     * getChannelName. getPlatformName, getSdkSignature and getRegionCode use a literal 0 instead,
     * so changing this constant would shift only the first four methods.
     */
    public static final int DEFAULT_REGION_FLAG = 0;
    @Deprecated
    public static final int LEGACY_VERSION_CODE = 0;

    private static SdkConfig2 getSdkConfig() {
        return ServiceLocator.get(SdkConfig2.class);
    }

    /**
     * Branches on getScreenWidth values 0, 2 and 3. Any other value, including 1 or a negative
     * number, takes the final branch.
     */
    public static String getPlatformTag() {
        SdkConfig2 sdkConfig = getSdkConfig();
        if (sdkConfig.getScreenWidth() == DEFAULT_REGION_FLAG) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (sdkConfig.getScreenWidth() == 2) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (sdkConfig.getScreenWidth() == 3) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * The three arguments are concatenated with no separator, so ("a","bc","") and ("ab","c","")
     * build the same prefix. Which decoded string follows depends on whether that prefix already
     * contains a given substring. The trailing System.currentTimeMillis() makes the result differ
     * between calls made in different milliseconds.
     */
    public static String buildSignedToken(String appId, String token, String extra) {
        StringBuilder sb = new StringBuilder();
        sb.append(appId);
        sb.append(token);
        sb.append(extra);
        if (sb.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) == -1) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(System.currentTimeMillis());
        return sb.toString();
    }

    /**
     * Uses the same four-way selection on getScreenWidth as getPlatformTag.
     */
    public static String getSdkToken() {
        SdkConfig2 sdkConfig = getSdkConfig();
        if (sdkConfig.getScreenWidth() == DEFAULT_REGION_FLAG) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (sdkConfig.getScreenWidth() == 2) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (sdkConfig.getScreenWidth() == 3) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * If put fails, the exception is swallowed and an empty object is returned instead of the
     * wrapped array.
     */
    public static JSONObject wrapArray(JSONArray jsonArray) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonArray);
        } catch (Exception ignored) {
        }
        return json;

    }

    /**
     * With a null context, the result is an empty object. Any exception that escapes the inner try
     * blocks stops the remaining puts, and the fields added so far are still returned.
     */
    public static JSONObject buildDeviceInfo(Context context) {
        JSONObject json = new JSONObject();
        // If the located config is null, the first call on it throws inside the try, the exception
        // is caught by the generic handler, and the method returns an empty object.
        SdkConfig2 sdkConfig = ServiceLocator.get(SdkConfig2.class);
        UserService userService = ServiceLocator.get(UserService.class);
        try {
            if (context != null) {
                String value = "";
                // When privacy is restricted, a fixed decoded value replaces the OAID and the
                // device id, so no real identifier is read.
                if (sdkConfig.isPrivacyRestricted()) {
                    value = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    // Falls back to DeviceInfo.getDeviceId only when the OAID is null or empty.
                    // getDeviceId below follows the same order.
                    value = sdkConfig.getOaid();
                    if (TextUtils.isEmpty(value)) {
                        value = DeviceInfo.getDeviceId(context);
                    }
                }
                // Its own try keeps a failure in Convert from dropping the fields that come after.
                // If encrypt throws, neither of the two identifier keys is added.
                try {
                    String did = "";
                    if (!TextUtils.isEmpty(value)) {
                        // An empty source value yields empty strings for both keys rather than
                        // leaving them out.
                        did = Convert.encrypt(value);
                    }
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), did);
                    String shortDid = "";
                    if (!TextUtils.isEmpty(value)) {
                        shortDid = Convert.encode(value);
                    }
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), shortDid);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Handled separately for the same reason. Note that this reads the IMEI through
                // DeviceInfo even when privacy is restricted.
                try {
                    String imei = DeviceInfo.getImei(context);
                    String encryptImei = "";
                    if (!TextUtils.isEmpty(imei)) {
                        encryptImei = Convert.encrypt(imei);
                    }
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encryptImei);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getAppName());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getAppId());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getDeviceModel());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getDeviceUserAgent());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getSDKVersionCode());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSignatureHelper.getAppSignature(context, context.getPackageName()));
                // The version name is stored here as plain text. The block below adds an encrypted
                // copy under a second key, but only if the name is non-empty.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getVersionName());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getNetworkType());

                try {
                    String versionName = sdkConfig.getVersionName();
                    if (!TextUtils.isEmpty(versionName)) {
                        versionName = Convert.encrypt(versionName);
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), versionName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String osVersion = sdkConfig.getDevicePlatformVersion();
                // The charset name comes from a decoded string. If it is not a supported charset,
                // the UnsupportedEncodingException jumps to the outer handler, and every field
                // after this one is skipped.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(osVersion) ? "" : URLEncoder.encode(osVersion, StringDecoder.decode(new byte[]{}, new byte[]{})));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());

                // This IMEI comes from the config, unlike the one read from DeviceInfo above, and
                // its key is added only when the value is non-empty.
                if (!TextUtils.isEmpty(sdkConfig.getImei())) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getImei());
                }

                // The user id key is added only when both the service and its UserInfo are
                // present.
                if (userService != null) {
                    UserInfo userInfo = userService.getUserInfo();
                    if (userInfo != null) {
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.getUserId());
                    }
                }
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getChannel());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Mutates the caller's object by adding the device info under a key before wrapping it. The
     * value returned is a new outer object, not the argument.
     */
    public static JSONObject wrapWithDeviceInfo(JSONObject json, Context context) {
        try {
            // buildDeviceInfo is called on every invocation, so identifiers are read again each
            // time this method runs.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildDeviceInfo(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wrapObject(json);
    }

    public static JSONObject wrapObject(JSONObject jsonObject) {
        JSONObject json = new JSONObject();
        try {
            // The reassignment is reached only if put succeeded, which is what lets the fallback
            // below return the original object.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
            jsonObject = json;
        } catch (Exception ignored) {
        }
        // Falls back to the unwrapped object if wrapping failed
        return jsonObject;
    }

    /**
     * Uses the same four-way selection on getScreenWidth as getPlatformTag.
     */
    public static String getDeviceName() {
        SdkConfig2 sdkConfig = getSdkConfig();
        if (sdkConfig.getScreenWidth() == DEFAULT_REGION_FLAG) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (sdkConfig.getScreenWidth() == 2) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (sdkConfig.getScreenWidth() == 3) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Returns the raw, unencrypted value and does not check isPrivacyRestricted, unlike
     * buildDeviceInfo.
     */
    public static String getDeviceId(Context context) {
        String value = ServiceLocator.get(SdkConfig2.class).getOaid();
        if (TextUtils.isEmpty(value)) {
            value = DeviceInfo.getDeviceId(context);
        }
        return value;
    }

    /**
     * Uses the same four-way selection on getScreenWidth as getPlatformTag.
     */
    public static String getChannelName() {
        SdkConfig2 sdkConfig = getSdkConfig();
        if (sdkConfig.getScreenWidth() == DEFAULT_REGION_FLAG) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (sdkConfig.getScreenWidth() == 2) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (sdkConfig.getScreenWidth() == 3) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    @Nullable
    public static JSONObject getDataObject(JSONObject container) {
        // A null container returns null. optJSONObject also returns null when the key is missing
        // or holds a value that is not a JSONObject, so callers must handle null in all three
        // cases.
        if (container == null) {
            return null;
        }
        return container.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same branch values as the methods above, but compared with literal numbers instead of
     * DEFAULT_REGION_FLAG.
     */
    public static String getPlatformName() {
        SdkConfig2 env = getSdkConfig();
        if (env.getScreenWidth() == 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (env.getScreenWidth() == 2) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (env.getScreenWidth() == 3) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Same selection as getPlatformName; an unrecognised getScreenWidth value returns the final
     * string.
     */
    public static String getSdkSignature() {
        SdkConfig2 env = getSdkConfig();
        if (env.getScreenWidth() == 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (env.getScreenWidth() == 2) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (env.getScreenWidth() == 3) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Same selection as getPlatformName; 0, 2 and 3 each map to their own string, and everything
     * else maps to the last one.
     */
    public static String getRegionCode() {
        SdkConfig2 env = getSdkConfig();
        if (env.getScreenWidth() == 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (env.getScreenWidth() == 2) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (env.getScreenWidth() == 3) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
