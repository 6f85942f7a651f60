package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * 一次广告请求的参数（广告位、容器、上下文、监听），交给 AdService.createAdController
 */
public class AdRequestBuilder {
    private String positionId;
    private String appId;
    private Context context;
    private ViewGroup bannerContainer;
    private boolean bannerMode;
    private String sourceTag;
    private String businessAppExitScene;
    private String textValue;
    private AdEventListener listener;

    public String getPositionId() { return positionId; }

    public void setPositionId(String positionId) { this.positionId = positionId; }

    public void setAdPosition(String positionId) { setPositionId(positionId); }

    public void setSlotId(String positionId) { setPositionId(positionId); }

    public void setPosId(String positionId) { setPositionId(positionId); }

    public void setAppId(String appId) { this.appId = appId; }

    public Context getContext() { return context; }

    public void setContext(Context context) { this.context = context; }

    public void setActivity(Activity activity) { setContext(activity); }

    public ViewGroup getBannerContainer() { return bannerContainer; }

    public void setBannerContainer(ViewGroup bannerContainer) { this.bannerContainer = bannerContainer; }

    public void setContainer(ViewGroup container) { setBannerContainer(container); }

    public void setBannerMode(boolean bannerMode) { this.bannerMode = bannerMode; }

    public String getSourceTag() { return sourceTag; }

    public void setSourceTag(String sourceTag) { this.sourceTag = sourceTag; }

    public void setBusinessAppExitScene(String businessAppExitScene) { this.businessAppExitScene = businessAppExitScene; }

    public void setTextValue(String textValue) { this.textValue = textValue; }

    public AdEventListener getListener() { return listener; }

    public void setListener(AdEventListener listener) { this.listener = listener; }
}
