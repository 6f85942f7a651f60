/*
 * Wraps a NativeResponse from the ads SDK as a NativeAdRenderer, mapping its fields onto the
 * renderer's getters and binding its views for clicks and exposure. Views reach the SDK through
 * onRenderViews, which is called directly or from onAttached when a reflective check fails. SDK
 * callbacks then drive dispatchClicked and dispatchLoaded, and image URLs are worked out once and
 * kept in trackingUrls.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd2 extends NativeAdRenderer<NativeResponse> {

    public BaiduNativeAd2(NativeResponse data, AdEventListener3 listener) {
        super(data, listener);
    }


    @Override
    public int getIconResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public String getTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAdId() {
        return data.getTitle();
    }

    @Override
    public void onRenderViews(@NonNull ViewGroup clickView, @NonNull List<View> adViews) {
        // Nothing is registered without a response or at least one ad view, so an empty list is a
        // silent no-op.
        if (this.data == null || adViews == null || adViews.size() <= 0) {
            return;
        }
        // With no click container given, the first ad view is used when it is a ViewGroup;
        // otherwise its parent is cast to one, and a detached plain view leaves it null.
        if (clickView == null) {
            View firstView = adViews.get(0);
            if (firstView instanceof ViewGroup) {
                clickView = (ViewGroup) firstView;
            } else if (firstView.getParent() != null) {
                clickView = (ViewGroup) firstView.getParent();
            } else {
                clickView = null;
            }
        }
        // clickView is reassigned above, so it is not effectively final; this copy lets the
        // anonymous listener capture the chosen container.
        final View impressionView = clickView;
        data.registerViewForInteraction(
                clickView, adViews, adViews, new NativeResponse.AdInteractionListener() {
                    @Override
                    public void onAdUnionClick() {
                    }

                    @Override
                    public void onAdClick() {
                        // Only this callback reaches dispatchClicked; the union-click,
                        // exposure-failure and status callbacks do nothing.
                        AdLogger4.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        BaiduNativeAd2.this.dispatchClicked();
                    }

                    @Override
                    public void onADExposed() {
                        AdLogger4.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Exposure records the impression on the chosen container and then reports
                        // the ad through dispatchLoaded.
                        data.recordImpression(impressionView);
                        BaiduNativeAd2.this.dispatchLoaded();
                    }

                    @Override
                    public void onADExposureFailed(int reason) {
                    }

                    @Override
                    public void onADStatusChanged() {
                    }

                });
    }


    @Override
    public boolean isVideo() {
        // True only when the action type equals 2; getSourceName uses this to pick its label.
        return data.getAdActionType() == 2;
    }

    @Override
    public String getSourceName() {
        int typeRes;
        // Resolved on each call from the application context's resources: the download label when
        // isVideo holds, the detail label otherwise.
        if (isVideo()) {
            typeRes = R.string.baidu_ad_btn_ad_download;
        } else {
            typeRes = R.string.baidu_ad_btn_ad_detail;
        }
        return SdkFacade.getAppContext().getResources().getString(typeRes);
    }


    @Override
    public String getIconUrl() {
        return data.getDesc();
    }


    public static Object getResponse(BaiduNativeAd2 li) {
        return li.data;
    }


    @Override
    public String getImageUrl() {
        return data.getIconUrl();
    }


    @Override
    public String getAdvertiser() {
        return data.getBrandName();
    }

    @Override
    public String getClickUrl() {
        return data.getBaiduLogoUrl();
    }

    @Override
    public List<String> getImageUrls() {
        List<String> arrayList;

        // Built on the first call and cached, so later calls return the same list even if the
        // response changes. A single image URL wins over the multi-picture list; an empty image
        // URL with two multi-picture URLs gives a two-element list, and neither gives a cached
        // empty list.
        if (this.trackingUrls == null) {
            this.trackingUrls = new ArrayList<>();

            if (!TextUtils.isEmpty(data.getImageUrl())) {
                this.trackingUrls.add(data.getImageUrl());
            } else if (data.getMultiPicUrls() != null && data.getMultiPicUrls().size() > 0) {
                //添加信息流广告的图片信息
                this.trackingUrls.addAll(data.getMultiPicUrls());
            }
        }


        arrayList = this.trackingUrls;

        return arrayList;
    }

    @Override
    public void release() {

    }

    @Override
    public View getAdView() {
        //没有自定义渲染方式
        return null;
    }

    @Override
    public void onAttached(@NonNull ViewGroup clickView, @NonNull View renderingView) {
        boolean hasThreeViewMethod = false;
        try {
            Class<NativeAdRenderer> rendererClass = NativeAdRenderer.class;
            // getDeclaredMethod finds only methods declared on NativeAdRenderer itself, not
            // inherited ones, with this decoded name and (ViewGroup, List) parameters.
            rendererClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);

            hasThreeViewMethod = true;

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        // Only when that lookup fails is the single rendering view registered through
        // onRenderViews; otherwise nothing is registered here.
        if (!hasThreeViewMethod) {
            AdLogger4.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> viewList = new ArrayList<>();
            viewList.add(renderingView);
            onRenderViews(clickView, viewList);
        }
    }


}
