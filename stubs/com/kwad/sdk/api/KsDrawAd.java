// Stand-in for the Kuaishou ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** One blank draw ad view: shown when it is attached to a window. */
public class KsDrawAd {
    private AdInteractionListener listener;
    private View drawView;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The view is blank, so none of the video-play callbacks ever fire, unlike the real draw ad,
     * which plays a video.
     */
    public View getDrawView(Context context) {
        if (drawView == null) {
            drawView = new View(context);
            drawView.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked();
            });
            drawView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) listener.onAdShow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return drawView;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }
}
