/*
 * Mutable record of one position load session. Setters fill it, and the getters let reporting code
 * read it under the names it expects; several getters are aliases of one field. Setters with empty
 * bodies take a value and discard it. Network type and music volume are not stored but read from
 * the device on every call.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 广告位一次加载会话的上报数据：AdPositionLoader 填写，EventReporter 读取上报（没有上报字段读取的几项只接收、不保存）
 */
public class AdReport {
    private String positionId;
    private String sessionId;
    private String source;
    private String slotId;
    private String message;
    private String autoStrategyId;
    private int autoMode;
    private int priorityS;
    /**
     * Starts at -1, so a session that never received a result reads -1 rather than 0.
     */
    private int resultCode = -1;
    private int requestResult;
    private int placementMode;
    private int errorCode;
    private long loadStartTime;
    private long startUptime;
    private long requestTime;
    /**
     * Boxed, so null means no first load time was recorded.
     */
    private Long firstLoadTime;
    /**
     * Starts at -1.0, so an unset price can be told apart from a real price of 0.
     */
    private double ecpmValue = -1.0;
    private int adPositionType;
    private String stgName;
    private String crowdId;
    // 会话内的应用、广告与来源数据
    private long appActiveTime;
    private int adNum;
    private int btBtNum;
    private int currentLevel;
    private int status;
    private int retryCount;
    private String primaryInfo;
    private String secondaryInfo;
    private String sourceId;
    private String sourceType;
    private String sourceAdId;
    private String targetId;
    private String targetAdId;
    private String extraInfo;
    private String traceId;
    private String reportId;
    private JSONObject reportData;

    public void setPositionId(String positionId) { this.positionId = positionId; }
    public String getPositionIdValue() { return positionId; }
    /**
     * getPositionIdValue, getAdId and getAdSlotId all return positionId.
     */
    public String getAdId() { return positionId; }
    public String getAdSlotId() { return positionId; }
    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    /**
     * The request ID is the session ID.
     */
    public String getRequestId() { return sessionId; }
    public void setSource(String source) { this.source = source; }
    public String getSource() { return source; }
    public void setSlotId(String slotId) { this.slotId = slotId; }
    public String getSlotId() { return slotId; }
    /**
     * The request key is slotId.
     */
    public String getRequestKey() { return slotId; }
    public void setHint(String hint) { }
    public void setMessage(String message) { this.message = message; }
    public String getErrorMessage() { return message; }
    public void setAutoStrategyId(String autoStrategyId) { this.autoStrategyId = autoStrategyId; }
    public String getStrategyId() { return autoStrategyId; }
    public void setAutoStrategyType(int autoStrategyType) { }
    public void setAutoMode(int autoMode) { this.autoMode = autoMode; }
    /**
     * getMode returns autoMode, and getPriority below returns priorityS.
     */
    public int getMode() { return autoMode; }
    public void setPriorityS(int priorityS) { this.priorityS = priorityS; }
    public int getPriority() { return priorityS; }
    public void setResultCode(int resultCode) { this.resultCode = resultCode; }
    public int getResult() { return resultCode; }
    public void setRequestResult(int requestResult) { this.requestResult = requestResult; }
    public int getRequestResult() { return requestResult; }
    public void setChainStatus(int chainStatus) { }
    public void setPlacementMode(int placementMode) { this.placementMode = placementMode; }
    public int getPlacementMode() { return placementMode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public int getErrorCode() { return errorCode; }
    public void setErrorType(int errorType) { }
    public void setResponseCode(int responseCode) { }
    public void setLoadSuccess(boolean loadSuccess) { }
    public void setFromCache(boolean fromCache) { }
    public void setLoadStartTime(long loadStartTime) { this.loadStartTime = loadStartTime; }
    /**
     * getLoadTime returns the start time, not a duration.
     */
    public long getLoadTime() { return loadStartTime; }
    public void setStartUptime(long startUptime) { this.startUptime = startUptime; }
    public long getTimestamp() { return startUptime; }
    public void setRequestTime(long requestTime) { this.requestTime = requestTime; }
    public long getRequestTime() { return requestTime; }
    /**
     * getEndTime and getRequestTime both return requestTime, which getDuration below treats as the
     * end. Example: a start of 1000 and an end of 1600 give 600. A zero start, or an end not after
     * the start, gives 0.
     */
    public long getEndTime() { return requestTime; }
    /** 会话开始到结束的总耗时 */
    public long getDuration() { return startUptime > 0 && requestTime > startUptime ? requestTime - startUptime : 0; }
    public void setFirstLoadTime(Long firstLoadTime) { this.firstLoadTime = firstLoadTime; }
    public Long getFirstLoadTime() { return firstLoadTime; }
    public void setBidEcpmValue(double bidEcpmValue) { }
    public void setFloorEcpm(double floorEcpm) { }
    public void setEcpmValue(double ecpmValue) { this.ecpmValue = ecpmValue; }
    public double getEcpm() { return ecpmValue; }
    /**
     * Rounds half up to two places and prints without an exponent: 12.345 gives "12.35" and 3
     * gives "3.00". A NaN or infinite price makes BigDecimal.valueOf throw NumberFormatException.
     */
    public String formatEcpm(double ecpm) { return BigDecimal.valueOf(ecpm).setScale(2, RoundingMode.HALF_UP).toPlainString(); }
    public void setPredictIdKey(String predictIdKey) { }
    public void setEcpmTitle(String ecpmTitle) { }
    public void setAdPosName(String adPosName) { }
    public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
    /**
     * getAdType returns adPositionType.
     */
    public int getAdType() { return adPositionType; }
    public void setAdPositionTypeName(String adPositionTypeName) { }
    public void setVAdPosId(String vAdPosId) { }
    public void setVadPosName(String vadPosName) { }
    public void setStgId(String stgId) { }
    public void setStgName(String stgName) { this.stgName = stgName; }
    /**
     * getLevelName returns stgName, and getGroupId returns crowdId.
     */
    public String getLevelName() { return stgName; }
    public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
    public String getGroupId() { return crowdId; }
    public void setDeviceInfo(JSONObject deviceInfo) { }

    public long getAppActiveTime() { return appActiveTime; }
    /**
     * Read through SdkFacade's app context on each call, so it gives the network at read time, not
     * at load time.
     */
    public String getOutNetType() { return DeviceInfo.getNetworkType(SdkFacade.getAppContext()); }
    public int getAdNum() { return adNum; }
    public int getBtBtNum() { return btBtNum; }
    public String getPrimaryInfo() { return primaryInfo; }
    public String getSecondaryInfo() { return secondaryInfo; }
    /**
     * Always the music stream constant, which fits as the argument to getMusicVolume.
     */
    public int getMusicVolumeType() { return AudioManager.STREAM_MUSIC; }
    public int getMusicVolume(int streamType) {
        AudioManager audio = (AudioManager) SdkFacade.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        // The current volume of the given stream, or -1 when the audio service is unavailable.
        return audio != null ? audio.getStreamVolume(streamType) : -1;
    }
    public int getCurrentLevel() { return currentLevel; }
    public int getStatus() { return status; }
    public int getRetryCount() { return retryCount; }
    public String getSourceId() { return sourceId; }
    public String getSourceType() { return sourceType; }
    public String getSourceAdId() { return sourceAdId; }
    public String getTargetId() { return targetId; }
    public String getTargetAdId() { return targetAdId; }
    public String getExtraInfo() { return extraInfo; }
    public String getTraceId() { return traceId; }
    public String getReportId() { return reportId; }
    public JSONObject getReportData() { return reportData; }
}
