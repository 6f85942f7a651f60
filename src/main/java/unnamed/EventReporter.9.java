package unnamed;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.talratra.guang.base.beans.UserInfo;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    public static String eventKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final Map<Integer, String> errorMessages = new HashMap<Integer, String>();


    /**
     * 补充基础参数
     */
    private static void putBaseParams(EventData eventData, JSONObject payload) {
        try {
            String customParam;
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getEventType());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getEventTime());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getEventId());
            customParam = eventData.getCustomParam();
            if (TextUtils.isEmpty(customParam)) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getEventTime());
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getPositionId());
            } else {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), customParam);
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getCustomValue());
            }
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getPositionId());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getAppVersion());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getPlatform());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getCpCrowdValue());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getShowLimitValue());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.sharedInstance().getAbTag());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getConfig().getEcpmFloor());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getInitFlag());
            if (!TextUtils.isEmpty(eventData.getPredictCodeKey())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getPredictCodeKey());
            }
            if (!TextUtils.isEmpty(eventData.getCpAdPosKey())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getCpAdPosKey());
            }
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.isLocalFlag());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getShowLimitKeyValue());
            if (!TextUtils.isEmpty(eventData.getCpStartRef())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getCpStartRef());
            }
            // 额外参数
            UserService userService = ServiceLocator.getService(UserService.class);
            if (userService != null) {
                UserInfo userInfo = userService.getUserInfo();
                if (userInfo != null) {
                    String ip = userInfo.getCurrentIp();
                    String city = userInfo.getCurrentCity();
                    payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ip);
                    payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
                }
            }
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getStgTypeList());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查缓存值是否与给定字符串匹配
     */
    private static boolean matchesCachedValue(int errorCode, String cnrMsg) {
        if (errorMessages.containsKey(errorCode)) {
            String cachedValue = errorMessages.get(errorCode);
            if (TextUtils.isEmpty(cachedValue)) {
                return true;
            } else if (cachedValue != null) {
                boolean containsSeparator = cachedValue.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!containsSeparator) {
                    return cachedValue.equals(cnrMsg);
                } else {
                    String[] splitResult = cachedValue.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    for (String s : splitResult) {
                        if (s.equals(cnrMsg)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 序列化后保存事件
     */
    public static void reportEvent(AbstractPlaceholder placeholder) {
        String jsonData = JSON.toJSONString(placeholder,
                new JsonFieldFilter(placeholder.getClass()),
                new SerializerFeature[] {}
        );

        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            EventReporter.getInstance().saveEvent(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    jsonObject
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 添加 --可选参数
     */
    private static void putOptionalFields(JSONObject payload, EventData eventData) throws JSONException {
        if (!TextUtils.isEmpty(eventData.getCpLevelValue())) {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getCpLevelValue());
        }
        if (eventData.getRankList() != null && eventData.getRankList().size() > 0) {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getRankList());
        }
        if (eventData.getStgIdList() != null && eventData.getStgIdList().size() > 0) {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getStgIdList());
        }
    }

    /**
     * 事件保存到本地，特定事件同时发送
     */
    public void saveEvent(String eventType, JSONObject payload) {
        try {
            JSONObject finalPayload = buildPayload(eventType, payload);

            LocalEventStore.getInstance(SdkFacade.getAppContext()).save(eventType, finalPayload);

            if (eventType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || eventType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                EventSender.getInstance().send(SdkFacade.getAppContext(), eventType, finalPayload);
            }
        } catch (JSONException e) {
        }
    }

    public void saveLocal(String eventType, JSONObject payload) {
        try {
            JSONObject finalPayload = buildPayload(eventType, payload);
            LocalEventStore.getInstance(SdkFacade.getAppContext()).save(eventType, finalPayload);
        } catch (JSONException e) {
        }
    }

    public static void logEvent(EventData eventData) {

    }

    private EventReporter() {
    }

    public static class SingletonHolder {
        private static final EventReporter INSTANCE;

        static {
            INSTANCE = new EventReporter(null);
        }

        private SingletonHolder() {
        }

        public static EventReporter getInstance() {
            return INSTANCE;
        }
    }
}
