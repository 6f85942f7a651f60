/*
 * Carries the settings for one ad request as plain mutable fields: setters fill them in before the
 * builder is handed on, and getters read them back. Nothing is checked or copied; each value is
 * stored exactly as given.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import org.json.JSONObject;

/**
 * 一次广告请求的参数（广告位、容器、上下文、监听），交给 AdService.createAdController
 */
public class AdRequestBuilder {
    private String posId;
    private String appId;
    private Context context;
    private ViewGroup container;
    private boolean bannerMode;
    private String sourceTag;
    private String businessAppExitScene;
    private String textValue;
    private AdEventListener eventListener;
    /** 接入方自定义的信息流样式 */
    private AdViewFactory2 viewFactory;
    private boolean pinned;
    private boolean bidding;
    /** 展示时带上的附加参数 */
    private JSONObject extras;
    /** 展示后由返回键关掉广告页 */
    private boolean autoShow;
    /** 正在由返回键关掉广告页 */
    private boolean dismissing;

    public String getPosId() { return posId; }

    public void setPosId(String posId) { this.posId = posId; }

    /**
     * Writes the same field as setPosId, so whichever of the two is called last wins.
     */
    public void setSlotId(String posId) { setPosId(posId); }

    public void setAppId(String appId) { this.appId = appId; }

    public Context getContext() { return context; }

    public void setContext(Context context) { this.context = context; }

    /**
     * An Activity is a Context, so it goes into the same field that getContext returns; the later
     * of setContext and setActivity wins.
     */
    public void setActivity(Activity activity) { setContext(activity); }

    public ViewGroup getContainer() { return container; }

    public void setContainer(ViewGroup container) { this.container = container; }

    public void setBannerMode(boolean bannerMode) { this.bannerMode = bannerMode; }

    public String getSourceTag() { return sourceTag; }

    public void setSourceTag(String sourceTag) { this.sourceTag = sourceTag; }

    public void setBusinessAppExitScene(String businessAppExitScene) { this.businessAppExitScene = businessAppExitScene; }

    public void setTextValue(String textValue) { this.textValue = textValue; }

    public AdEventListener getEventListener() { return eventListener; }

    public void setEventListener(AdEventListener eventListener) { this.eventListener = eventListener; }

    public AdViewFactory2 getViewFactory() { return viewFactory; }

    public boolean getPinned() { return pinned; }

    public boolean getBidding() { return bidding; }

    public JSONObject getExtras() { return extras; }

    public boolean getAutoShow() { return autoShow; }

    public void setDismissing(boolean dismissing) { this.dismissing = dismissing; }
}
