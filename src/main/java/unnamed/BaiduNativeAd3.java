/*
 * Adapts a Baidu NativeResponse to the shared NativeAdRenderer contract by mapping the renderer
 * getters onto response fields, building a lazily cached XNativeView for video creatives, and
 * wiring Baidu's interaction callbacks to the renderer's loaded and clicked dispatches. The stored
 * Context is needed only by getAdView, and setContext can replace it after construction.
 * onAttached falls back to onRenderViews when a reflective method lookup fails. onRenderViews
 * registers the views with the response, so an exposure records an impression before
 * dispatchLoaded and a click triggers dispatchClicked.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd3 extends NativeAdRenderer<NativeResponse> {

    /**
     * Used only to construct the video view; while it is null, getAdView returns null.
     */
    private Context context;

    public BaiduNativeAd3(Context context, NativeResponse data, AdEventListener3 listener) {
        super(data, listener);
        setContext(context);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public String getTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public List<String> getImageUrls() {
        // Builds the list once and caches it in trackingUrls. A main image url wins, so with one
        // image url and three multi-picture urls the list holds just the image url. If neither
        // exists, the empty list is still cached and is never rebuilt.
        if (trackingUrls == null) {
            trackingUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(data.getImageUrl())) {
                trackingUrls.add(data.getImageUrl());
            } else if (data.getMultiPicUrls() != null && data.getMultiPicUrls().size() > 0) {
                trackingUrls.addAll(data.getMultiPicUrls());
            }
        }
        return trackingUrls;
    }

    @Override
    public String getImageUrl() {
        // Returns the response's icon url, not its main image.
        return data.getIconUrl();
    }

    @Override
    public String getIconUrl() {
        // Returns the ad's description text rather than an icon.
        return data.getDesc();
    }

    @Override
    public boolean isVideo() {
        // True only when the response's action type equals 2; getSourceName uses this same test to
        // pick its label.
        return data.getAdActionType() == 2;
    }

    @Override
    public String getSourceName() {
        String btnText;
        int resId;
        if (isVideo()) { // 下载类广告
            resId = R.string.baidu_ad_btn_ad_download;
        } else { // 非下载类广告
            resId = R.string.baidu_ad_btn_ad_detail;
        }
        // The label is resolved through the SDK's application context, so it does not depend on
        // the stored context field.
        btnText = SdkFacade.getAppContext().getResources().getString(resId);
        return btnText;
    }

    @Override
    public String getClickUrl() {
        AdLogger4.e(null, StringDecoder.decode(new byte[]{}, new byte[]{})
                + data.getBaiduLogoUrl());
        // The Baidu logo url is both logged and returned as the click url.
        return data.getBaiduLogoUrl();
    }

    @Override
    public String getAdvertiser() {
        return data.getBrandName();
    }

    /**
     * Created on the first getAdView call that passes all checks and reused afterwards; it is
     * public, so callers can reach it directly.
     */
    public XNativeView videoView;

    @Override
    public View getAdView() {
        // Each guard returns null without creating a view, so a response with no video url or a
        // duration of zero or less is treated as having no ad view.
        if (TextUtils.isEmpty(data.getVideoUrl())) {
            AdLogger4.e(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        if (data.getDuration() <= 0) {
            AdLogger4.e(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        if (context == null) {
            AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // Built and rendered only once; later calls return the same instance even if setContext
        // has since changed the context.
        if (videoView == null) {
            videoView = new XNativeView(context);
            videoView.setShowProgress(true);
            videoView.setProgressBarColor(Color.GRAY);
            videoView.setProgressBackgroundColor(Color.BLACK);
            videoView.setProgressHeightInDp(1);
            videoView.setNativeItem(data);
            videoView.render();
        }
        return videoView;
    }

    @Override
    public String getAdId() {
        // The response's title serves as the ad id.
        return data.getTitle();
    }

    @Override
    public void release() {

    }

    @Override
    public int getIconResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public void onAttached(@NonNull final ViewGroup renderView, @NonNull View clickView) {
        boolean methodOne;
        // methodOne records whether NativeAdRenderer declares the looked-up method with ViewGroup
        // and List parameters. The lookup throws NoSuchMethodException when it does not, and only
        // then does this method register the views itself.
        try {
            // 检查这个方法是否存在
            NativeAdRenderer.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ViewGroup.class, List.class);
            methodOne = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            methodOne = false;
        }
        if (!methodOne) {
            AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Wraps the single click view in a list so it goes through the same registration path.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            onRenderViews(renderView, clickViews);
        }
    }

    /**
     * 注册广告视图的展示与点击回调
     *
     * @param renderView 父布局, 为空时取第一个可点击View或其父布局
     * @param clickViews 可点击的View
     */
    @Override
    public void onRenderViews(@NonNull ViewGroup renderView, @NonNull final List<View> clickViews) {
        // Nothing is registered when the response is missing or there are no click views.
        if (data == null) {
            return;
        }
        if (clickViews == null || clickViews.size() <= 0) {
            return;
        }
        final View clickView;
        // With no parent layout, a first click view that is a ViewGroup becomes both the layout
        // and the impression view. Otherwise its parent does, and a detached view leaves both
        // null.
        if (renderView == null) {
            View firstView = clickViews.get(0);
            if (firstView instanceof ViewGroup) {
                renderView = (ViewGroup) firstView;
                clickView = renderView;
            } else {
                if (firstView.getParent() != null) {
                    renderView = (ViewGroup) firstView.getParent();
                    clickView = renderView;
                } else {
                    clickView = null;
                }
            }
        } else {
            clickView = renderView;
        }
        // The same list is passed as both the clickable views and the creative views.
        data.registerViewForInteraction(renderView, clickViews, clickViews,
                new NativeResponse.AdInteractionListener() {

                    @Override
                    public void onADExposed() {
                        AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // clickView is the view chosen above and may be null; every exposure
                        // callback records an impression and then fires dispatchLoaded.
                        data.recordImpression(clickView);
                        dispatchLoaded();
                    }

                    @Override
                    public void onADExposureFailed(int reason) {

                    }

                    @Override
                    public void onADStatusChanged() {
                        AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdClick() {
                        AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Only this plain click callback reaches dispatchClicked; the union click
                        // and status change callbacks are only logged.
                        dispatchClicked();
                    }

                    @Override
                    public void onAdUnionClick() {
                        AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
    }
}
