/*
 * Extends the base ad view so that clicking the ad container removes the ad from the screen and
 * reports it as closed. After the base rendering, the container is made visible and given a click
 * handler. The handler removes the parent module container when its class name matches one of four
 * names, then removes rootView. Finally it calls onAdClosed on the ad's listener and records the
 * click for analytics tracking.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 点击后移除广告视图并回调关闭的信息流布局
 */
public abstract class NativeBannerAdView extends BaseNativeAdView {

    public NativeBannerAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public void setNativeDate(NativeAdRenderer<?> ad) {
        super.setNativeDate(ad);

        View adView = getAdContainer();
        if (ad != null && adView != null) {
            adView.setVisibility(View.VISIBLE);
            adView.setOnClickListener(v -> handleAdClick(ad,v));
        }
    }

    @SensorsDataInstrumented
    private void handleAdClick(NativeAdRenderer<?> ad, View v) {
        ViewGroup moduleContainer = (ViewGroup) rootView.getParent();
        if (moduleContainer != null) {
            try {
                String parentClassName = moduleContainer.getClass().getName();
                if (StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(parentClassName)
                        || StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(parentClassName)
                        || StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(parentClassName)
                        || StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(parentClassName)) {
                    DislikeHelper.removeView(moduleContainer);
                }
            } catch (Exception e) {
            }
        }
        // Removal errors are ignored here and above, so the close callback and click tracking
        // still run.
        try {
            DislikeHelper.removeView(rootView);
        } catch (Exception e) {
        }

        AdEventListener3 adListener = ad.getListener();
        if (adListener != null) {
            adListener.onAdClosed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
