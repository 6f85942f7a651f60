package unnamed;
import android.text.TextUtils;
import com.blankj.utilcode.util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    public static String eventKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void reportAdResult(AdPositionInfo adPositionInfo, int code, String str) {
        if (adPositionInfo == null) {
            return;
        }
        if (!adPositionInfo.isShowFlag()){
            // Not shown: only logged in debug builds
            if (SdkFacade.isDebugConfig()) {
                try {
                    JSONObject contentObject = new JSONObject();
                    fillCommonFields(adPositionInfo, contentObject);
                    contentObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), code);
                    contentObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), str);
                    contentObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getEcpmFloor());
                    contentObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPredictId());
                    contentObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), adPositionInfo.getShowCost());
                    if (adPositionInfo.getLoadDurationValue() > 0){
                        contentObject.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), adPositionInfo.getLoadDurationValue());
                    }
                    if (adPositionInfo.getCacheDurationValue() > 0){
                        contentObject.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), adPositionInfo.getCacheDurationValue());
                    }
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), contentObject);
                    AdLogger4.clearCache(eventKey, JsonUtils.formatJson(jsonObject.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        if (adPositionInfo.getCpLevelKey().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || adPositionInfo.getCpLevelKey().equals(
                 StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).
                    equals(adPositionInfo.getPredictRankKey())){
                if (!matchesCachedValue(code, str)) {
                    // Filtered out: only logged in debug builds
                    if (SdkFacade.isDebugConfig()) {
                        try {
                            JSONObject contentObject = new JSONObject();
                            fillCommonFields(adPositionInfo, contentObject);
                            contentObject.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), code);
                            contentObject.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), str);
                            contentObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    adPositionInfo.getEcpmFloor());
                            contentObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    adPositionInfo.getPredictId());
                            contentObject.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), adPositionInfo.getShowCost());
                            if (adPositionInfo.getLoadDurationValue() > 0){
                                contentObject.put(StringDecoder.decode(new byte[]{},
                                        new byte[]{}), adPositionInfo.getLoadDurationValue());
                            }
                            if (adPositionInfo.getCacheDurationValue() > 0){
                                contentObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getCacheDurationValue());
                            }
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            jsonObject.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), contentObject);
                            AdLogger4.clearCache(eventKey, JsonUtils.formatJson(jsonObject.toString()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            } else {
                AdLogger4.logMessage(eventKey,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        JSONObject contentObject = new JSONObject();
        try {
            fillCommonFields(adPositionInfo, contentObject);
            contentObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), code);
            contentObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), str);
            contentObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getEcpmFloor());
            contentObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPredictId());
            contentObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    adPositionInfo.getShowCost());
            if (adPositionInfo.getLoadDurationValue() > 0) {
                contentObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adPositionInfo.getLoadDurationValue());
            }
            if (adPositionInfo.getCacheDurationValue() > 0){
                contentObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adPositionInfo.getCacheDurationValue());
            }
            if (adPositionInfo.getCrowdCountRef() != null){
                contentObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adPositionInfo.getCrowdCountRef());
            }
            if (!TextUtils.isEmpty(adPositionInfo.getRankIndex())){
                contentObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adPositionInfo.getRankIndex());
            }
            putOptionalFields(contentObject, adPositionInfo, false);
            putExtras(contentObject, adPositionInfo);
            getInstance()
                    .saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), contentObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
