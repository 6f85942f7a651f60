/*
 * Reads channel information embedded in the installed APK the first time it is asked, and caches
 * it in a three-slot static array. Slots 0 and 1 supply the channel name, and slot 0 falls back to
 * a string read from the file's tail. Slot 2 has two characters cut from each end and is then
 * parsed as a flat JSON object into a string map. getChannelId treats the channel name itself as
 * JSON and returns its "hume_channel_id" entry.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HumeConfig {

    /**
     * These three keys are handed to ApkChannelParser.readChannelInfo in the order C, A, B.
     */
    private static final int KEY_A = 1903654775;
    private static final int KEY_B = 1903654776;
    private static final int KEY_C = -1721342362;

    /**
     * Holds three nulls until initialize replaces it.
     */
    private static String[] mChannelInfo = new String[3];
    public static final String SDK_NAME = "HumeSDK";
    private static volatile boolean sInitialized = false;

    /**
     * Unlike parseInfoMap, this never returns null: missing or unparsable data gives an empty map.
     */
    private static Map<String, String> loadInfoMap(Context context) {
        if (!sInitialized) {
            initialize(context);
            sInitialized = true;
        }
        Map<String, String> infoMap = parseInfoMap(mChannelInfo[2]);
        return infoMap == null ? new HashMap<String, String>() : infoMap;
    }

    private static String getApkPath(Context context) {
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            if (appInfo == null) {
                return null;
            }
            return appInfo.sourceDir;
        } catch (Throwable e) {
            return null;
        }
    }

    public static String getChannelName(Context context) {
        if (!sInitialized) {
            initialize(context);
            sInitialized = true;
        }
        // Slot 0 wins over slot 1. When both are null or empty, the result is an empty string,
        // never null.
        if (!TextUtils.isEmpty(mChannelInfo[0])) {
            return mChannelInfo[0];
        } else if (!TextUtils.isEmpty(mChannelInfo[1])) {
            return mChannelInfo[1];
        } else {
            return "";
        }
    }


    public static String getChannelId(Context context) {
        if (!sInitialized) {
            initialize(context);
            sInitialized = true;
        }

        // If the name is not a JSON object, parseInfoMap returns null and the result is "". A JSON
        // name without the key gives null from map.get.
        String configContent = getChannelName(context);
        configContent = configContent.trim();
        Map<String, String> map = parseInfoMap(configContent);
        if (map != null && map.size() > 0) {
            return map.get("hume_channel_id");
        }
        return "";
    }


    /**
     * Returns null for empty text or invalid JSON. Each value goes through getString, so numbers
     * and nested objects come back as their string form.
     */
    private static Map<String, String> parseInfoMap(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            Map<String, String> map = new HashMap<>();
            while (keys.hasNext()) {
                String key = keys.next().toString();
                String value = object.getString(key);
                map.put(key, value);
            }
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void initialize(Context context) {
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            // Without an APK path, all three slots become empty strings rather than nulls.
            mChannelInfo = new String[]{"", "", ""};
            return;
        }
        File apkFile = new File(apkPath);
        String[] info = ApkChannelParser.readChannelInfo(apkFile, new int[]{
                KEY_C,
                KEY_A,
                KEY_B
        });
        // A null parser result keeps the previous array, which on the first run holds three nulls.
        mChannelInfo = info == null ? mChannelInfo : info;
        // 前两段信息都没有读取到，读取文件尾部的字符串
        if (mChannelInfo.length >= 2 && TextUtils.isEmpty(mChannelInfo[0]) && TextUtils.isEmpty(mChannelInfo[1])) {
            String s = FileTailStringReader.readTrailingString(apkFile);
            // The tail string lands in slot 0, so getChannelName returns it ahead of slot 1.
            mChannelInfo[0] = s == null ? "" : s;
        }
        // 将第三段渠道信息的前后两个字符截掉
        if (mChannelInfo.length >= 3 && !TextUtils.isEmpty(mChannelInfo[2])) {
            int keyCLength = mChannelInfo[2].length();
            // For example, an 8-character value keeps indices 2 to 5, four characters. A value of
            // 4 characters or fewer cannot lose four characters and becomes empty.
            if (keyCLength > 4) {
                mChannelInfo[2] = mChannelInfo[2].substring(2, keyCLength - 2);
            } else {
                mChannelInfo[2] = "";
            }
        }
    }
}
