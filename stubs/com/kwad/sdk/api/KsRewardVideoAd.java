// Stand-in for the Kuaishou ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.kwad.sdk.api;

import android.app.Activity;

import com.kwad.sdk.api.model.KsExtraRewardType;

import java.util.HashMap;
import java.util.Map;

public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;
    private boolean enabled = true;

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onExtraRewardVerify(@KsExtraRewardType int type);

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }

    public boolean isAdEnable() {
        return enabled;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The blank placeholder has no video: it starts and its page is dismissed at once, with no reward. */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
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
