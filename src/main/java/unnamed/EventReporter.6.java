package unnamed;
import android.text.TextUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.talratra.guang.base.beans.UserInfo;

import java.sql.Timestamp;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    public static String eventKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private final Map<String, Object> commonFields = buildCommonFields();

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

    public static void reportWithCode(AdPositionInfo info, int code) {
        if (info == null) {
            AdLogger4.logWarning(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }

        AdLogger4.logInfo(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}) + info.getAdLevelKey() + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        JSONObject result = new JSONObject();
        try {
            fillCommonFields(info, result);
            result.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getEcpmFloor());
            result.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getPredictId());
            result.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getShowCost());
            result.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), String.valueOf(code));
            putExtras(result, info);
            getInstance().saveEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}), result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportAsync(final AdPositionInfo info, final int code, final String msg) {
        BackgroundExecutor.execute(() -> reportAsyncTask(info, code, msg));
    }

    public static void reportFull(AdPositionInfo info) {
        JSONObject detail = new JSONObject();
        try {
            putBaseParams(info, detail);
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getCpLevelKey());
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getStgNameValueAlt());
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getStgCodeKey());
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getStgTitleKey());
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getStgIdKeyValue());
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getAdPositionTypeName());
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getAdPositionType());
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getModuleName());
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getEcpmFloor());
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getPredictId());
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getShowCost());
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getExtraValue());
            putOptionalFields(detail, info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putExtras(detail, info);
        getInstance().saveEvent(StringDecoder.decode(new byte[]{},
                new byte[]{}), detail);
    }

    public static void reportBasic2(AdPositionInfo info) {
        if (info == null) {
            return;
        }
        JSONObject payload = new JSONObject();
        try {
            fillCommonFields(info, payload);
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getBidSuccessFlag());
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getPriceKeyBean());
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getEcpmFloor());
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getPredictId());
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getDurationValue());
            putExtras(payload, info);
            getInstance().saveEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}), payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void putExtras(JSONObject payload, AdPositionInfo info) {
        if (info.getStartTime() != null) {
            JsonReportUtils.copyJson(info.getStartTime(), payload);
        }
    }

    public static void reportDetailEvent(AdPositionInfo info, String remark, int ruleResult, String destPositionId, String geoData) {
        if (info == null) {
            return;
        }
        JSONObject payload = new JSONObject();
        try {
            fillCommonFields(info, payload);
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), ruleResult);
            if (!TextUtils.isEmpty(destPositionId)) {
                payload.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), destPositionId);
            }
            if (!TextUtils.isEmpty(remark)) {
                payload.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), remark);
            }
            if (!TextUtils.isEmpty(info.getEcpmDiffValue())) {
                payload.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), info.getEcpmDiffValue());
            }
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getCpTimeKey());
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getPredictEcpmValue());
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getEcpmFloor());
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getPredictId());
            if (info.getCrowdStatus() != null) {
                payload.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), info.getCrowdStatus());
            }
            // -1 marks an unset value
            if (info.getReportedEcpm() != -1.0d) {
                payload.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), info.getReportedEcpm());
            }
            if (!TextUtils.isEmpty(geoData)) {
                payload.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), geoData);
            }
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.isConfigFromCache());
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.isCacheHitFlag());
            putExtras(payload, info);
            getInstance().saveEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}), payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private JSONObject buildPayload(String eventName, JSONObject extra) throws JSONException {
        JSONObject payload = new JSONObject(this.commonFields);
        String networkType = NetworkTypeHelper.getNetworkTypeName(SdkFacade.getAppContext());
        payload.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), networkType);
        UserInfo userInfo = ServiceLocator.getService(UserService.class).getUserInfo();
        String city = userInfo != null ? userInfo.getCurrentCity() : null;
        payload.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), city);
        payload.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), new Timestamp(System.currentTimeMillis()).toString());
        JsonReportUtils.copyJson(extra, payload);
        payload.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), networkType.equals(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        payload.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), networkType);
        payload.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        if (SdkFacade.isDebugConfig()) {
            JSONObject debugOutput = new JSONObject();
            if (eventName.startsWith(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                debugOutput.put(eventName, extra);
            } else {
                debugOutput.put(eventName, payload);
            }
            AdLogger4.logInfo(eventKey, JsonUtils.formatJson(debugOutput.toString()));
        }
        return payload;
    }

    public static EventReporter getInstance() {
        return SingletonHolder.getInstance();
    }
}
