package unnamed;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

//报告数据类
public class EventReporter {
	
	public static String eventKey = StringDecoder.decode(new byte[]{}, new byte[]{});

	//广告请求结果
	public static void reportRequestResult(AdPositionInfo adPositionInfo, AdReport adReport, int resultCode, String statusMessage) {
		if(adPositionInfo == null)
			return;
		JSONObject j = new JSONObject();
		try {
			fillCommonFields(adPositionInfo, j);
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), resultCode);
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statusMessage);
			if(!TextUtils.isEmpty(adPositionInfo.getRequestTag()))
				j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getRequestTag());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getRequestMode());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getLoadCount());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPositionId());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPositionType());
			if(adPositionInfo.getPlatform() != null)
				j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPlatform());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getSourceName());
			// -1 marks an unset price
			if(adPositionInfo.getPrice() != -1)
				j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPrice());
			long adRequestCost = adPositionInfo.getRequestCost();
			if(adRequestCost > 0)
				j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adRequestCost);
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getLoadStatus());
			if(!TextUtils.isEmpty(adPositionInfo.getErrorMessage()))
				j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getErrorMessage());
			if(adReport != null){
				if(!TextUtils.isEmpty(adReport.getReportId()))
					j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adReport.getReportId());
				if(adReport.getReportData() != null)
					j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adReport.getReportData());
			}
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getRequestTime());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getLoadTime());
			if(adPositionInfo.getExtraInfo() != null)
				j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getExtraInfo());
			if(adPositionInfo.getAdData() != null)
				j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getAdData());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.isAdbEnabled(SdkFacade.getAppContext()));
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.isMockLocationEnabled(SdkFacade.getAppContext()));
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ClientIdProvider.getClientId());
			if(adPositionInfo.getGroupId() != null)
				j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getGroupId());
			putExtras(j, adPositionInfo);
			putOptionalFields(j, adPositionInfo, true);
			if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adPositionInfo.getBidType()) && adPositionInfo.getEcpm() > 0)
				j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getEcpm());
			if(resultCode == 200)
				getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), j);
			else
				getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), j);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 启动入口
	 */
	public static void reportSetupEvent(AdPositionInfo adPositionInfo) {
		JSONObject j = new JSONObject();
		try {
			putBaseParams(adPositionInfo, j);
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getStartTime());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getEndTime());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getDuration());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getSetupCount());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getSetupCount());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getSetupState());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPositionId());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPositionType());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getAdIndex());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getSetupStage());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getSetupResult());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getSetupFlag());
			putSetupParams(j, adPositionInfo);
		} catch (JSONException e){
			e.printStackTrace();
		}
		putExtras(j, adPositionInfo);
		getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), j);
	}
	
	public static void reportEventWithCode(AdPositionInfo adPositionInfo, int code) {
		if(adPositionInfo == null)
			return;
		JSONObject jsonObject = new JSONObject();
		try {
			fillCommonFields(adPositionInfo, jsonObject);
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPositionId());
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPositionType());
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getAdIndex());
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
			putExtras(jsonObject, adPositionInfo);
			getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void reportWithCode(AdPositionInfo adPositionInfo) {
		if(adPositionInfo == null)
			return;
		JSONObject jsonObject = new JSONObject();
		fillCommonFields(adPositionInfo, jsonObject);
		putExtras(jsonObject, adPositionInfo);
		getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
	}
	
	public static void reportBasicEvent(AdPositionInfo adPositionInfo) {
		if(adPositionInfo == null)
			return;
		JSONObject jsonObject = new JSONObject();
		try {
			fillCommonFields(adPositionInfo, jsonObject);
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPositionId());
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPositionType());
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getAdIndex());
			putExtras(jsonObject, adPositionInfo);
			getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 状态上报
	 */
	public static void reportStatus(int status, String statusMessage) {
		JSONObject j = new JSONObject();
		try {
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statusMessage);
			sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), j);
		} catch (JSONException e) {
		}
	}
	
	public static void reportIdMessage(AdPositionInfo info, IdMessagePair idMessagePair) {
		if(info == null)
			return;
		JSONObject j = new JSONObject();
		try {
			fillCommonFields(info, j);
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), idMessagePair.getCode());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), idMessagePair.getMessage());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getPositionId());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getPositionType());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getClickState());
			putExtras(j, info);
			getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), j);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
