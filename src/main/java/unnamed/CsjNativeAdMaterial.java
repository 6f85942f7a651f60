package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CsjNativeAdMaterial extends NativeAdRenderer<TTNativeAd> {

    private AdLoader adLoader;

    public CsjNativeAdMaterial(TTNativeAd ad, AdEventListener3 adEventListener, AdLoader adLoader) {
        super(ad, adEventListener);
        this.adLoader = adLoader;
    }

    @Override
    public View getAdView() {
        return ad.getAdView();
    }

    @Override
    public String getAdId() {
        return ad.getTitle();
    }

    @Override
    public int getIconResId() {
        return R.drawable.ygsdk_csj_ad_tag;
    }

    @Override
    public String getSourceName() {
        String buttonText = ad.getButtonText();
        return TextUtils.isEmpty(buttonText) ? StringDecoder.decode(new byte[]{},
                new byte[]{}) : buttonText;
    }

    @Override
    public String getSource() {
        return ad.getSource();
    }

    @Override
    public String getTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getIconUrl() {
        return ad.getDescription();
    }

    @Override
    public String getImageUrl() {
        TTImage icon = ad.getIcon();
        if (icon != null) {
            return icon.getImageUrl();
        }
        return null;
    }

    @Override
    public List<String> getImageUrls() {
        if (trackingUrls == null) {
            trackingUrls = new ArrayList<>();
            final List<TTImage> imageList = ad.getImageList();
            if (imageList != null) {
                for (TTImage ttImage : imageList) {
                    trackingUrls.add(ttImage.getImageUrl());
                }
            }
        }
        return trackingUrls;
    }

    @Override
    public String getExtraInfo() {
        final Map<String, Object> mediaExtraInfo = ad.getMediaExtraInfo();
        if (mediaExtraInfo != null) {
            try {
                JSONObject jsonObject = (JSONObject) mediaExtraInfo.get(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                return jsonObject.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } catch (Exception e) {
                // do nothing
            }
        }
        return "";
    }

    @Override
    public boolean isDownloadAd() {
        return ad.getInteractionType() == 4;
    }

    @Override
    public void onAttached(@NonNull ViewGroup parent, @NonNull View view) {
        boolean isWarn = false;
        try {
            NativeAdRenderer.class.getDeclaredMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}), ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            isWarn = true;
        }
        // Only register the single view here when the reflective lookup failed
        if (isWarn) {
            AdLogger4.w(null, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(view);
            onRenderViews(parent, clickableViews);
        }
    }

    @Override
    public void onRenderViews(@NonNull ViewGroup parent, @NonNull List<View> clickableViews) {
        if (ad == null || clickableViews == null || clickableViews.size() <= 0) {
            return;
        }
        if (parent == null) {
            final View itemView = clickableViews.get(0);
            if (itemView instanceof ViewGroup) {
                parent = (ViewGroup) itemView;
            } else {
                final ViewParent viewParent = itemView.getParent();
                parent = viewParent != null ? (ViewGroup) itemView.getParent() : null;
            }
        }
        final ArrayList<View> clickingViews = new ArrayList<>(clickableViews);
        final ArrayList<View> creativeViews = new ArrayList<>(clickableViews);
        ad.setDownloadListener(new AdDownloadListener(adLoader));
        ad.registerViewForInteraction(parent, clickingViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                dispatchClicked();
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                dispatchClicked();
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                dispatchLoaded();
            }
        });
    }

    @Override
    public void destroy() {
        try {
            ad.destroy();
        } catch (Exception ignored) {}
    }
}
