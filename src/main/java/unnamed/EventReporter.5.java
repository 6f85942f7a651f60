package unnamed;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    private static void fillCommonFields(AdPositionInfo data, JSONObject json) {
        putBaseParams(data, json);
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getPredictMap());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAdLevelKey());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getModuleKey());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAutoStrategyType());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getStgNameValueAlt());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getStgCodeKey());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getStgTitleKey());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getStgIdKeyValue());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAdPositionTypeName());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getCpLevelKey());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getShowLimitKeyValue());
            if (!TextUtils.isEmpty(data.getCpStartRef())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getCpStartRef());
            }
            long stgNameList = data.getStgNameList();
            // -1 marks an unset value
            if (stgNameList != -1L) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stgNameList);
            }
            if (!TextUtils.isEmpty(data.getModuleNameRef())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getModuleNameRef());
            }
            if (!TextUtils.isEmpty(data.getAutoStrategyTypeName())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAutoStrategyTypeName());
            }
            if (!TextUtils.isEmpty(data.getKeySeparatorIValue())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getKeySeparatorIValue());
            }
            if (!TextUtils.isEmpty(data.getAdLevelValue())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAdLevelValue());
            }
            if (!TextUtils.isEmpty(data.getKeySeparatorI())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getKeySeparatorI());
            }
            if (!TextUtils.isEmpty(data.getShowLimitKey())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getShowLimitKey());
            }
            if (!TextUtils.isEmpty(data.getStgIdText())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getStgIdText());
            }
            if (!TextUtils.isEmpty(data.getCrowdKey())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getCrowdKey());
            }
            if (!TextUtils.isEmpty(data.getSdkVersion())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getSdkVersion());
            }
            if (data.getLiveEcpmKey() != null) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getLiveEcpmKey());
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getBidEcpmValue());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getFloorEcpm());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getStgIdKey());
            String cpStgIdKey = data.getCpStgIdKey();
            if (!TextUtils.isEmpty(cpStgIdKey)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cpStgIdKey);
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getStgNameText());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getStgNameKey());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getPredictRankKey());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getPriorityFlag());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getShowRateValue());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getBidRateKey());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.isAlgStrategyFlag());
            if (!TextUtils.isEmpty(data.getUseLocalStgReason())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getUseLocalStgReason());
            }
            if (!TextUtils.isEmpty(data.getTitleText())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getCountFour());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getTitleText());
            }
            if (!TextUtils.isEmpty(data.getFeedTypeName())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getFeedTypeName());
            }
            if (!TextUtils.isEmpty(data.getCpCodeKey())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getFloorEcpmValue());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getCpCodeKey());
            }

            boolean isAdEnabled = AdConfigManager.isAdEnabled();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.isPredictEcpmFlag());
            if (isAdEnabled) {
                Double rate = AdConfigManager.getCachedRate();
                if (rate != null) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rate.doubleValue());
                }
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.isShowLimitFlag());
            if (!TextUtils.isEmpty(data.getEcpmRawValue())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getEcpmRawValue());
            }
            if (!TextUtils.isEmpty(data.getStgNameValue())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getStgNameValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportEvent(AdPositionInfo adInfo, boolean isSuccess, int code) {
        if (adInfo == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    isSuccess? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(code));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getPredictMap());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdLevelKey());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getBidEcpmValue());
            if (!TextUtils.isEmpty(adInfo.getBidRateKey())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getBidRateKey());
            } else if (!TextUtils.isEmpty(adInfo.getShowRateValue())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getShowRateValue());
            } else {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putExtras(json, adInfo);
        getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    public static void reportExtended2(AdPositionInfo data) {
        if (data == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            fillCommonFields(data, json);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getBidSuccessFlag());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getPriceKeyBean());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getEcpmFloor());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getPredictId());
            if (data.getCrowdStatus() != null) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getCrowdStatus());
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getDefaultEnabled());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.isCacheTimeEnabled());
            putExtras(json, data);
            getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
