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

    public BaiduNativeAd2(NativeResponse ad, AdEventListener3 listener) {
        super(ad, listener);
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
        return ad.getTitle();
    }

    @Override
    public void onRenderViews(@NonNull ViewGroup clickView, @NonNull List<View> adViews) {
        if (this.ad == null || adViews == null || adViews.size() <= 0) {
            return;
        }
        if (clickView == null) {
            View view2 = adViews.get(0);
            if (view2 instanceof ViewGroup) {
                clickView = (ViewGroup) view2;
            } else if (view2.getParent() != null) {
                clickView = (ViewGroup) view2.getParent();
            } else {
                clickView = null;
            }
        }
        final View impressionView = clickView;
        ad.registerViewForInteraction(
                clickView, adViews, adViews, new NativeResponse.AdInteractionListener() {
                    @Override
                    public void onAdUnionClick() {
                    }

                    @Override
                    public void onAdClick() {
                        Logger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        BaiduNativeAd2.this.dispatchClicked();
                    }

                    @Override
                    public void onADExposed() {
                        Logger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ad.recordImpression(impressionView);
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
    public boolean isDownload() {
        return ad.getAdActionType() == 2;
    }

    @Override
    public String getSourceName() {
        int typeRes;
        if (isDownload()) {
            typeRes = R.string.baidu_ad_btn_ad_download;
        } else {
            typeRes = R.string.baidu_ad_btn_ad_detail;
        }
        return SdkFacade.getAppContext().getResources().getString(typeRes);
    }


    @Override
    public String getIconUrl() {
        return ad.getDesc();
    }


    public static Object getResponse(BaiduNativeAd2 li) {
        return li.ad;
    }


    @Override
    public String getImageUrl() {
        return ad.getIconUrl();
    }


    @Override
    public String getBrandName() {
        return ad.getBrandName();
    }

    @Override
    public String getClickUrl() {
        return ad.getBaiduLogoUrl();
    }

    @Override
    public List<String> getImageUrls() {
        List<String> arrayList;

        if (this.trackingUrls == null) {
            this.trackingUrls = new ArrayList<>();

            if (!TextUtils.isEmpty(ad.getImageUrl())) {
                this.trackingUrls.add(ad.getImageUrl());
            } else if (ad.getMultiPicUrls() != null && ad.getMultiPicUrls().size() > 0) {
                //添加信息流广告的图片信息
                this.trackingUrls.addAll(ad.getMultiPicUrls());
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
            rendererClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);

            hasThreeViewMethod = true;

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        if (!hasThreeViewMethod) {
            Logger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> viewList = new ArrayList<>();
            viewList.add(renderingView);
            onRenderViews(clickView, viewList);
        }
    }


}
