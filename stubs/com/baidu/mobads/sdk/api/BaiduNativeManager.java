// Stand-in for the Baidu ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String msg);

        void onNoAd(int code, String msg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int code, String msg);

        void onNoAd(int code, String msg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public BaiduNativeManager(Context context, String placeId) {
        this.context = context;
    }

    public BaiduNativeManager(Context context, String placeId, boolean cacheVideo) {
        this(context, placeId);
    }

    public void setAppSid(String appSid) {
    }

    /**
     * Baidu's loadFeedAd requests ads for the placeId and may answer onNoAd or onNativeFail
     * instead.
     */
    public void loadFeedAd(RequestParameters params, FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<NativeResponse> ads = new ArrayList<>();
            ads.add(new XAdNativeResponse());
            listener.onNativeLoad(ads);
        });
    }

    public void loadExpressAd(RequestParameters params, ExpressAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<ExpressResponse> ads = new ArrayList<>();
            ads.add(new ExpressResponse(context));
            listener.onNativeLoad(ads);
        });
    }
}
