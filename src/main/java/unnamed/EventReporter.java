/*
 * Turns ad-position, session and status data into JSON event records and passes each one on to
 * EventReporter4. The public static report methods each fill a fresh JSONObject from an
 * AdPositionInfo or AdReport, mostly through fillCommonFields (which starts with putBaseParams),
 * putOptionalFields and putExtras. They then call saveEvent or saveLocal on the lazily created
 * singleton. Both of those pass the record through buildPayload, which merges it with device
 * parameters captured once in commonFields and adds the network type, city and timestamp for that
 * call. saveEvent also forwards two event types to ExtraReporter. Field keys and event names come
 * from StringDecoder.decode calls rather than literals.
 */
package unnamed;

import android.text.TextUtils;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.blankj.utilcode.util.JsonUtils;
import com.talratra.guang.base.beans.UserInfo;
import java.sql.Timestamp;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import java.util.Collections;
import com.alibaba.fastjson.serializer.SerializerFeature;
public class EventReporter {

    /**
     * Shared log tag for the debug output of buildPayload and reportAdResult. It is a public
     * static mutable field, so whatever value it holds when a log call runs is the tag that gets
     * used.
     */
    public static String eventKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Lookup from a result code to its accepted message text, read only by matchesCachedValue. It
     * is filled once in the static block below and never changed afterwards. A stored value may
     * hold several alternatives joined by a separator, which matchesCachedValue splits.
     */
    private static final Map<Integer, String> errorMessages = new HashMap<>();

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

    /**
     * Builds the session record from an AdReport. commonReport supplies the shared identity
     * fields, then session counters, duration, info strings, volume and level are added. The
     * record is stored with saveLocal, so ExtraReporter is not involved.
     */
    public static void reportSession(AdReport sessionData) {
        JSONObject json = new JSONObject();
        try {
            // Goes first so the session-specific puts below can replace any identity key that has
            // the same name, because JSONObject.put overwrites an existing key.
            commonReport(sessionData, json);

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionData.getAppActiveTime());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionData.getOutNetType());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionData.getAdNum());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionData.getBtBtNum());

            // 仅在时长为正时写入
            long duration = sessionData.getDuration();
            // A zero or negative duration leaves the key out entirely instead of reporting it. The
            // debug log below still prints the raw value either way.
            if (duration > 0) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration);
            }

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionData.getPrimaryInfo());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionData.getSecondaryInfo());

            // 音乐默认音量
            int musicVolumeType = sessionData.getMusicVolumeType();
            // The volume reported depends on the volume type. The type is read once and reused
            // here and in the debug log, so both show the same type.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionData.getMusicVolume(musicVolumeType));

            // 当前关卡，未设置时为 -1
            int currentLevel = sessionData.getCurrentLevel();
            // Any non-positive level is normalised to -1. For example, getCurrentLevel() returning
            // 0 or -5 writes -1, while 3 writes 3.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentLevel > 0 ? currentLevel : -1);


            // 调试日志
            AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Builds one debug line by concatenating the duration, primary info, secondary info,
            // volume type and level between decoded label fragments. It has no effect on the
            // stored record.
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
            // A JSONException here skips the remaining puts, but the code still continues past the
            // catch.
            e.printStackTrace();
        }

        // Runs outside the try, so a record that stopped part-way through because of a
        // JSONException is still stored with whatever fields were set before the failure.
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
        // Builds a flat four-field record from the arguments alone, without any AdPositionInfo
        // context. Null arguments are passed straight to JSONObject.put.
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // As in reportSession, this is stored even if a put failed, so a partial record can be
        // saved.
        getInstance().saveLocal(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }
    /**
     * 上报广告位事件
     * @param positionInfo 位置信息
     */
    public static void reportError(AdPositionInfo positionInfo) {
        // 空指针检查
        if (positionInfo == null) {
            // A null position produces no event at all, not an empty record.
            return;
        }
        
        JSONObject json = new JSONObject();
        try {
            // Common ad-position fields go in first. The bid, ECPM and predict fields added after
            // it replace any common key with the same name.
            fillCommonFields(positionInfo, json);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getBidSuccess());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getEcpmLevelKey());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getFloorEcpm());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getPredictId());
            // The crowd status and the load start time are optional boxed values and are written
            // only when non-null.
            if (positionInfo.getCrowdStatus() != null) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getCrowdStatus());
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getPositionId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.isCacheTimeEnabled());
            if (positionInfo.getLoadStartTime() != null) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getLoadStartTime());
            }
            // Extra JSON from the position is merged after every fixed field has been set.
            putExtras(json, positionInfo);
            // Saved inside the try, so any JSONException drops the whole event rather than saving
            // part of it.
            getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds strategy and prediction fields that have no meaning when empty. String keys are written
     * only when non-empty. The predict ECPM is written only when zero or above, so a negative
     * value is treated as not set. The alg type travels only together with a non-empty cache
     * strategy. includeCacheTime adds the cache-hit type: reportRequestResult and sendFullReport
     * pass true, and reportAdResult passes false.
     */
    private static void putOptionalFields(JSONObject json, AdPositionInfo positionInfo, boolean includeCacheTime) throws JSONException {
        if (!TextUtils.isEmpty(positionInfo.getPredictKey())) {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getPredictKey());
        }
        // For example, a predict ECPM of -1.0 is omitted and 0.0 is written.
        if (positionInfo.getPredictEcpm() >= 0.0) {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getPredictEcpm());
        }
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getCpStgKey());
        // The alg type is written only inside this branch, so a record never carries the alg type
        // without the cache strategy.
        if (!TextUtils.isEmpty(positionInfo.getCacheStrategy())) {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getCacheStrategy());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getAlgType());
        }
        if (!TextUtils.isEmpty(positionInfo.getEcpmKey())) {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getEcpmKey());
        }
        if (!TextUtils.isEmpty(positionInfo.getStgMetric())) {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getStgMetric());
        }
        if (includeCacheTime) {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getCacheHitType());
        }

        // Written unconditionally, even when empty. fillCommonFields writes its stgId only when
        // non-empty, so this put decides what the key holds whenever both share a key.
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getStgId());

    }




    /**
     * Thin public entry that stores a caller-built record through saveLocal, the path that never
     * forwards to ExtraReporter.
     */
    public static void sendJson(String event, JSONObject jsonObject) {
        getInstance().saveLocal(event, jsonObject);
    }


    /**
     * Copies limit settings from the position config onto the AdPositionInfo; it does not report
     * anything itself. A non-empty limit strategy sets the level name and strategy level 7, and
     * otherwise the level becomes 0. The two lists are replaced only when the config list is
     * non-null and non-empty, so an empty or null config list leaves whatever list the position
     * already had. positionConfigBean must be non-null.
     */
    public static void limitAd(AdPositionInfo positionInfo, PositionConfigBean positionConfigBean) {

        if (!TextUtils.isEmpty(positionConfigBean.getLimitStg())) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getLimitStg());
            positionInfo.setLevelName(positionConfigBean.getLimitStg());
            // With a strategy present, for example, the level name becomes the strategy string and
            // the stgLevel becomes 7. The getStgLevel value is later written by fillCommonFields
            // and sendFullReport.
            positionInfo.setStgLevel(7);
        } else {
            positionInfo.setStgLevel(0);
        }

        // The list contents are serialised with fastjson only for the debug log; the list object
        // itself is handed to setStgTypeList.
        if (positionConfigBean.getLimitAdId() != null && positionConfigBean.getLimitAdId().size() > 0) {
            if (SdkFacade.isDebugConfig())
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(positionConfigBean.getLimitAdId()));
            positionInfo.setStgTypeList(positionConfigBean.getLimitAdId());
        }

        // Limit platforms go into the stgIdList, while limit ad ids above went into the
        // stgTypeList.
        if (positionConfigBean.getLimitPlatform() != null && positionConfigBean.getLimitPlatform().size() > 0) {
            if (SdkFacade.isDebugConfig())
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(positionConfigBean.getLimitPlatform()));
            positionInfo.setStgIdList(positionConfigBean.getLimitPlatform());
        }
    }

    /**
     * Writes the AdReport identity fields shared by reportSession and reportAd. The target pair is
     * written under the same two keys in both branches, so the receiver always sees a value under
     * them. Throws JSONException to the caller, which decides whether the partial record is still
     * saved.
     */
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
        // Priority, strategy, group, mode, level name and extra info follow regardless of which
        // branch supplied the target values.
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getPriority());
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getStrategyId());
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getGroupId());
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getMode());
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getLevelName());
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getExtraInfo());
    }

    /**
     * Reports the outcome of loading a position: load status, cost, error code and message, and
     * fill count on top of the common fields.
     */
    public static void reportPositionComplete(AdPositionInfo positionInfo) {
        if (positionInfo == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            fillCommonFields(positionInfo, data);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getLoadStatus());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getLoadCost());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getErrorCode());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getErrorMessage());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getFillCount());
            // The extra info is optional here. reportRequestResult treats it the same way, while
            // reportFull writes it even when null.
            if (positionInfo.getExtraInfo() != null) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionInfo.getExtraInfo());
            }
            putExtras(data, positionInfo);
            // Saved only when every put succeeded.
            getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores two strings under fixed keys through saveLocal. A partial record is still saved after
     * a JSONException.
     */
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

    /**
     * Sends only the common fields plus the extras, with no try block: fillCommonFields and
     * putBaseParams catch their own JSONExceptions, and putExtras throws none.
     */
    public static void reportPositionRequest(AdPositionInfo positionInfo) {
        if (positionInfo == null) {
            return;
        }
        JSONObject data = new JSONObject();
        fillCommonFields(positionInfo, data);
        putExtras(data, positionInfo);
        getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    /**
     * Same shape as reportPositionRequest; only the decoded event name passed to saveEvent
     * differs.
     */
    public static void reportPositionResponse(AdPositionInfo positionInfo) {
        if (positionInfo == null) {
            return;
        }
        JSONObject data = new JSONObject();
        fillCommonFields(positionInfo, data);
        putExtras(data, positionInfo);
        getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    /**
     * Returns the same environment name that buildDeviceParams stores once in commonFields. This
     * call reads it fresh each time.
     */
    public static String getEnvironmentValue() {
        return SdkFacade.getEnvName();
    }

    /**
     * Reports an ad attempt from an AdReport. Mode 2 sets skipDetail, which leaves out both the
     * result and the detail block. The detail block is added only for status 2 or 4. Duration, the
     * optional trace id and the status are written in every case.
     */
    public static void reportAd(AdReport report) {
        JSONObject data = new JSONObject();
        try {
            int status = report.getStatus();
            int skipDetail;
            // Example: mode 2 with status 4 writes only the common fields, duration, trace id and
            // status. Mode 1 with status 4 also writes the result, ECPM, load time and retry
            // count.
            if (report.getMode() == 2) {
                skipDetail = 1;
            } else {
                skipDetail = 0;
            }
            commonReport(report, data);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getDuration());
            if (skipDetail == 0) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getResult());
            }
            // Details are only added for status 2 or 4
            if (skipDetail == 0 && (status != 2 && status != 4 ? 0 : 1) != 0) {
                // The ECPM is passed through the report's own formatEcpm before storing, so the
                // format depends on AdReport. An error code of 0 is treated as no error and
                // omitted.
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.formatEcpm(report.getEcpm()));
                if (report.getErrorCode() != 0) {
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getErrorCode());
                }
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getLoadTime());
                // An empty error message is left out, unlike the ECPM, load time and retry count,
                // which are always written once in this block.
                if (!TextUtils.isEmpty(report.getErrorMessage())) {
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getErrorMessage());
                }
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getRetryCount());
            }
            // The trace id is independent of mode and status.
            if (!TextUtils.isEmpty(report.getTraceId())) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getTraceId());
            }
            // The status is written last, after the branches that depended on it.
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().saveLocal(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

	

	//广告请求结果
	public static void reportRequestResult(AdPositionInfo adPositionInfo, AdReport adReport, int resultCode, String statusMessage) {
		// Does nothing for a null position. A null adReport is allowed, and then only its report
		// id and data are skipped.
		if(adPositionInfo == null)
			return;
		JSONObject j = new JSONObject();
		try {
			// Builds the main request-result record: common fields, the given code and message,
			// then position, cache, timing and environment details.
			fillCommonFields(adPositionInfo, j);
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), resultCode);
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statusMessage);
			// A page name is added only when non-empty, and the source name only when non-null.
			if(!TextUtils.isEmpty(adPositionInfo.getPageName()))
				j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPageName());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getCacheMode());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getLoadCount());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPositionId());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getAdPositionType());
			if(adPositionInfo.getAdSourceName() != null)
				j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getAdSourceName());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getAdSourceName());
			// -1 marks an unset price
			if(adPositionInfo.getFinalEcpm() != -1)
				j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getFinalEcpm());
			// A non-positive request duration is omitted. getFinalEcpm uses -1 to mean no price,
			// as the comment above says.
			long adRequestCost = adPositionInfo.getRequestDuration();
			if(adRequestCost > 0)
				j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adRequestCost);
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getLoadStatus());
			if(!TextUtils.isEmpty(adPositionInfo.getErrorMessage()))
				j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getErrorMessage());
			// Report id and report data come from the AdReport only when present. An empty report
			// id is skipped.
			if(adReport != null){
				if(!TextUtils.isEmpty(adReport.getReportId()))
					j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adReport.getReportId());
				if(adReport.getReportData() != null)
					j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adReport.getReportData());
			}
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getRequestStartTime());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getAdLoadedTime());
			if(adPositionInfo.getExtraInfo() != null)
				j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getExtraInfo());
			if(adPositionInfo.getExtraJson() != null)
				j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getExtraJson());
			// ADB and mock-location flags are read from the device at report time through
			// DeviceInfo, not cached.
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.isAdbEnabled(SdkFacade.getAppContext()));
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.isMockLocationEnabled(SdkFacade.getAppContext()));
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppLogFacade.getClientId());
			if(adPositionInfo.getGroupName() != null)
				j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getGroupName());
			// Extras are merged before the optional strategy fields, so those fields are written
			// after the extras are copied in. The cache-hit type is included because true is
			// passed.
			putExtras(j, adPositionInfo);
			putOptionalFields(j, adPositionInfo, true);
			// The sort ECPM is added only when the bid type equals a decoded constant and the
			// value is positive. The constant is the receiver of equals, so a null bid type simply
			// fails the test.
			if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adPositionInfo.getBidType()) && adPositionInfo.getSortEcpm() > 0)
				j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getSortEcpm());
			// The event name passed to saveEvent is chosen by whether resultCode equals 200.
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
		// Reports a setup step with base parameters, setup counters and state, plus stage, result
		// and flag. There is no null check, so adPositionInfo must be non-null or putBaseParams
		// fails when it reads from it.
		JSONObject j = new JSONObject();
		try {
			// Starts from putBaseParams only, not fillCommonFields, so the strategy and ECPM
			// fields that fillCommonFields adds are absent from setup records.
			putBaseParams(adPositionInfo, j);
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getExtraJson());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getRequestEndTime());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getRequestDuration());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getSetupCount());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getSetupCount());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getSetupState());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPositionId());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getAdPositionType());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getStgIndex());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getSetupStage());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getSetupResult());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getSetupFlag());
			// The two-argument overload adds only the name key and the two strategy lists, each
			// when non-empty.
			putOptionalFields(j, adPositionInfo);
		} catch (JSONException e){
			e.printStackTrace();
		}
		// Extras and the save run outside the try, so a JSONException above still results in a
		// saved partial record.
		putExtras(j, adPositionInfo);
		getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), j);
	}
	
	/**
	 * Common fields plus position id, type, strategy index and the caller's code as an integer. A
	 * null position sends nothing.
	 */
	public static void reportEventWithCode(AdPositionInfo adPositionInfo, int code) {
		if(adPositionInfo == null)
			return;
		JSONObject jsonObject = new JSONObject();
		try {
			fillCommonFields(adPositionInfo, jsonObject);
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPositionId());
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getAdPositionType());
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getStgIndex());
			// The code is stored as an int here, whereas reportWithCode(info, code) stores
			// String.valueOf(code).
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
			putExtras(jsonObject, adPositionInfo);
			getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Minimal position event: common fields and extras only.
	 */
	public static void reportWithCode(AdPositionInfo adPositionInfo) {
		if(adPositionInfo == null)
			return;
		JSONObject jsonObject = new JSONObject();
		fillCommonFields(adPositionInfo, jsonObject);
		putExtras(jsonObject, adPositionInfo);
		getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
	}
	
	/**
	 * Like reportEventWithCode without a code: position id, type and strategy index over the
	 * common fields.
	 */
	public static void reportBasicEvent(AdPositionInfo adPositionInfo) {
		if(adPositionInfo == null)
			return;
		JSONObject jsonObject = new JSONObject();
		try {
			fillCommonFields(adPositionInfo, jsonObject);
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPositionId());
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getAdPositionType());
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getStgIndex());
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
		// Status record built from the two arguments, sent through sendJson and so through
		// saveLocal.
		JSONObject j = new JSONObject();
		try {
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statusMessage);
			// Sent inside the try, and the catch below is empty, so a failed put silently drops
			// the status record.
			sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), j);
		} catch (JSONException e) {
		}
	}
	
	/**
	 * Reports a code and message from idMessagePair together with the click result. Only info is
	 * null-checked, so idMessagePair must be non-null.
	 */
	public static void reportIdMessage(AdPositionInfo info, IdMessagePair idMessagePair) {
		if(info == null)
			return;
		JSONObject j = new JSONObject();
		try {
			fillCommonFields(info, j);
			// The pair supplies the code and message, while position id, type and click success
			// come from info.
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), idMessagePair.getCode());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), idMessagePair.getMessage());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getPositionId());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdPositionType());
			j.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getClickSuccess());
			putExtras(j, info);
			getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), j);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}



    /**
     * Reports an ad result only for positions that were actually shown and, for two level keys,
     * only when the code and message pass matchesCachedValue. Records that are rejected are
     * written only to the debug log through AdLogger4.clearCache, and only when the debug config
     * is on; in release they vanish. Accepted records add optional timing, crowd and index fields
     * and then go to saveEvent.
     */
    public static void reportAdResult(AdPositionInfo adPositionInfo, int code, String str) {
        if (adPositionInfo == null) {
            return;
        }
        // Boolean.TRUE.equals treats both null and false as not shown, so an unset show flag never
        // produces a stored event.
        if (!Boolean.TRUE.equals(adPositionInfo.getShowSuccess())){
            // Not shown: only logged in debug builds
            if (SdkFacade.isDebugConfig()) {
                try {
                    JSONObject contentObject = new JSONObject();
                    // The debug-only record repeats the code, message, floor, predict id, age and
                    // optional durations that an accepted record would carry, but it is never
                    // saved.
                    fillCommonFields(adPositionInfo, contentObject);
                    contentObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), code);
                    contentObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), str);
                    contentObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getFloorEcpm());
                    contentObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPredictId());
                    contentObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), adPositionInfo.getElapsedSinceAdLoaded());
                    if (adPositionInfo.getAdLoadDuration() > 0){
                        contentObject.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), adPositionInfo.getAdLoadDuration());
                    }
                    if (adPositionInfo.getCacheDuration() > 0){
                        contentObject.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), adPositionInfo.getCacheDuration());
                    }
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), contentObject);
                    // The debug record is wrapped under a decoded key and pretty-printed with
                    // JsonUtils.formatJson before it is passed to the logger.
                    AdLogger4.clearCache(eventKey, JsonUtils.formatJson(jsonObject.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        // getLevelKey is dereferenced directly, so it must be non-null on this path. Only the two
        // decoded level keys are subject to the filter; every other level key goes straight to the
        // full report below.
        if (adPositionInfo.getLevelKey().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || adPositionInfo.getLevelKey().equals(
                 StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // When the rank key equals the decoded constant, the filter is skipped: a log message
            // is written and the record is still saved.
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).
                    equals(adPositionInfo.getRankKey())){
                // Filtering example: if the code is not in errorMessages, matchesCachedValue
                // returns false, so the event is only debug-logged and the method returns.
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
                                    adPositionInfo.getFloorEcpm());
                            contentObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    adPositionInfo.getPredictId());
                            contentObject.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), adPositionInfo.getElapsedSinceAdLoaded());
                            if (adPositionInfo.getAdLoadDuration() > 0){
                                contentObject.put(StringDecoder.decode(new byte[]{},
                                        new byte[]{}), adPositionInfo.getAdLoadDuration());
                            }
                            if (adPositionInfo.getCacheDuration() > 0){
                                contentObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getCacheDuration());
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
                // Logging only; control then falls through to build and save the full record.
                AdLogger4.logMessage(eventKey,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // The stored record, reached by shown ads that either are outside the filtered level keys
        // or passed the filter.
        JSONObject contentObject = new JSONObject();
        try {
            fillCommonFields(adPositionInfo, contentObject);
            contentObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), code);
            contentObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), str);
            contentObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getFloorEcpm());
            contentObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPredictId());
            contentObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    adPositionInfo.getElapsedSinceAdLoaded());
            // Load and cache durations are written only when positive, so a zero means not
            // measured and is omitted.
            if (adPositionInfo.getAdLoadDuration() > 0) {
                contentObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adPositionInfo.getAdLoadDuration());
            }
            if (adPositionInfo.getCacheDuration() > 0){
                contentObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adPositionInfo.getCacheDuration());
            }
            if (adPositionInfo.getCrowdFlag() != null){
                contentObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adPositionInfo.getCrowdFlag());
            }
            if (!TextUtils.isEmpty(adPositionInfo.getIndexText())){
                contentObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adPositionInfo.getIndexText());
            }
            // false leaves out the cache-hit type that reportRequestResult includes.
            putOptionalFields(contentObject, adPositionInfo, false);
            // Extras are merged after the optional fields.
            putExtras(contentObject, adPositionInfo);
            getInstance()
                    .saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), contentObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds the strategy, ECPM and prediction fields shared by most position events on top of
     * putBaseParams. Many string fields are written only when non-empty, and -1 marks an unset
     * cache time. It catches its own JSONException, so a failing put leaves a partial object and
     * the caller carries on. Callers add their own keys afterwards, and those replace any common
     * key with the same name.
     */
    private static void fillCommonFields(AdPositionInfo data, JSONObject json) {
        // putBaseParams runs first, so any key also written below is overwritten with the value
        // from this method.
        putBaseParams(data, json);
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getPredictEcpmMapText());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAdLevelKey());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getModuleKey());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAutoStrategyType());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getStgName());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getStgLevel());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getStgTitle());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getStrategyScore());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAdPositionTypeName());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getLevelKey());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getShowLimit());
            if (!TextUtils.isEmpty(data.getCpPredictKey())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getCpPredictKey());
            }
            long stgNameList = data.getAdCacheTime();
            // -1 marks an unset value
            if (stgNameList != -1L) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stgNameList);
            }
            if (!TextUtils.isEmpty(data.getModuleId())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getModuleId());
            }
            if (!TextUtils.isEmpty(data.getStgType())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getStgType());
            }
            if (!TextUtils.isEmpty(data.getStgTypeId())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getStgTypeId());
            }
            if (!TextUtils.isEmpty(data.getStgLevelName())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getStgLevelName());
            }
            if (!TextUtils.isEmpty(data.getPredictMapKey())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getPredictMapKey());
            }
            if (!TextUtils.isEmpty(data.getShowLimitKey())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getShowLimitKey());
            }
            if (!TextUtils.isEmpty(data.getStgId())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getStgId());
            }
            if (!TextUtils.isEmpty(data.getCrowdId())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getCrowdId());
            }
            if (!TextUtils.isEmpty(data.getSdkVersion())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getSdkVersion());
            }
            // The live ECPM is a boxed value that is written only when non-null, while the bid and
            // floor ECPM below are always written.
            if (data.getLiveEcpm() != null) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getLiveEcpm());
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getBidEcpm());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getFloorEcpm());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getStgIdListText());
            String cpStgIdKey = data.getCpStgCode();
            if (!TextUtils.isEmpty(cpStgIdKey)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cpStgIdKey);
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getLegacyStrategyTag());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getStgMetric());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getRankKey());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getPriority());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getSourceTypeText());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getBidResult());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.isAlgStrategy());
            if (!TextUtils.isEmpty(data.getUseLocalStgReason())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getUseLocalStgReason());
            }
            // A non-empty title also writes the AdPositionInfo.COUNT_FOUR constant under its own
            // key, so those two keys always appear together.
            if (!TextUtils.isEmpty(data.getTitle())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdPositionInfo.COUNT_FOUR);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getTitle());
            }
            if (!TextUtils.isEmpty(data.getSubTitle())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getSubTitle());
            }
            // Likewise, the floor price is written only together with a non-empty cp code key.
            if (!TextUtils.isEmpty(data.getCpCodeKey())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getFloorPrice());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getCpCodeKey());
            }

            // The predict flag is always written. The cached rate is added only when ads are
            // enabled in AdConfigManager and a rate is actually cached, that is, non-null.
            boolean isAdEnabled = AdConfigManager.isAdEnabled();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.isPredictEnabled());
            if (isAdEnabled) {
                Double rate = AdConfigManager.getCachedRate();
                if (rate != null) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rate.doubleValue());
                }
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.isUsePresetCache());
            if (!TextUtils.isEmpty(data.getEcpmHistory())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getEcpmHistory());
            }
            if (!TextUtils.isEmpty(data.getCoverage())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getCoverage());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compact bid-outcome event that does not use fillCommonFields. isSuccess picks one of two
     * decoded strings, and the code is stored as a string. A null adInfo sends nothing.
     */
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
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getPredictEcpmMapText());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdLevelKey());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getBidEcpm());
            // One key gets the first non-empty value of the bid result, then the source type text,
            // and falls back to an empty string so the key is always present.
            if (!TextUtils.isEmpty(adInfo.getBidResult())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getBidResult());
            } else if (!TextUtils.isEmpty(adInfo.getSourceTypeText())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getSourceTypeText());
            } else {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Extras and the save happen after the catch, so a partial record is still saved.
        putExtras(json, adInfo);
        getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    /**
     * Bid record like reportError but with the AdPositionInfo.DEFAULT_ENABLED constant in place of
     * the position id and load start time.
     */
    public static void reportExtended2(AdPositionInfo data) {
        if (data == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            fillCommonFields(data, json);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getBidSuccess());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getEcpmLevelKey());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getFloorEcpm());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getPredictId());
            if (data.getCrowdStatus() != null) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getCrowdStatus());
            }
            // A fixed constant, not a value read from this position.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdPositionInfo.DEFAULT_ENABLED);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.isCacheTimeEnabled());
            putExtras(json, data);
            getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Device and app parameters built once, when the singleton is constructed, and copied into
     * every payload by buildPayload. Because buildDeviceParams reads SdkFacade.getAppContext(),
     * the SDK context must already be available when getInstance is first called. After that the
     * values stay fixed for the life of the process.
     */
    private final Map<String, Object> commonFields = buildDeviceParams();

    /**
     * Lazy-holder singleton: INSTANCE is created when this class is first loaded, which happens on
     * the first getInstance call. The JVM runs a class's static initialisation once, so concurrent
     * first calls still share one EventReporter.
     */
    public static class SingletonHolder {
        private static final EventReporter INSTANCE;

        static {
            // Construction runs the commonFields initializer, and therefore buildDeviceParams.
            INSTANCE = new EventReporter();
        }

        private SingletonHolder() {
        }

        public static EventReporter getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Variant of reportWithCode that records floor, predict id and age, and stores the code as a
     * string. Unlike the other null checks in this class, a null info is logged as a warning
     * before returning.
     */
    public static void reportWithCode(AdPositionInfo info, int code) {
        if (info == null) {
            AdLogger4.logWarning(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }

        // Info-level log of the level key before the record is built, written even if building
        // fails later.
        AdLogger4.logInfo(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}) + info.getAdLevelKey() + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        JSONObject result = new JSONObject();
        try {
            fillCommonFields(info, result);
            result.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getFloorEcpm());
            result.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getPredictId());
            result.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getElapsedSinceAdLoaded());
            result.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), String.valueOf(code));
            putExtras(result, info);
            getInstance().saveEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}), result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs reportAdResult on BackgroundExecutor. The lambda captures the info reference, not a
     * copy, so the fields it reads are the ones present when the task runs, and changes made after
     * this call can appear in the report.
     */
    public static void reportAsync(final AdPositionInfo info, final int code, final String msg) {
        BackgroundExecutor.execute(() -> reportAdResult(info, code, msg));
    }

    /**
     * Fuller strategy record built from putBaseParams plus explicit strategy fields. There is no
     * null check, so info must be non-null. The extra info is written even when null, and the save
     * happens after the catch, so a partial record can be stored.
     */
    public static void reportFull(AdPositionInfo info) {
        JSONObject detail = new JSONObject();
        try {
            putBaseParams(info, detail);
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getLevelKey());
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getStgName());
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getStgLevel());
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getStgTitle());
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getStrategyScore());
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getAdPositionTypeName());
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getAdPositionType());
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getModuleName());
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getFloorEcpm());
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getPredictId());
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getElapsedSinceAdLoaded());
            detail.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getExtraInfo());
            // The two-argument putOptionalFields adds only the name key and the two non-empty
            // strategy lists.
            putOptionalFields(detail, info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putExtras(detail, info);
        getInstance().saveEvent(StringDecoder.decode(new byte[]{},
                new byte[]{}), detail);
    }

    /**
     * Bid record that carries the config load duration in place of reportError's crowd status and
     * position fields.
     */
    public static void reportBasic2(AdPositionInfo info) {
        if (info == null) {
            return;
        }
        JSONObject payload = new JSONObject();
        try {
            fillCommonFields(info, payload);
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getBidSuccess());
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getEcpmLevelKey());
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getFloorEcpm());
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getPredictId());
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getConfigLoadDuration());
            putExtras(payload, info);
            getInstance().saveEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}), payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the position's extra JSON into the payload through JsonReportUtils.copyJson, or does
     * nothing when it is null. Most callers run it after their fixed fields, so the extras are
     * applied last.
     */
    private static void putExtras(JSONObject payload, AdPositionInfo info) {
        if (info.getExtraJson() != null) {
            JsonReportUtils.copyJson(info.getExtraJson(), payload);
        }
    }

    /**
     * Records a rule decision for a position. ruleResult is always written, while remark,
     * destPositionId and geoData are written only when non-empty. Prediction, floor, finalEcpm and
     * cache flags come from info. sendEvent reaches this with geoData null.
     */
    public static void reportDetailEvent(AdPositionInfo info, String remark, int ruleResult, String destPositionId, String geoData) {
        if (info == null) {
            return;
        }
        JSONObject payload = new JSONObject();
        try {
            fillCommonFields(info, payload);
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), ruleResult);
            // The destination and the remark are caller strings, and empty values are left out.
            if (!TextUtils.isEmpty(destPositionId)) {
                payload.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), destPositionId);
            }
            if (!TextUtils.isEmpty(remark)) {
                payload.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), remark);
            }
            if (!TextUtils.isEmpty(info.getEcpmSource())) {
                payload.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), info.getEcpmSource());
            }
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getCpTimeKey());
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getPredictEcpm());
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getFloorEcpm());
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.getPredictId());
            if (info.getCrowdStatus() != null) {
                payload.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), info.getCrowdStatus());
            }
            // -1 marks an unset value
            if (info.getFinalEcpm() != -1.0d) {
                payload.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), info.getFinalEcpm());
            }
            if (!TextUtils.isEmpty(geoData)) {
                payload.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), geoData);
            }
            // Both cache flags are always written, whether true or false.
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.isConfigFromCache());
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), info.isCached());
            putExtras(payload, info);
            getInstance().saveEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}), payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Produces the final record that is sent. It starts from a copy of commonFields, made by the
     * JSONObject(Map) constructor, then adds the current network type, city and timestamp, merges
     * the caller's fields, and finally sets two network keys and a fixed true flag. With the debug
     * config on, it also logs the result under eventKey. Throws JSONException to saveEvent and
     * saveLocal, which drop the event.
     */
    private JSONObject buildPayload(String eventName, JSONObject extra) throws JSONException {
        // A copy is made, so the unmodifiable commonFields map is never written to.
        JSONObject payload = new JSONObject(this.commonFields);
        // Network type is read for each event, not cached like the device parameters.
        String networkType = NetworkTypeHelper.getNetworkTypeName(SdkFacade.getAppContext());
        payload.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), networkType);
        // getService is used without a null check here, unlike putBaseParams, so UserService must
        // be registered. A null UserInfo leaves the city value null.
        UserInfo userInfo = ServiceLocator.getService(UserService.class).getUserInfo();
        String city = userInfo != null ? userInfo.getCurrentCity() : null;
        payload.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), city);
        // Timestamp.toString gives the JDBC form yyyy-mm-dd hh:mm:ss.fffffffff for the current
        // instant.
        payload.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), new Timestamp(System.currentTimeMillis()).toString());
        // The caller's fields are merged after the device and per-call values but before the three
        // puts below, so only those three are put after the merge.
        JsonReportUtils.copyJson(extra, payload);
        // Boolean computed by comparing the network type name with a decoded constant. networkType
        // is the receiver, so a null name would fail here.
        payload.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), networkType.equals(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        payload.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), networkType);
        payload.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        // Debug output only. Event names that start with a decoded prefix log just the caller's
        // fields, while all others log the whole merged payload.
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

    /**
     * Public access to the holder's single instance. The first call triggers construction and the
     * device-parameter capture.
     */
    public static EventReporter getInstance() {
        return SingletonHolder.getInstance();
    }



   // ==== Public Reporting Methods ====

   public static void sendSessionInfo(AdPositionInfo posInfo) {
      // Records position id and type, the position count from AdConfigManager and the app id from
      // the SDK config. posInfo is not null-checked, and putExtras reads from it after the catch,
      // so it must be non-null.
      JSONObject data = new JSONObject();
      try {
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
               posInfo.getPositionId());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
               posInfo.getAdPositionType());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
               AdConfigManager.sharedInstance().getPositionCount());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
               SdkFacade.getConfig().getAppId());
      } catch (JSONException e) {
         e.printStackTrace();
      }

      // Runs after the catch, so the extras are merged and the record saved even if a put failed.
      putExtras(data, posInfo);

      EventReporter.getInstance().saveEvent(
            StringDecoder.decode(new byte[]{}, new byte[]{}), data);
   }

   /**
    * Forwards to reportDetailEvent: eventKey becomes the remark, source the rule result, errorInfo
    * the destination position id, and geoData is null. The eventKey parameter hides the static
    * eventKey field inside this method.
    */
   public static void sendEvent(AdPositionInfo posInfo, String eventKey, int source, String errorInfo) {
      reportDetailEvent(posInfo, eventKey, source, errorInfo, null);
   }

   /** 会话开始：给会话一个 ID，记下它的开始 */
   public static void reportStart(AdReport report) {
      // A new random UUID is assigned on each call and stays on the AdReport. reportSession and
      // reportAd write getSessionId through commonReport, so they carry this id only if
      // reportStart ran on the same report object first.
      report.setSessionId(java.util.UUID.randomUUID().toString());
      sendLogEntry(report);
   }

   /**
    * Writes only the ad id, source and timestamp from the AdReport and stores them through
    * saveLocal, even after a failed put.
    */
   public static void sendLogEntry(AdReport log) {
      JSONObject data = new JSONObject();
      try {
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), log.getAdId());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), log.getSource());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), log.getTimestamp());
      } catch (JSONException e) {
         e.printStackTrace();
      }

      EventReporter.getInstance().saveLocal(
            StringDecoder.decode(new byte[]{}, new byte[]{}), data);
   }

   /** Compact report; does nothing for a null position. */
   public static void sendFullReportUnused(AdPositionInfo posInfo) {
      // Bid record that also stores the result of posInfo.copy() and the request duration. A null
      // position sends nothing.
      if (posInfo == null) return;
      JSONObject data = new JSONObject();
      try {
         fillCommonFields(posInfo, data);
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getBidSuccess());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getEcpmLevelKey());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getFloorEcpm());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.copy());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getRequestDuration());
         putExtras(data, posInfo);
         EventReporter.getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   /** Full report with the three given timestamps. */
   public static void sendFullReport(AdPositionInfo posInfo,
                                     long loadStartMs,
                                     long loadEndMs,
                                     long showTimeMs) {
      // Broad position record with the three caller timestamps. It is assembled from
      // putBaseParams, both putOptionalFields overloads and many explicit fields. There is no null
      // check, so posInfo must be non-null. When a key repeats, the last put wins, because
      // JSONObject.put replaces.
      JSONObject data = new JSONObject();
      try {
         putBaseParams(posInfo, data);
         // The three-argument overload runs early with the cache-hit type included. The
         // two-argument one runs again near the end.
         putOptionalFields(data, posInfo, true);

         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getPredictEcpmMapText());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getAdLevelKey());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getStgName());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getStgLevel());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getStgTitle());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getPredictGroup());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getAdPositionTypeName());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getLevelKey());

         // Unit 0 reports zero for both of the following values
         int unit = posInfo.getEcpmLimit();
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), unit);
         // Example: an ECPM limit of 0 writes 0 under both keys, while a limit of 5 writes the
         // actual bid and floor ECPM.
         if (unit == 0) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
         } else {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getBidEcpm());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getFloorEcpm());
         }

         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getBidSuccess());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getEcpmLevelKey());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getRankKey());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getPriority());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getCrowdFlag());

         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadStartMs);
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadEndMs);
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), showTimeMs);

         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getAdPositionType());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getShowLimit());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getCrowdIndex());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getBidEcpm());

         // -1 means no strategy score, so the key is omitted. The cache start time below uses the
         // same sentinel.
         if (posInfo.getStrategyScore() != -1D) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getStrategyScore());
         }
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getPredictEcpmRaw());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getConfigLoadedTime());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getReportTime());

         if (posInfo.getCacheStartTime() != -1D) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getCacheStartTime());
         }
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getCacheEndTime());

         // A non-positive loaded age is left out.
         if (posInfo.getAdLoadedAge() > 0) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getAdLoadedAge());
         }
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getAutoStrategyMode());

         if (!TextUtils.isEmpty(posInfo.getCpStgNameKey())) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getCpStgNameKey());
         }
         if (posInfo.getStgTypeList() != null && posInfo.getStgTypeList().size() > 0) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getStgTypeList());
         }
         if (posInfo.getStgIdList() != null && posInfo.getStgIdList().size() > 0) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getStgIdList());
         }
         if (!TextUtils.isEmpty(posInfo.getShowLimitKey())) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getShowLimitKey());
         }

         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getPredictEcpm());
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.isUsePresetCache());

         if (!TextUtils.isEmpty(posInfo.getEcpmHistory())) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getEcpmHistory());
         }

         if (!TextUtils.isEmpty(posInfo.getPredictId())) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getPredictId());
         }
         if (posInfo.getLoadStartTime() != null) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getLoadStartTime());
         }
         if (posInfo.getCrowdStatus() != null) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getCrowdStatus());
         }
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getConfigLoadDuration());
         if (posInfo.getLoadStartTime() != null) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posInfo.getLoadStartTime());
         }
         data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigStore.getCachedId());

         // Repeats the name key and the two lists that were written above; the values are the
         // same, so the repeated puts only rewrite them.
         putOptionalFields(data, posInfo);
         putExtras(data, posInfo);

         EventReporter.getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }


    /**
     * Collects device and app properties once for commonFields. These are OS version,
     * manufacturer, brand, model, app version, screen size, environment name and fixed values.
     * Several values are stored under two keys each. A missing package info leaves out the version
     * keys without failing. Returns an unmodifiable map, so later code can only copy it.
     */
    private Map<String, Object> buildDeviceParams() {
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String osType = StringDecoder.decode(new byte[]{}, new byte[]{});
        String osVersion = Build.VERSION.RELEASE;
        // A null OS release is replaced with a decoded fallback, for both OS keys.
        params.put(osType, osVersion == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : osVersion);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                osVersion == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : osVersion);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonReportUtils.getManufacturer());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonReportUtils.getManufacturer());


        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND);
        String deviceModel = Build.MODEL;
        // An empty or null model gets a decoded fallback; otherwise surrounding whitespace is
        // trimmed.
        if (TextUtils.isEmpty(deviceModel)) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceModel.trim());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceModel.trim());
        }
        // Any failure looking up the app's own package is ignored, so the version keys can be
        // absent from every later payload.
        try {
            PackageInfo packageInfo = SdkFacade.getAppContext().getPackageManager().getPackageInfo(SdkFacade.getAppContext().getPackageName(), 0);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionCode);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
        } catch (Exception ignored) {
        }

        // The DisplayMetrics size is the starting value. It stays in use if the API level is below
        // 17 or if the window manager path throws.
        DisplayMetrics displayMetrics = SdkFacade.getAppContext().getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        try{
            WindowManager windowManager = (WindowManager) SdkFacade.getAppContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = windowManager.getDefaultDisplay();
            // The rotation is handed to JsonReportUtils with the width and height, and those
            // helpers decide how the pair is oriented for each of the two key pairs.
            int surfaceRotation = display.getRotation();
            // Prefer the real screen size, including system decorations, where available
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point size = new Point();
                display.getRealSize(size);
                width = size.x;
                height = size.y;
            }
            // Four size keys are filled from the same rotation, width and height through
            // chooseDefault and chooseAlternate.
            params.put(StringDecoder.decode(new byte[]{9, 69, 81, 75, 93, 84, 88, 105, 69, 91, 73, 66, 90}, new byte[]{}),
                    JsonReportUtils.chooseDefault(surfaceRotation , width , height));
            params.put(StringDecoder.decode(new byte[]{9, 69, 81, 75, 93, 84, 88, 105, 90, 87, 68, 81, 90, 77}, new byte[]{}),
                    JsonReportUtils.chooseAlternate(surfaceRotation , width , height));
            params.put(StringDecoder.decode(new byte[]{85, 91, 109, 74, 91, 67, 83, 83, 92, 109, 90, 95, 86, 77, 80}, new byte[]{}),
                    JsonReportUtils.chooseDefault(surfaceRotation , width , height));
            params.put(StringDecoder.decode(new byte[]{85, 91, 109, 74, 91, 67, 83, 83, 92, 109, 69, 83, 91, 94, 80, 69}, new byte[]{}),
                    JsonReportUtils.chooseAlternate(surfaceRotation , width , height));
        } catch (Exception e) {
            // Fallback when the window manager path throws: the raw DisplayMetrics width and
            // height are stored without any rotation handling.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(width));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(height));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(width));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(height));
        }
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getEnvName());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30310);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Read-only view, since every payload starts from a copy of this map.
        return Collections.unmodifiableMap(params);
    }

    /**
     * Bid record with the AdPositionInfo.PRIORITY_MID constant and an optional load start time. A
     * null position sends nothing.
     */
    public static void reportFull2(AdPositionInfo adPositionInfo) {
        if (null == adPositionInfo) {
            return;
        }
        JSONObject event = new JSONObject();
        try {
            fillCommonFields(adPositionInfo, event);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getBidSuccess());
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getEcpmLevelKey());
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getFloorEcpm());
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPredictId());
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdPositionInfo.PRIORITY_MID);
            if (null != adPositionInfo.getLoadStartTime()) {
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getLoadStartTime());
            }
            putExtras(event, adPositionInfo);
            getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Common fields and extras only, under its own event name.
     */
    public static void reportBasic3(AdPositionInfo adPositionInfo) {
        if (null == adPositionInfo) {
            return;
        }
        JSONObject event = new JSONObject();
        fillCommonFields(adPositionInfo, event);
        putExtras(event, adPositionInfo);
        getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
    }




    /**
     * 补充基础参数
     */
    private static void putBaseParams(AdPositionInfo eventData, JSONObject payload) {
        // Writes the position identity, SDK and strategy flags, AB tag, configured ECPM floor,
        // user IP and city, and the strategy type list. fillCommonFields, reportSetupEvent,
        // reportFull and sendFullReport use it as their base. It catches its own JSONException and
        // leaves the payload partly filled.
        try {
            String customParam;
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getPositionCode());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getAdPosId());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getAdPosName());
            customParam = eventData.getVAdPosId();
            // Without a virtual position id, the regular ad position id and position id are
            // written under the two virtual keys. Otherwise the virtual id and virtual name are
            // used.
            if (TextUtils.isEmpty(customParam)) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getAdPosId());
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getPositionId());
            } else {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), customParam);
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getVAdPosName());
            }
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getPositionId());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getSdkVersion());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getAdSourceName());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getCrowdIndex());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getShowLimit());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.sharedInstance().getAbTag());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getConfig().getEcpmFloor());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getLevel());
            if (!TextUtils.isEmpty(eventData.getStgPredictKey())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getStgPredictKey());
            }
            if (!TextUtils.isEmpty(eventData.getCpAdPosId())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getCpAdPosId());
            }
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.isLocalStrategy());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getShowLimit());
            if (!TextUtils.isEmpty(eventData.getCpPredictKey())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getCpPredictKey());
            }
            // 额外参数
            UserService userService = ServiceLocator.getService(UserService.class);
            // Both the service and its user info may be missing, and in that case the IP and city
            // keys are simply not written. buildPayload writes a city again later.
            if (userService != null) {
                UserInfo userInfo = userService.getUserInfo();
                if (userInfo != null) {
                    String ip = userInfo.getCurrentIp();
                    String city = userInfo.getCurrentCity();
                    payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ip);
                    payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
                }
            }
            // The strategy type list is written unconditionally here, even when null or empty. The
            // two-argument putOptionalFields writes it only when non-empty.
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getStgTypeList());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查缓存值是否与给定字符串匹配
     */
    private static boolean matchesCachedValue(int errorCode, String cnrMsg) {
        // Decides whether a code and message pair passes the reportAdResult filter. A code missing
        // from errorMessages fails. A code whose stored message is empty matches any message. A
        // stored message without the separator must equal the given message exactly. One with the
        // separator is split into alternatives, and the pair passes if any alternative equals the
        // message.
        if (errorMessages.containsKey(errorCode)) {
            String cachedValue = errorMessages.get(errorCode);
            // This check comes before the comparisons, so an empty stored value never reaches
            // equals or split.
            if (TextUtils.isEmpty(cachedValue)) {
                return true;
            } else if (cachedValue != null) {
                // String.split treats its argument as a regular expression, so the decoded
                // separator is matched as a pattern, not as plain text.
                boolean containsSeparator = cachedValue.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!containsSeparator) {
                    return cachedValue.equals(cnrMsg);
                } else {
                    // Example: stored alternatives A and B joined by the separator accept message
                    // B and reject C. A null message never equals an alternative.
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
        // Serialises the object with fastjson, keeping the fields that JsonFieldFilter allows for
        // its runtime class. The result is reparsed as an org.json JSONObject because saveEvent
        // takes that type. A parse failure drops the event.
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
    private static void putOptionalFields(JSONObject payload, AdPositionInfo eventData) throws JSONException {
        // Adds the cp strategy name key and the two strategy lists, each only when non-empty.
        // Callers are reportSetupEvent, reportFull and sendFullReport.
        if (!TextUtils.isEmpty(eventData.getCpStgNameKey())) {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getCpStgNameKey());
        }
        if (eventData.getStgTypeList() != null && eventData.getStgTypeList().size() > 0) {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getStgTypeList());
        }
        if (eventData.getStgIdList() != null && eventData.getStgIdList().size() > 0) {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData.getStgIdList());
        }
    }

    /**
     * 事件保存到本地，特定事件同时发送
     */
    public void saveEvent(String eventType, JSONObject payload) {
        // Main send path: the record is finalised by buildPayload and reported through
        // EventReporter4. Two decoded event types are also sent to ExtraReporter with the same
        // final payload. A JSONException from buildPayload is swallowed, so the event is neither
        // reported nor forwarded.
        try {
            JSONObject finalPayload = buildPayload(eventType, payload);

            // EventReporter4 always receives the event before the optional ExtraReporter send.
            EventReporter4.getInstance(SdkFacade.getAppContext()).report(eventType, finalPayload);

            // eventType is the receiver of equals, so it must be non-null.
            if (eventType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || eventType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ExtraReporter.getInstance().send(SdkFacade.getAppContext(), eventType, finalPayload);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Same as saveEvent without the ExtraReporter forwarding. Used by the AdReport, simple, pair
     * and status reports.
     */
    public void saveLocal(String eventType, JSONObject payload) {
        try {
            JSONObject finalPayload = buildPayload(eventType, payload);
            EventReporter4.getInstance(SdkFacade.getAppContext()).report(eventType, finalPayload);
        } catch (JSONException e) {
        }
    }

    public static void logEvent(AdPositionInfo eventData) {

    }

    /**
     * Private so the holder is the only source of instances.
     */
    private EventReporter() {
    }

}
