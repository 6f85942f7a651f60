package unnamed;

import android.text.TextUtils;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    public static String eventKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final Map<Integer, String> errorMessages = new HashMap<>();
    private final Map<String, Object> defaultParams = createDefaultParams();

    static {

        errorMessages.put(310001, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMessages.put(40021, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMessages.put(40006, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMessages.put(40004, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMessages.put(40003, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMessages.put(20001, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMessages.put(6000, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMessages.put(5004, StringDecoder.decode(new byte[]{}, new byte[]{}));

        errorMessages.put(200, "");
    }

    public static void reportSession(AdReport sessionData) {
        JSONObject json = new JSONObject();
        try {
            putBaseFields(sessionData, json);

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionData.getAppActiveTime());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionData.getOutNetType());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionData.getAdNum());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionData.getBtBtNum());

            // 仅在时长为正时写入
            long duration = sessionData.getDuration();
            if (duration > 0) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration);
            }

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionData.getPrimaryInfo());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionData.getSecondaryInfo());

            // 音乐默认音量
            int musicVolumeType = sessionData.getMusicVolumeType();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionData.getMusicVolume(musicVolumeType));

            // 当前关卡，未设置时为 -1
            int currentLevel = sessionData.getCurrentLevel();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentLevel > 0 ? currentLevel : -1);


            // 调试日志
            AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

            AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + duration +

                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionData.getPrimaryInfo() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionData.getSecondaryInfo() +

                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + musicVolumeType +

                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLevel +
                StringDecoder.decode(new byte[]{}, new byte[]{}));

            AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        getInstance().saveLocal(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }
    /**
     * 简单事件上报
     * @param eventType 事件类型
     * @param code 事件码
     * @param message 事件消息
     * @param extraMessage 额外消息
     */
    public static void reportSimpleEvent(String eventType, String code, String message, String extraMessage) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getInstance().saveLocal(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }
    /**
     * 上报广告位事件
     * @param positionInfo 位置信息
     */
    public static void reportError(AdPositionInfo positionInfo) {
        // 空指针检查
        if (positionInfo == null) {
            return;
        }
        
        JSONObject json = new JSONObject();
        try {
            fillCommonFields(positionInfo, json);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getBidSuccessFlag());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getPriceKeyBean());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getEcpmFloor());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getPredictId());
            if (positionInfo.getCrowdStatus() != null) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getCrowdStatus());
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getPositionId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.isCacheTimeEnabled());
            if (positionInfo.getEcpmTimestamp() != null) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getEcpmTimestamp());
            }
            putExtras(json, positionInfo);
            getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private static void putOptionalFields(JSONObject json, AdPositionInfo positionInfo, boolean includeCacheTime) throws JSONException {
        if (!TextUtils.isEmpty(positionInfo.getPredictIdKey())) {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getPredictIdKey());
        }
        if (positionInfo.getAdCodeValue() >= 0.0) {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getAdCodeValue());
        }
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getCpStgKey());
        if (!TextUtils.isEmpty(positionInfo.getUsePresetFlag())) {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getUsePresetFlag());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getAlgFlagValue());
        }
        if (!TextUtils.isEmpty(positionInfo.getEcpmKeyText())) {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getEcpmKeyText());
        }
        if (!TextUtils.isEmpty(positionInfo.getStgNameKey())) {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getStgNameKey());
        }
        if (includeCacheTime) {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getCacheKeyValue());
        }

        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getStrategyId());

    }




    public static void sendJson(String event, JSONObject jsonObject) {
        getInstance().saveLocal(event, jsonObject);
    }

}
