// Stand-in for the Baidu ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.LinkedHashMap;

/** One blank express ad: rendered at once, exposed when its view is attached to a window. */
public class ExpressResponse {
    private final View adView;
    private ExpressInteractionListener listener;

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View adView, String reason, int code);

        void onAdRenderSuccess(View adView, float width, float height);

        void onAdUnionClick();
    }

    ExpressResponse(Context context) {
        adView = new View(context);
        adView.setOnClickListener(v -> {
            if (listener != null) listener.onAdClick();
        });
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdExposed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        // Reports success at once with a size of 0 by 0, where Baidu's render lays out the ad and
        // reports its measured size.
        if (listener != null) listener.onAdRenderSuccess(adView, 0, 0);
    }

    public boolean isAdAvailable() {
        return true;
    }

    public View getExpressAdView() {
        return adView;
    }

    public int getStyleType() {
        return 0;
    }

    public void bindInteractionActivity(Activity activity) {
    }

    /** The request carries no price the placeholder could bid with. */
    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String result, LinkedHashMap<String, Object> params) {
    }

    public void biddingFail(String result, LinkedHashMap<String, Object> params) {
    }
}
