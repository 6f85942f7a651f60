/*
 * Controls a splash ad built on the unified native controller. When params supply a container,
 * each createLossListener call wraps it in a new SplashAdLayout and records that layout as
 * splashView; otherwise the parent's holder is used. The recorded layout's animator is cancelled
 * when it is replaced and again on destroy.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAd2 extends UnifiedNativeAdController {
    private SplashAdLayout splashView;

    public SplashAd2(Context context, AdRequest2 adSlot, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventCallback, ListItemState container, String requestId) {
        super(context, adSlot, positionConfigItem, adEventCallback, container, requestId);
    }

    @Override
    public NativeAdViewHolder createLossListener(NativeAdViewHolder adHolder) {
        ViewGroup container = params == null ? null : params.getContainer();
        if (container == null) {
            return super.createLossListener(adHolder);
        }

        SplashAdLayout splashAdLayout = new SplashAdLayout(context, container);
        // Cancel the previous layout's animator before dropping the only reference to it here.
        if (splashView != null) {
            splashView.cancelAnimator();
        }
        splashView = splashAdLayout;
        return splashAdLayout;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void destroy() {
        super.destroy();

        if (splashView != null) {
            splashView.cancelAnimator();
            splashView = null;
        }
    }
}
