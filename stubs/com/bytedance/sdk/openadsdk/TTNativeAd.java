// Stand-in for the CSJ (Pangle) ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One blank self-rendered ad: empty texts, no pictures, no app. */
public class TTNativeAd {
    private final View adView;

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    TTNativeAd(Context context) {
        adView = new View(context);
    }

    public View getAdView() {
        return adView;
    }

    public String getTitle() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public String getButtonText() {
        return "";
    }

    public String getSource() {
        return "";
    }

    public TTImage getIcon() {
        return null;
    }

    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    /** 4 is an app download. */
    public int getInteractionType() {
        return 0;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        // Clicks only reach the listener here. No landing page or download opens, as it would in
        // the real SDK.
        for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClicked(x, this));
        for (View v : creativeViews) {
            if (!clickViews.contains(v)) v.setOnClickListener(x -> listener.onAdCreativeClick(x, this));
        }
        // Reports the show as soon as views are registered, whereas the real SDK reports it only
        // once the ad is actually exposed on screen.
        listener.onAdShow(this);
    }

    public void destroy() {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }
}
