// Stand-in for the Baidu ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** One blank self-rendered ad: empty texts, no pictures, no video, no app. */
public class XAdNativeResponse implements NativeResponse {
    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public List<String> getMultiPicUrls() {
        return new ArrayList<>();
    }

    @Override
    public String getBrandName() {
        return "";
    }

    @Override
    public String getBaiduLogoUrl() {
        return null;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getAdActionType() {
        return 0;
    }

    @Override
    public int getStyleType() {
        return 0;
    }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        // The creative views get no click handler here, unlike the Baidu SDK, which handles clicks
        // on them as well.
        for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClick());
        listener.onADExposed();
    }

    @Override
    public void recordImpression(View view) {
    }

    public void preloadVideoMaterial() {
    }

    /** The request carries no price the placeholder could bid with. */
    @Override
    public String getECPMLevel() {
        return "";
    }

    @Override
    public void biddingSuccess(String result, LinkedHashMap<String, Object> params) {
    }

    @Override
    public void biddingFail(String result, LinkedHashMap<String, Object> params) {
    }
}
