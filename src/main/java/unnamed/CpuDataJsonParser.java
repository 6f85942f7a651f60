/*
 * Turns JSON configuration into beans. parse reads a root object holding three string arrays into
 * a StringListConfig. parseItem fills a BasicItemData, and parseDetail fills the same shared
 * fields on an AdConfigBean plus its own extra ones. All field reads use org.json opt getters, so
 * missing or mistyped keys fall back to defaults instead of throwing. When SdkFacade reports debug
 * config, each result is serialized with fastjson and logged through AdLogger4.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CpuDataJsonParser {

    /**
     * Shared by parseItem and parseDetail; a null object leaves every field at whatever value the
     * bean already holds.
     */
    private static void fillBaseFields(BasicItemData itemData, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        itemData.name = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Fallbacks when a key is absent: enabled true, position 0, type 1, hidden and checked
        // false, timestamp 0.
        itemData.enabled = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        itemData.position = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        itemData.type = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        // A missing or non-object video entry makes parseVideo return null, so video can be null
        // and readers must check it.
        itemData.video = parseVideo(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
        itemData.hidden = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        itemData.label = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        itemData.checked = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        itemData.tags = parseStringArray(jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
        itemData.timestamp = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
    }

    public static StringListConfig parse(String jsonStringArrays) {
        // Returns null only for null or empty text; malformed JSON is caught in the constructor
        // below and yields a config with none of the three lists assigned.
        if (TextUtils.isEmpty(jsonStringArrays)) {
            return null;
        }

        StringListConfig config = new StringListConfig();
        try {
            JSONObject root = new JSONObject(jsonStringArrays);

            // optJSONArray gives null for a missing key, and parseStringArray turns that into an
            // empty list, so a missing key never leaves a list null.
            config.allowList = parseStringArray(root.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
            config.pendingList = parseStringArray(root.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
            config.blockList = parseStringArray(root.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (SdkFacade.isDebugConfig()) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(config));
        }
        return config;
    }

    private static List<String> parseStringArray(JSONArray array) {
        List<String> result = new ArrayList<>();
        // Entries that come back empty from optString are dropped, e.g. ["a", "", "b"] yields [a,
        // b].
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                String value = array.optString(i);
                if (!TextUtils.isEmpty(value)) {
                    result.add(value);
                }
            }
        }
        return result;
    }

    public static AdConfigBean parseDetail(JSONObject jsonObject) {
        // A null input still returns a bean, with fields left at the bean's initial values, and it
        // is still logged in debug mode.
        AdConfigBean bean = new AdConfigBean();

        if (jsonObject != null) {
            fillBaseFields(bean, jsonObject);

            bean.clickable = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            bean.url = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bean.content = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bean.extra = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bean.imageUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            bean.isVideo = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            bean.visible = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

            // expireTime is assigned only when the key exists, so otherwise the bean keeps its
            // initial value, unlike the other fields, which are overwritten with opt fallbacks.
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                bean.expireTime = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
            }

            bean.enabled = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            bean.adRequestSource = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bean.iconUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bean.tags = parseStringArray(jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
            bean.assets = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bean.videoUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (SdkFacade.isDebugConfig()) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(bean));
        }

        return bean;
    }

    public static BasicItemData parseItem(JSONObject jsonObject) {
        BasicItemData itemData = new BasicItemData();
        fillBaseFields(itemData, jsonObject);
        if (SdkFacade.isDebugConfig()) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(itemData));
        }
        return itemData;
    }

    /**
     * Returns null when the video object is absent; otherwise enabled falls back to false and
     * timestamp to 0.
     */
    private static StateHolder parseVideo(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        StateHolder sh = new StateHolder();
        sh.enabled = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        sh.timestamp = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        return sh;
    }

}
