// Stand-in for the Sigmob ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.sigmob.windad.natives;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sigmob.windad.WindAdError;

import java.util.List;

/** One blank image ad: empty texts, no pictures. */
public class WindNativeAdData {

    public interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoError(WindAdError error);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }

    /** 1 video, 2 or 3 image. */
    public int getAdPatternType() {
        return 2;
    }

    public String getTitle() {
        return "";
    }

    public String getDesc() {
        return "";
    }

    public String getCTAText() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    /**
     * Exposure fires at once on binding, and only clickViews get click handlers; adView,
     * creativeViews and dislikeView go unused.
     */
    public void bindViewForInteraction(View adView, List<View> clickViews, List<View> creativeViews, View dislikeView,
                                       NativeADEventListener listener) {
        for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClicked());
        listener.onAdExposed();
    }

    /**
     * Loads no pictures here.
     */
    public void bindImageViews(List<ImageView> imageViews, int placeholderResId) {
    }

    public void bindMediaView(ViewGroup container, NativeADMediaListener listener) {
    }

    public void resumeVideo() {
    }

    public void pauseVideo() {
    }

    public void destroy() {
    }
}
