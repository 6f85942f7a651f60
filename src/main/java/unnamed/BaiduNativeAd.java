/*
 * Adapts a Baidu NativeResponse to the NativeAdRenderer contract. The getters pass the response's
 * title, brand, image and logo fields through. getAdView builds one XNativeView from the cached
 * context and renders it. onRenderViews registers the container and clickable views with the SDK,
 * then forwards its click and exposure callbacks as dispatchClicked and dispatchLoaded; an
 * exposure also records an impression on the chosen view. onAttached falls back to onRenderViews,
 * with the ad view as the only clickable view, when a reflective lookup on NativeAdRenderer fails.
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

/**
 * 描述：百度自渲染广告
 **/
public class BaiduNativeAd extends NativeAdRenderer<NativeResponse> {

    /**
     * 因为百度生成广告布局需要上下文, 所以这里直接缓存了上下文作为SDK的适配
     */
    private Context context;
    /**
     * Created on the first getAdView call and returned by every later call, so the ad is rendered
     * once per instance.
     */
    private XNativeView nativeView;

    public BaiduNativeAd(Context context, NativeResponse data, AdEventListener3 adEventListener) {
        super(data, adEventListener);
        setContext(context);
    }

    @Override
    public int getIconResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public String getTitle() {
        return data.getTitle();
    }

    @Override
    public List<String> getImageUrls() {
        // Fills the trackingUrls field, which is declared outside this class, once and returns
        // that same list afterwards. The single image URL wins, and the multi-picture list is used
        // only when it is empty. If neither is present an empty list is cached, so later calls do
        // not recheck the response.
        if (trackingUrls == null) {
            trackingUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(data.getImageUrl())) {
                trackingUrls.add(data.getImageUrl());
            } else if (data.getMultiPicUrls() != null
                    && data.getMultiPicUrls().size() > 0) {
                trackingUrls.addAll(data.getMultiPicUrls());
            }
        }
        return trackingUrls;
    }

    @Override
    public View getAdView() {
        // Without a context no XNativeView can be built, so this logs and returns null instead of
        // a view.
        if (context == null) {
            AdLogger4.log(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            // 进度条设置
            nativeView.setShowProgress(true);  // 是否显示进度条
            nativeView.setProgressBarColor(Color.GRAY);  // 进度条颜色
            nativeView.setProgressBackgroundColor(Color.BLACK);  // 进度条背景色
            nativeView.setProgressHeightInDp(1);  // 进度条高度, 单位是dp

            // The response must be attached before render() so the view has an ad to draw.
            nativeView.setNativeItem(data);
            // 渲染广告
            nativeView.render();
        }
        return nativeView;
    }

    @Override
    public void release() {
    }

    @Override
    public String getIconUrl() {
        return data.getDesc();
    }

    @Override
    public void onAttached(@NonNull final ViewGroup container, @NonNull final View adView) {
        boolean onRenderViewExist = false;
        // Looks up a method by a decoded name taking (ViewGroup, List), using getDeclaredMethod,
        // so only methods declared directly on NativeAdRenderer are found, not inherited ones.
        try {
            // 检查父类中的渲染方法是否存在
            NativeAdRenderer.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ViewGroup.class, List.class);
            onRenderViewExist = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // When the lookup fails, the ad view itself becomes the single clickable view and
        // registration goes through onRenderViews directly. When it succeeds, nothing more happens
        // here.
        if (!onRenderViewExist) {
            AdLogger4.log(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(adView);
            onRenderViews(container, clickableViews);
        }
    }

    @Override
    public String getAdvertiser() {
        return data.getBrandName();
    }

    @Override
    public boolean isVideo() {
        // Only action type 2 counts as video, and that choice also picks the button text in
        // getSourceName.
        return data.getAdActionType() == 2;
    }

    @Override
    public String getSourceName() {
        // Reads resources through the SDK's application context rather than the cached context, so
        // this does not depend on what setContext was given.
        return SdkFacade.getAppContext().getResources().getString(
                isVideo() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail);
    }

    @Override
    public String getAdId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRenderViews(@NonNull final ViewGroup container, @NonNull final List<View> clickableViews) {
        // Nothing is registered without a response or without at least one clickable view.
        if (data == null) {
            return;
        }
        if (clickableViews == null || clickableViews.size() <= 0) {
            return;
        }

        ViewGroup containViewGroup = container;
        View impressionView = container;
        // With no container, the first clickable view stands in: the view itself if it is a
        // ViewGroup, else its parent, else null. That same view then serves as both the
        // registration container and the impression view.
        if (container == null) {
            // 尝试获取点击view的父级作为展示view
            View clickableView = clickableViews.get(0);
            if (clickableView instanceof ViewGroup) {
                impressionView = clickableView;
            } else if (clickableView.getParent() != null) {
                impressionView = (View) (clickableView.getParent());
            } else {
                impressionView = null;
            }
            containViewGroup = (ViewGroup) impressionView;
        }
        final View exposedView = impressionView;

        // The clickable list is passed for both list arguments of the SDK call.
        data.registerViewForInteraction(containViewGroup,
                clickableViews, clickableViews, new NativeResponse.AdInteractionListener() {
                    @Override
                    public void onAdClick() {
                        AdLogger4.log(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        dispatchClicked();
                    }

                    @Override
                    public void onADExposureFailed(int i) {
                    }

                    @Override
                    public void onADStatusChanged() {
                    }

                    @Override
                    public void onADExposed() {
                        AdLogger4.log(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Records the impression on the view chosen above before telling listeners
                        // the ad is loaded.
                        data.recordImpression(exposedView);
                        dispatchLoaded();
                    }

                    @Override
                    public void onAdUnionClick() {
                    }
                });
    }

    @Override
    public String getImageUrl() {
        return data.getIconUrl();
    }

    @Override
    public String getClickUrl() {
        return data.getBaiduLogoUrl();
    }
}
