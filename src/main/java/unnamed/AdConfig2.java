/*
 * Holds the settings of one ad source as a mutable bean: title, URL, price, priority, position and
 * app identifiers, source type, an enabled flag and a visibility flag. Each value is read and
 * written through plain getters and setters with no checks.
 */
package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

public class AdConfig2 {
    private String adTitle;
    private String adUrl;
    private double price;
    private int priority;
    private String posId;
    private String appId;
    private String appKey;
    private AdSourceType sourceType;
    /**
     * A Boolean wrapper rather than a primitive, so it stays null until setEnabled is called;
     * unboxing the result of getEnabled into a boolean would then throw NullPointerException.
     */
    private Boolean enabled;

    // 广告状态标识（0-默认，1-就绪，-1-无效）
    public interface Status {
        /**
         * Interface fields are implicitly public static final, so these int codes are compile-time
         * constants and are inlined into any code that reads them.
         */
        int INVALID = -1;
        int DEFAULT = 0;
        int READY = 1;
    }

    /**
     * Starts at zero on each new instance and has no accessor in this class.
     */
    private int retryCount = 0;

    // 可见性（true-可见，false-隐藏）
    private boolean visible = true;

    /**
     * Returns 0.0 when setPrice has never been called, since a double field defaults to zero.
     */
    public double getPrice() {
        return price;
    }

    public void setPosId(String adPosId) {
        this.posId = adPosId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Accepts null as well as true or false, giving three states.
     */
    public void  setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void  setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setSourceType(AdSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getPosId() {
        return posId;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Null until setSourceType is called.
     */
    public AdSourceType getSourceType() {
        return sourceType;
    }

    public int getPriority() {
        return priority;
    }
}
