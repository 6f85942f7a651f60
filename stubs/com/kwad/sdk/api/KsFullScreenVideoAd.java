// Stand-in for the Kuaishou ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.kwad.sdk.api;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class KsFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;
    private boolean enabled = true;

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    /** A placeholder request carries no bid floor, so there is no price. */
    public int getECPM() {
        return 0;
    }

    public boolean isAdEnable() {
        return enabled;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The blank placeholder has no video: it starts and its page is dismissed at once. */
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        // The config is ignored here; the real ad applies its orientation and sound settings from
        // it.
        enabled = false;
        if (listener == null) return;
        listener.onVideoPlayStart();
        listener.onPageDismiss();
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }
}
