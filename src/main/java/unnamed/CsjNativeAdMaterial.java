/*
 * Wraps a TTNativeAd from the CSJ SDK as a NativeAdRenderer and answers the renderer's getters
 * from the ad's fields and a badge drawable. Attaching or rendering registers views with the ad
 * for interaction. The SDK's click and show callbacks are forwarded to dispatchClicked and
 * dispatchLoaded. A download listener built from the AdLoader is installed at registration, and
 * release destroys the ad.
 */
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

    public CsjNativeAdMaterial(TTNativeAd data, AdEventListener3 adEventListener, AdLoader adLoader) {
        super(data, adEventListener);
        this.adLoader = adLoader;
    }

    @Override
    public View getAdView() {
        return data.getAdView();
    }

    @Override
    public String getAdId() {
        return data.getTitle();
    }

    @Override
    public int getIconResId() {
        return R.drawable.ygsdk_csj_ad_tag;
    }

    @Override
    public String getSourceName() {
        // Missing or empty button text is replaced by a fixed decoded string.
        String buttonText = data.getButtonText();
        return TextUtils.isEmpty(buttonText) ? StringDecoder.decode(new byte[]{},
                new byte[]{}) : buttonText;
    }

    @Override
    public String getAdvertiser() {
        return data.getSource();
    }

    @Override
    public String getTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getIconUrl() {
        return data.getDescription();
    }

    @Override
    public String getImageUrl() {
        // Returns null when the ad carries no icon.
        TTImage icon = data.getIcon();
        if (icon != null) {
            return icon.getImageUrl();
        }
        return null;
    }

    @Override
    public List<String> getImageUrls() {
        // The list is built once and cached in the inherited trackingUrls field, so later calls
        // return the same instance. A null image list leaves it empty.
        if (trackingUrls == null) {
            trackingUrls = new ArrayList<>();
            final List<TTImage> imageList = data.getImageList();
            if (imageList != null) {
                for (TTImage ttImage : imageList) {
                    trackingUrls.add(ttImage.getImageUrl());
                }
            }
        }
        return trackingUrls;
    }

    public String getExtraInfo() {
        // Reads one JSONObject from the media extra map and one string key from it. A missing map
        // gives an empty string. A missing entry, a value of another type or any other exception
        // is caught and also gives an empty string.
        final Map<String, Object> mediaExtraInfo = data.getMediaExtraInfo();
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
    public boolean isVideo() {
        // Only an interaction type of exactly 4 counts as video.
        return data.getInteractionType() == 4;
    }

    @Override
    public void onAttached(@NonNull ViewGroup parent, @NonNull View view) {
        boolean isWarn = false;
        // getDeclaredMethod finds only methods declared on NativeAdRenderer itself, not inherited
        // ones, with parameters ViewGroup and List.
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
            // On that path the attached view alone becomes the clickable list for onRenderViews;
            // when the method is found, nothing is registered here.
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(view);
            onRenderViews(parent, clickableViews);
        }
    }

    @Override
    public void onRenderViews(@NonNull ViewGroup parent, @NonNull List<View> clickableViews) {
        // Nothing is registered without ad data or at least one clickable view.
        if (data == null || clickableViews == null || clickableViews.size() <= 0) {
            return;
        }
        // Without a parent, the first clickable view is used if it is itself a ViewGroup, else its
        // parent; parent stays null when that view has no parent.
        if (parent == null) {
            final View itemView = clickableViews.get(0);
            if (itemView instanceof ViewGroup) {
                parent = (ViewGroup) itemView;
            } else {
                final ViewParent viewParent = itemView.getParent();
                parent = viewParent != null ? (ViewGroup) itemView.getParent() : null;
            }
        }
        // Separate copies go to the SDK as the clicking and creative lists, so it does not hold
        // the caller's list.
        final ArrayList<View> clickingViews = new ArrayList<>(clickableViews);
        final ArrayList<View> creativeViews = new ArrayList<>(clickableViews);
        // A new download listener from the constructor's AdLoader is set on every call, before
        // registration.
        data.setDownloadListener(new AdDownloadListener(adLoader));
        data.registerViewForInteraction(parent, clickingViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd data) {
                // Normal and creative clicks are reported the same way, and the show event goes
                // through dispatchLoaded.
                dispatchClicked();
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd data) {
                dispatchClicked();
            }

            @Override
            public void onAdShow(TTNativeAd data) {
                dispatchLoaded();
            }
        });
    }

    @Override
    public void release() {
        // Any exception from destroy is swallowed, so release does not throw from here.
        try {
            data.destroy();
        } catch (Exception ignored) {}
    }
}
