/*
 * Builds ad analytics events and hands them to ExtraReporter, or sends them through ApiClient2 for
 * per-source reports. It is a process-wide singleton that holds the application context and one
 * ApiClient2. The public reportAd* methods each fix an event type number (0 click, 1 load or
 * request, 2 impression, 3 show, 4 error, 5 expose, 6 fill) and route through reportAd into
 * sendReport. sendReport assembles a JSONObject from the ad fields, caller params, the user's
 * current city and two codes from AppModuleCallback. sendExtras then picks an event name from the
 * type, flattens one nested object and sends the result.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdEventReporter {
    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see a
     * partly built instance.
     */
    private static volatile AdEventReporter instance;
    private Context context;
    private ApiClient2 apiClient;

    private AdEventReporter(Context context) {
        // The application context is kept rather than the caller's, so the singleton never holds
        // on to an Activity.
        this.context = context.getApplicationContext();
        apiClient = new ApiClient2(context.getApplicationContext());
    }

    /**
     * Same as sendReport with no extras map, so the extras object carries only the current city.
     */
    private void reportAd(String adId, String adPosition, String adSourceType, int adType, int eventType, AdInfo adInfo, Map<String, Object> params) {
        sendReport(adId, adPosition, adSourceType, adType, eventType, adInfo, params, null);
    }

    /**
     * Only the first caller's context is used; contexts passed on later calls are ignored once the
     * instance exists.
     */
    public static AdEventReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (AdEventReporter.class) {
                if (instance == null) {
                    instance = new AdEventReporter(context);
                }
            }
        }
        return instance;
    }

    public static AdEventReporter getInstance() {
        return getInstance(SdkFacade.getAppContext());
    }

    /**
     * Sends the event straight to ExtraReporter, without the fields sendReport adds.
     */
    public void report(String eventName, JSONObject params) {
        ExtraReporter.getInstance().send(context, eventName, params);
    }

    /** 一个广告源加载或竞价的结果：广告位、策略、广告源、耗时与 ecpm */
    public void reportAdEvent(boolean success, String positionId, String strategyKey, int positionType, String sourceId, long startTime,
                              String ecpm, String predictMap, boolean fromCache, long endTime) {
        // If a put throws, the event is still sent with the fields added before the failure.
        JSONObject json = new JSONObject();
        try {
            // Duration is the difference of the two times, e.g. startTime 1000 and endTime 1250
            // give 250.
            json.put("success", success).put("position_id", positionId).put("strategy", strategyKey).put("position_type", positionType)
                    .put("source_id", sourceId).put("duration", endTime - startTime).put("ecpm", ecpm).put("from_cache", fromCache);
            json.put("predict", predictMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        report("ad_source_result", json);
    }

    /** 竞价请求带上的参数：请求 ID、是否要素材 */
    public ArrayMap<String, String> getBiddingParams(String bidId, boolean withMaterial) {
        // Both values are strings, so withMaterial true is stored as "true".
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("bid_id", bidId);
        params.put("with_material", String.valueOf(withMaterial));
        return params;
    }

    private void sendExtras(@NonNull JSONObject extraParams, int eventType) {
        // Only types 0, 1, 3, 4, 5 and 6 select a name; any other type, such as 2, keeps the empty
        // literal and the method returns without sending.
        String eventName = "";

        if (eventType == 0) {
            eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (eventType == 1) {
            eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (eventType == 3) {
            eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (eventType == 4) {
            eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (eventType == 5) {
            eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (eventType == 6) {
            eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Also stops when a decoded name comes out empty.
        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        // 移除嵌套对象，并将其键值合并到顶层
        JSONObject strategyExtras = extraParams.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (strategyExtras != null) {
            // The nested object is removed before its entries are copied up, so a nested key with
            // the same name as a top-level key replaces that top-level value.
            extraParams.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                Iterator<String> keys = strategyExtras.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    extraParams.put(key, strategyExtras.opt(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ExtraReporter.getInstance().send(context, eventName, extraParams);
    }


    private void sendReport(String adId, String adPosition, String adSourceType, int adType, int eventType, AdInfo adInfo, Map<String, Object> params, Map<String, Object> paths) {
        JSONObject jsonObject = new JSONObject();
        // Stays -1 when adId is null or not an integer, e.g. "123" gives 123 and "abc" gives -1.
        int intAdId = -1;
        try {
            intAdId = Integer.parseInt(adId);
        } catch (Exception ignored) {
        }
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), intAdId);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSourceType);
            // Positive types become strings, e.g. 3 gives "3"; zero or negative gives an empty
            // string.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adType > 0 ? String.valueOf(adType) : "");
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.equals(adPosition, StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Caller params are written after the fixed fields, so a param with the same key
            // replaces that field.
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            }

            // When the caller passes a map, the city entry is written into that same map, so the
            // caller sees the change.
            Map<String, Object> extrasMap = paths != null ? paths : new HashMap<>();
            String currentCity = null;
            // The city stays null when there is no stored user info.
            UserInfo localRecord = ServiceLocator.getService(UserService.class).getUserInfo();
            if (localRecord != null) {
                currentCity = localRecord.getCurrentCity();
            }
            extrasMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentCity);
            JSONObject extrasJson = new JSONObject(extrasMap);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extrasJson);

            AppModuleCallback adConfigService = ServiceLocator.getService(AppModuleCallback.class);
            // Each of these two codes is added only when it is positive; zero or negative values
            // leave the key out.
            int adSize = adConfigService.getStatusCode(context);
            if (adSize > 0) jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSize);
            int adCount = adConfigService.getErrorCode(context);
            if (adCount > 0) jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even after a JSONException, so a partly filled object is still handed on.
        sendExtras(jsonObject, eventType);
    }

    public void reportSourceEvent(int eventType, String adPosition, String adSourceType, String callBackType, String extra) {
        // Sent through ApiClient2 rather than ExtraReporter; the two callbacks only write a log
        // line on success or on error.
        apiClient.sendAdReport(eventType, adPosition, adSourceType, callBackType, extra, response -> AdLogger4.info(null, StringDecoder.decode(new byte[]{}, new byte[]{})), error -> AdLogger4.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage()));
    }

    public void reportAdClick(AdInfo adInfo, String abTest, String adPosition, int adType, Map<String, Object> extraParams) {
        // abTest is passed on as the position and adPosition as the source type, and the ad id is
        // taken from adInfo's raw text.
        reportAd(adInfo.getRawText(), abTest, adPosition, adType, 0, adInfo, extraParams);
    }

    public void reportAdShow(String adId, String adPosition, String adSourceType, int adType, Map<String, Object> extraParams) {
        reportAd(adId, adPosition, adSourceType, adType, 3, null, extraParams);
    }

    public void reportAdLoad(AdInfo adInfo, String abTest, String adPosition, int adType, Map<String, Object> extraParams) {
        reportAd(adInfo.getRawText(), abTest, adPosition, adType, 1, adInfo, extraParams);
    }

    public void reportAdClickWithParams(AdInfo adInfo, String adId, String sceneId, int adType, Map<String, Object> extraParams, Map<String, Object> additionalParams) {
        // Unlike reportAdClick, this passes additionalParams through as the extras map, so the
        // city is added to it.
        sendReport(adInfo.getRawText(), adId, sceneId, adType, 0, adInfo, extraParams, additionalParams);
    }

    public void reportAdFill(AdInfo adInfo, String adId, String sceneId, int adType, Map<String, Object> additionalParams, Map<String, Object> callbackParams) {
        sendReport(adInfo.getRawText(), adId, sceneId, adType, 6, adInfo, additionalParams, callbackParams);
    }

    public void reportAdRequest(AdInfo adInfo, String adId, String sceneId, int adType, Map<String, Object> additionalParams, Map<String, Object> callbackParams) {
        sendReport(adInfo.getRawText(), adId, sceneId, adType, 1, adInfo, additionalParams, callbackParams);
    }

    public void reportAdError(String adId, String adPosition, String adSourceType, int adType, Map<String, Object> paths) {
        reportAd(adId, adPosition, adSourceType, adType, 4, null, paths);
    }

    public void reportAdImpression(String adId, String adPosition, String adSourceType, int adType, Map<String, Object> paths) {
        // Uses type 2, which has no name branch in sendExtras, so the built object is not sent.
        reportAd(adId, adPosition, adSourceType, adType, 2, null, paths);
    }

    public void reportAdExpose(String adPosition, String abTest, int adType, Map<String, Object> paths) {
        // adPosition goes into the ad id slot and is parsed as an integer, abTest becomes the
        // source type, and a decoded constant fills the position.
        reportAd(adPosition, StringDecoder.decode(new byte[]{}, new byte[]{}), abTest, adType, 5, null, paths);
    }
}
