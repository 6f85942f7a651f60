/*
 * Mutable bean for one shown ad: where it was placed, which source served it, its price and its
 * ordering. Every field is a plain getter and setter pair, so nothing is validated. Fields never
 * set keep Java's defaults: null for strings and the source type, 0 for numbers, false for
 * bidding.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

/**
 * 一次展示的广告信息：广告位、广告源、类型与价格，用于上报 ecpm 和记录展示过的广告
 */
public class AdInfo3 {
    private String adId;
    private String positionId;
    private String placementId;
    private AInfoAdSourceType sourceType;
    private String sourceName;
    private String sourceId;
    private String platform;
    private String appKey;
    /**
     * Defaults to 0.0 when never set, which reads the same as a real zero price.
     */
    private double ecpm;
    private int priority;
    private int retryCount;
    private boolean bidding;

    public String getAdId() { return adId; }
    public void setAdId(String adId) { this.adId = adId; }
    public String getPositionId() { return positionId; }
    public void setPositionId(String positionId) { this.positionId = positionId; }
    public String getPlacementId() { return placementId; }
    public void setPlacementId(String placementId) { this.placementId = placementId; }
    public AInfoAdSourceType getSourceType() { return sourceType; }
    public void setSourceType(AInfoAdSourceType sourceType) { this.sourceType = sourceType; }
    /**
     * The fastjson annotation keeps this second getter of sourceType out of serialized output. As
     * a result, the source type is written only once, under sourceType, and not again as
     * adSourceType.
     */
    @JSONField(serialize = false)
    public AInfoAdSourceType getAdSourceType() { return sourceType; }
    public String getSourceName() { return sourceName; }
    public void setSourceName(String sourceName) { this.sourceName = sourceName; }
    public String getSourceId() { return sourceId; }
    public void setSourceId(String sourceId) { this.sourceId = sourceId; }
    public String getPlatform() { return platform; }
    public void setPlatform(String platform) { this.platform = platform; }
    public String getAppKey() { return appKey; }
    public void setAppKey(String appKey) { this.appKey = appKey; }
    public double getEcpm() { return ecpm; }
    public void setEcpm(double ecpm) { this.ecpm = ecpm; }
    public int getPriority() { return priority; }
    public void setPriority(int priority) { this.priority = priority; }
    public int getRetryCount() { return retryCount; }
    public void setRetryCount(int retryCount) { this.retryCount = retryCount; }
    /**
     * Named getBidding rather than isBidding. Bean tools that look for getX still see a bidding
     * property.
     */
    public boolean getBidding() { return bidding; }
    public void setBidding(boolean bidding) { this.bidding = bidding; }
}
