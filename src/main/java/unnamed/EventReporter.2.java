package unnamed;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    public static void limitAd(AdPositionInfo positionInfo, PositionConfigBean positionConfigBean) {

        if (!TextUtils.isEmpty(positionConfigBean.getLimitStg())) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getLimitStg());
            positionInfo.setLevelName(positionConfigBean.getLimitStg());
            positionInfo.setStgCodeKey(7);
        } else {
            positionInfo.setStgCodeKey(0);
        }

        if (positionConfigBean.getLimitAdId() != null && positionConfigBean.getLimitAdId().size() > 0) {
            if (SdkFacade.isDebugConfig())
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(positionConfigBean.getLimitAdId()));
            positionInfo.setLimitAdIdList(positionConfigBean.getLimitAdId());
        }

        if (positionConfigBean.getLimitPlatform() != null && positionConfigBean.getLimitPlatform().size() > 0) {
            if (SdkFacade.isDebugConfig())
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(positionConfigBean.getLimitPlatform()));
            positionInfo.setStgIdList(positionConfigBean.getLimitPlatform());
        }
    }

    private static void commonReport(AdReport report, JSONObject data) throws JSONException {
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getSourceId());
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getSourceType());
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getAdType());
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getSourceAdId());
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getRequestId());
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getSessionId());
        // Without a target id, the source values are reported in its place
        if (TextUtils.isEmpty(report.getTargetId())) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getSourceId());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getSourceAdId());
        } else {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getTargetId());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getTargetAdId());
        }
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getPriority());
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getStrategyId());
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getGroupId());
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getMode());
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getLevelName());
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getExtraInfo());
    }

    public static void reportPositionComplete(AdPositionInfo positionInfo) {
        if (positionInfo == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            fillPositionInfo(positionInfo, data);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getLoadStatus());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getLoadCost());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getErrorCode());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getErrorMessage());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getFillCount());
            if (positionInfo.getExtra() != null) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getExtra());
            }
            fillPositionExtras(data, positionInfo);
            getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportPair(String first, String second) {
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), first);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), second);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().saveLocal(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    public static void reportPositionRequest(AdPositionInfo positionInfo) {
        if (positionInfo == null) {
            return;
        }
        JSONObject data = new JSONObject();
        fillPositionInfo(positionInfo, data);
        fillPositionExtras(data, positionInfo);
        getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    public static void reportPositionResponse(AdPositionInfo positionInfo) {
        if (positionInfo == null) {
            return;
        }
        JSONObject data = new JSONObject();
        fillPositionInfo(positionInfo, data);
        fillPositionExtras(data, positionInfo);
        getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    public static String getEnvironmentValue() {
        return SdkEnvironment.getValue();
    }

    public static void reportAd(AdReport report) {
        JSONObject data = new JSONObject();
        try {
            int status = report.getStatus();
            int skipDetail;
            if (report.getMode() == 2) {
                skipDetail = 1;
            } else {
                skipDetail = 0;
            }
            commonReport(report, data);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getCost());
            if (skipDetail == 0) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getResult());
            }
            // Details are only added for status 2 or 4
            if (skipDetail == 0 && (status != 2 && status != 4 ? 0 : 1) != 0) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.formatEcpm(report.getEcpm()));
                if (!TextUtils.isEmpty(report.getErrorCode())) {
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getErrorCode());
                }
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getLoadTime());
                if (!TextUtils.isEmpty(report.getErrorMessage())) {
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getErrorMessage());
                }
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getRetryCount());
            }
            if (!TextUtils.isEmpty(report.getTraceId())) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getTraceId());
            }
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().saveLocal(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }
}
