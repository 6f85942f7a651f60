/*
 * Helpers that copy or merge org.json objects and collect device and app fields into JSON for
 * DeviceStatsReporter. Data goes either to mergeStoredJson or to reportData. They also normalize
 * the manufacturer name and pick between two int values by a base value.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * JSON 上报工具类
 * JSON 拷贝到新的 JSON 对象中
 * JSON 上报统计工具
 * JSON 填充 device 基本信息
 * </p>
 */
public class JsonReportUtils {

    /**
     * Copies every key of src into dest and overwrites existing keys. A null src does nothing, and
     * any exception silently stops the loop, leaving dest partly filled.
     */
    public static void copyJson(JSONObject src, JSONObject dest) {
        if (src == null) {
            return;
        }
        try {
            for (Iterator<String> it = src.keys(); it.hasNext(); ) {
                String key = it.next();
                dest.put(key, src.get(key));
            }
        } catch (Exception e) {
        }
    }


    public static void reportEvent(JSONObject jsonObject) {
        DeviceStatsReporter.getInstance().mergeStoredJson(jsonObject);
    }

    /**
     * Trims Build.MANUFACTURER, or uses a decoded default when it is null. Three known names,
     * matched ignoring case, are swapped for decoded replacements; any other value is returned
     * trimmed.
     */
    public static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            manufacturer = manufacturer.trim();
        }

        try {
            if (!TextUtils.isEmpty(manufacturer)) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
        }
        return manufacturer;
    }

    /**
     * Sends the environment name, default source id and app signature through reportData; after a
     * JSONException nothing is sent.
     */
    public static void reportDeviceInfo() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getEnvName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getSourceIdDefault());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSignatureHelper.getSignature(SdkFacade.getAppContext()));
            DeviceStatsReporter.getInstance().reportData(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * JSON 合并到新的 JSON 对象中，忽略大小写和键重复
     */
    public static void mergeJsonIgnoreCase(JSONObject src, JSONObject dest) {
        try {
            for (Iterator<String> it = src.keys(); it.hasNext(); ) {
                String key = it.next();
                // Removes the first dest key equal to key ignoring case, so the src spelling
                // replaces it: dest {UserId:1} with src {userid:2} ends as {userid:2}. An empty
                // key skips removal but is still put.
                for (Iterator<String> destIt = dest.keys(); destIt.hasNext(); ) {
                    String dk = destIt.next();
                    if (!TextUtils.isEmpty(key) && key.toLowerCase().equals(dk.toLowerCase())) {
                        dest.remove(dk);
                        // Leaving right after remove keeps dest's key iterator from being advanced
                        // after its object changed.
                        break;
                    }
                }
                dest.put(key, src.get(key));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Puts the environment name and the default source id each under two keys, plus the app
     * version code and the SDK level. A JSONException skips the remaining puts, yet the partial
     * object is still merged.
     */
    public static void reportBasicInfo() {
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getEnvName());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getEnvName());

            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getSourceIdDefault());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getSourceIdDefault());

            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionCode());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        DeviceStatsReporter.getInstance().mergeStoredJson(object);
    }

    /**
     * Returns phoneValue when baseValue is 0 or 2 and unicomValue for anything else, so a
     * baseValue of 1 gives unicomValue.
     */
    public static int chooseDefault(int baseValue, int phoneValue, int unicomValue) {
        return (baseValue == 0 || baseValue == 2) ? phoneValue : unicomValue;
    }

    /**
     * Mirror of chooseDefault: baseValue 0 or 2 gives unicomValue, and anything else gives
     * phoneValue.
     */
    public static int chooseAlternate(int baseValue, int phoneValue, int unicomValue) {
        return (baseValue == 0 || baseValue == 2) ? unicomValue : phoneValue;
    }
}
