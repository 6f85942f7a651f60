// Stand-in for the CSJ (Pangle) ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/** One blank splash view. */
public class CSJSplashAd {
    private final View splashView;
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }

    CSJSplashAd(Context context) {
        splashView = new View(context);
        splashView.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
    }

    /** 4 is an app download. */
    public int getInteractionType() {
        return 0;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
    }

    public View getSplashView() {
        return splashView;
    }

    /** Shows the blank view; with nothing to count down it closes at once as having run to its end (type 2). */
    public void showSplashView(ViewGroup container) {
        if (splashView.getParent() == null) container.addView(splashView);
        if (listener == null) return;
        listener.onSplashAdShow(this);
        listener.onSplashAdClose(this, 2);
    }

    public void showSplashClickEyeView(ViewGroup container) {
    }

    /**
     * The download listener is ignored, so none of its callbacks fire; the CSJ SDK reports
     * app-download progress through it.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }
}
