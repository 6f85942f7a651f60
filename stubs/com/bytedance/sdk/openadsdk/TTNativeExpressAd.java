// Stand-in for the CSJ (Pangle) ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** One blank express ad: rendered at the size the slot asks for, shown when its view is attached to a window. */
public class TTNativeExpressAd {
    private final View adView;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        adView = new View(context);
        adView.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(v, 0);
        });
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdShow(v, 0);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setSlideIntervalTime(int millis) {
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    public void render() {
        // Renders at once and always succeeds, echoing back the size the slot asked for;
        // onRenderFail never fires here, unlike the CSJ SDK.
        if (listener != null) listener.onRenderSuccess(adView, slot.expressWidth, slot.expressHeight);
    }

    public View getExpressAdView() {
        return adView;
    }

    /** The blank interstitial is shown and, having nothing to display, dismissed at once. */
    public void showInteractionExpressAd(Activity activity) {
        if (listener == null) return;
        listener.onAdShow(adView, 0);
        if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
    }

    public void destroy() {
        listener = null;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }
}
