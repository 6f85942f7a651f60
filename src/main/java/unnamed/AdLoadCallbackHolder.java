/*
 * Turns load-listener events for one placement into calls on an optional AdLoadCallback, logging
 * each outcome and running the callback work through BackgroundExecutor. A failed request is
 * reported to StatReporter and then passed to dispatchResult. A loaded config hands the first
 * configured ad id to onAdLoaded. setAdId and setTag affect later events, because the posted task
 * reads adId when it runs and logging reads tag.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public final class AdLoadCallbackHolder implements AdLoadListener4 {

    private final String placeId;
    private final AdLoadCallback callback;
    private String adId;
    private String tag;

    public AdLoadCallbackHolder(String placeId, AdLoadCallback callback) {
        this.placeId = placeId;
        this.callback = callback;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /**
     * The outcome is chosen from adId, not from the code. With a null or empty adId the callback
     * gets onRequestFailed(code, message); once setAdId has stored a non-empty id, it gets
     * onAdLoaded(adId). adId is read inside the posted task, so it sees any setAdId made before
     * the task runs.
     */
    private void dispatchResult(int code, String message) {
        if (callback == null) {
            return;
        }
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adId)) {
                    callback.onRequestFailed(code, message);
                } else {
                    callback.onAdLoaded(adId);
                }
            }
        });
    }

    @Override
    public void onRequestFailed(int code, String msg) {
        AdLogger4.d(tag, placeId + msg);
        // The failure is reported with first argument 3 and two blank strings before the callback
        // is notified.
        StatReporter.getInstance(SdkFacade.getAppContext())
                .reportAdInfo(3, placeId, "", "", msg);
        dispatchResult(code, msg);

    }

    @Override
    public void onConfigLoaded(PositionConfigBean bean) {
        // A null bean or an empty config list fails with code -1, and this guard keeps get(0)
        // below from being reached on an empty list.
        if (bean == null || bean.getAdConfig() == null || bean.getAdConfig().isEmpty()) {
            AdLogger4.d(tag, placeId + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            dispatchResult(-1, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }
        AdLogger4.e(tag, placeId + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Only the first config entry is used, and it is captured in a final local for the posted
        // task.
        final String firstAdId = bean.getAdConfig().get(0).getAdId();
        if (callback != null) {
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onAdLoaded(firstAdId);
                }
            });
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Callers implement onAdLoaded. onConfigLoaded is final and empty, so subclasses never see raw
     * configs, and onRequestFailed does nothing unless overridden.
     */
    public static abstract class AdLoadCallback implements AdLoadListener4 {

        public abstract void onAdLoaded(String adId);

        @Deprecated
        @Override
        public final void onConfigLoaded(PositionConfigBean bean) {}

        @Override
        public void onRequestFailed(int code, String message) {}
    }
}
