/*
 * Loads a primary and an optional backup banner ad through workers from ComponentManager's ad
 * component, and turns their events into SplashCallback calls. loadBanner builds one shared
 * BannerCallback, records each worker's success or failure in atomic flags, and starts both
 * workers. scheduleTimeouts posts two tasks on the main looper: a duration task that may report a
 * backup ad late, and a timeout task. onAdLoaded and onSplashTimeout both lock fuxk, and whichever
 * runs first keeps the other from reporting. showBanner then picks the primary, the backup, or the
 * backup with the higher eCPM, and may schedule its destroy after the auto-close time.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 广告管理器，负责管理应用程序的广告逻辑。
 */
public class BannerAdManager {
    // 日志标签
    public final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 超时时间，单位：秒
    private int cachedTimeoutSeconds = -1;
    // 已进行的时间，单位：秒
    private final AtomicInteger elapsedSeconds = new AtomicInteger(-1);
    // 主要广告处理器
    private AbstractAdController primaryWorker;
    // 备用广告处理器
    private AbstractAdController backupWorker;
    // 当前广告处理器
    private AbstractAdController currentWorker;
    // 是否已加载完成
    private final AtomicBoolean splashDone = new AtomicBoolean(false);
    // 主要广告是否已加载
    private final AtomicBoolean primaryLoaded = new AtomicBoolean(false);
    // 备用广告是否已加载
    private final AtomicBoolean backupEnabled = new AtomicBoolean(false);
    // 主要广告是否加载失败
    private final AtomicBoolean primaryFailed = new AtomicBoolean(false);
    // 备用广告是否加载失败
    private final AtomicBoolean backupFailed = new AtomicBoolean(false);
    // 是否超时
    private final AtomicBoolean timedOut = new AtomicBoolean(false);
    // 锁对象
    private final Object fuxk = new Object();
    // 是否有备用广告位
    private final AtomicBoolean hasBackupPosition = new AtomicBoolean(false);
    // 开屏超时定时器
    private Handler timeoutHandler = new Handler(Looper.getMainLooper());
    // 开屏回调
    private SplashCallback splashCallback;
    // 主线程Handler，用于延迟销毁当前广告
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    // 内部Banner广告回调
    private BannerCallback bannerCallback;

    /**
     * 主动取消超时检查
     */
    public void cancelTimeout() {
        // Passing null removes every pending task on timeoutHandler, so both the duration task and
        // the timeout task from scheduleTimeouts are dropped; the delayed destroy on uiHandler is
        // not touched.
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 释放资源
     */
    public void release() {
        // Each worker is paused and its reference cleared, but the loaded and failed flags and
        // currentWorker keep their values.
        if (null != primaryWorker) {
            primaryWorker.pause();
            primaryWorker = null;
        }
        if (null != backupWorker) {
            backupWorker.pause();
            backupWorker = null;
        }
    }

    /**
     * 广告配置类
     */
    public static class AdConfig {
        /**
         * fastjson maps the JSON key "timeout" to this field and "userGroup" to the next one.
         */
        @JSONField(name = "timeout")
        public int timeout;
        @JSONField(name = "userGroup")
        public String userGroup;

        /**
         * 拆分用户分组
         *
         * @return 用户分组数组
         */
        public String[] splitUserGroup() {
            // A null userGroup yields null rather than an empty array; otherwise String.split
            // treats the separator as a regular expression.
            return userGroup != null ? userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        }
    }

    /**
     * 添加回调接口定义
     */
    public interface SplashCallback {
        /**
         * 广告加载完成
         */
        void onAdLoaded();

        /**
         * 广告触摸事件
         *
         * @param isTTSplashTouch 是TT开屏触摸
         */
        void onAdTouched(boolean isTTSplashTouch);

        /**
         * 广告加载失败
         */
        void onAdFail();

        /**
         * 广告超时
         */
        void onAdTimeout();

        /**
         * 广告被点击
         */
        void onAdClicked2();

        /**
         * 广告展示出错
         */
        void onAdDismissed();
    }

    /**
     * 设置开屏回调
     *
     * @param cb 回调接口
     */
    public void setSplashCallback(SplashCallback cb) {
        // Every event path checks this field for null and drops the event when it is unset, so it
        // should be set before loadBanner starts the workers.
        this.splashCallback = cb;
    }

    /**
     * 启用超时定时器
     */
    public void scheduleTimeouts() {
        // Cancelling first means a repeated call replaces the earlier tasks instead of adding a
        // second timeout.
        cancelTimeout();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The splash timeout goes straight to postDelayed, so it is in milliseconds;
        // getTimeoutSeconds is in seconds and is scaled in computeSplashDuration.
        int timeoutMs = SplashConfig.getInstance().getSplashTimeout();
        // The duration task runs 10 ms before showTime1, so it comes before a timeout at the same
        // moment. With 3 seconds and a 5000 ms splash timeout, it runs at 2990 ms and the timeout
        // at 5000 ms. A duration of zero or less posts only the timeout.
        int showTime1 = computeSplashDuration();
        // 开屏达到时间后加载成功
        if (showTime1 > 0)
            timeoutHandler.postDelayed(() -> onDurationReached(showTime1), showTime1 - 10);
        // 定义超时逻辑
        timeoutHandler.postDelayed(() -> onSplashTimeout(timeoutMs), timeoutMs);
    }

    /**
     * 计算开屏时间
     */
    private int computeSplashDuration() {
        // Returns the smaller of the seconds value times 1000 and the splash timeout. For example,
        // 4 s and 3000 ms give 3000, while 2 s and 3000 ms give 2000.
        int showTimeout = getTimeoutSeconds() * 1000;
        int splashTimeout = SplashConfig.getInstance().getSplashTimeout();
        return showTimeout >= splashTimeout ? splashTimeout : showTimeout;
    }

    /**
     * 超时逻辑
     */
    private void onSplashTimeout(int timeoutMs) {
        // Integer division stores whole seconds, rounding down, so 3500 ms becomes 3; the backup
        // worker's onAdShow later compares this value times 1000 with the duration.
        elapsedSeconds.set(timeoutMs / 1000);
        String sb = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                elapsedSeconds.get() +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        // Under fuxk this check cannot interleave with onAdLoaded. If a load has already set
        // splashDone, the timeout is ignored; otherwise timedOut is set, and any later onAdLoaded
        // on the shared callback reports nothing.
        synchronized (fuxk) {
            if (splashDone.get()) {
            } else { // 定义超时逻辑
                timedOut.set(true);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (splashCallback != null) {
                    splashCallback.onAdTimeout(); // 回调超时
                }
            }
        }
    }

    /**
     * 开屏时间到逻辑
     */
    private void onDurationReached(int showTime) {
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{})
                + showTime + StringDecoder.decode(new byte[]{}, new byte[]{});
        // elapsedSeconds starts at -1, so the backup's onAdShow test fails until this task or the
        // timeout task has run. A 3000 ms duration stores 3, and 3 * 1000 >= 3000 then passes.
        elapsedSeconds.set(showTime / 1000);
        // A backup ad that showed before the duration was reached held back its load report, and
        // the report is sent here; a backup shown later sends it from its own onAdShow.
        if (backupEnabled.get()) {
            bannerCallback.onAdLoaded();
        }
    }

    /**
     * 延迟销毁当前广告
     */
    private void onDelayedCheck(int timeoutMs) {
        String sb = StringDecoder.decode(new byte[]{}, new byte[]{})
                + timeoutMs + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Destroys whatever currentWorker holds when the task runs. showBanner removes any earlier
        // pending destroy before posting, and several of the primary listener's events clear
        // uiHandler as well.
        if (currentWorker != null) {
            // 销毁当前广告
            currentWorker.destroy();
        }
    }

    /**
     * Both load paths call this right after creating their worker, calling load and then release
     * on it in that order.
     */
    private void startWorker(AbstractAdController worker) {
        worker.load();
        worker.release();
    }

    /**
     * 显示横幅广告的方法
     *
     * @param activity 当前活动的Activity
     */
    public void showBanner(Activity activity) {
        // 初始化当前广告工作者为空
        currentWorker = null;

        // 检查主要广告是否加载完成
        if (primaryLoaded.get()) currentWorker = primaryWorker;

        // 检查备用广告是否加载完成
        if (backupEnabled.get()) {
            // 如果当前广告工作者为空，则使用备用广告
            if (currentWorker == null) {
                // The backup is used directly when the primary has not shown.
                currentWorker = backupWorker;
                // 日志记录使用备用广告
                String sb = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        computeSplashDuration() +
                        StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                // 比较主要广告和备用广告的评分，取较高者
                double ctr1 = currentWorker.getAdInfo().getEcpm();
                double ctr2 = backupWorker.getAdInfo().getEcpm();
                String sb = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        ctr1 +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        ctr2;
                // The comparison is strict, so a tie keeps the primary: 1.5 against 2.0 picks the
                // backup, while 2.0 against 2.0 keeps the primary.
                if (ctr2 > ctr1) {
                    currentWorker = backupWorker;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }

        // 如果当前广告工作者不为空，开始显示广告
        if (currentWorker != null) {
            // The chosen worker is resumed and then preloaded with the given activity.
            currentWorker.resume();
            currentWorker.preload(activity);
            // 日志记录广告来源
            String from = currentWorker.getDelegate() != null ? currentWorker.getDelegate().getSourceTag() : "";
            String sb = StringDecoder.decode(new byte[]{}, new byte[]{}) + from;
            // A value of -1 turns off the automatic destroy. Any other value is in seconds, and
            // the 1000L factor makes the product a long: 5 gives 5000 ms.
            int sdkTimeout = SplashConfig.getInstance().getAutoCloseTime();
            if (sdkTimeout == -1) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                // 移除所有延迟消息
                uiHandler.removeCallbacksAndMessages(null);
                // Clearing uiHandler first leaves only one destroy pending, even when showBanner
                // is called again.
                uiHandler.postDelayed(() -> onDelayedCheck(sdkTimeout), sdkTimeout * 1000L);
            }
        } else {
            // 移除所有延迟消息
            uiHandler.removeCallbacksAndMessages(null);
            // With no worker chosen nothing is resumed, and the clearing above stops any destroy
            // left by an earlier showBanner.
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 获取超时时间，单位：秒
     */
    public int getTimeoutSeconds() {
        // -1 marks the value as not yet read, so the config is read once and cached; if the config
        // itself returns -1, it is read again on every call.
        if (cachedTimeoutSeconds == -1) {
            cachedTimeoutSeconds = SplashConfig2.getInstance().getTimeout();
        }
        return cachedTimeoutSeconds;
    }

    /**
     * 获取主要广告处理器的方法
     *
     * @return 主要广告处理器
     */
    public AbstractAdController getPrimaryWorker() {
        return primaryWorker;
    }

    /**
     * 获取当前广告处理器的方法
     *
     * @return 当前广告处理器
     */
    public AbstractAdController getCurrentWorker() {
        // Null until showBanner picks a worker, and reset to null at the start of each showBanner
        // call.
        return currentWorker;
    }

    /**
     * 加载开屏广告
     *
     * @param context           上下文
     * @param primaryPositionId 主要广告位ID
     * @param backupPositionId  备用广告位ID
     * @param container         广告容器视图
     */
    public void loadBanner(@NonNull Context context,
                           @NonNull String primaryPositionId,
                           @Nullable String backupPositionId,
                           @NonNull ViewGroup container) {
        // A new shared callback is built on each loadBanner call, while the atomic flags it reads
        // keep their values from earlier calls.
        bannerCallback = new BannerCallback() {
            // Set by onAdClicked, which both workers reach from onVideoPlayEnd.
            public boolean isClicked = false; // 是否点击事件
            @Override
            public void onBannerShown() {
                // Reached from the primary worker's onAdError and forwarded as onAdDismissed.
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (null != splashCallback) {
                    splashCallback.onAdDismissed();
                }
            }

            @Override
            public void onAdClicked() {
                // 记录点击事件
                isClicked = true;
            }

            // Reached from both workers' onAdClose, carrying that worker's isAdSuccess result into
            // onAdTouched.
            @Override
            public void onBannerTimeout(boolean isTTSplashAdLoadTimeout) {
                dispatchTouch(isTTSplashAdLoadTimeout);
            }

            @Override
            public void onAdFailed(String error) {
                // With a backup position, failure is reported only once both have failed. If one
                // fails after the other has shown, a load is reported instead; if the other is
                // still pending, nothing happens. For example, the primary fails first, so nothing
                // is sent; the backup then fails, so onAdFail is sent. This path calls onAdLoaded
                // without the lock or the splashDone guard.
                if (hasBackupPosition.get()) {
                    // 如果主要广告和备用广告都加载失败，则回调加载失败
                    if (primaryFailed.get() && backupFailed.get()) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String sb = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                error;
                        cancelTimeout();
                        if (null != splashCallback) {
                            splashCallback.onAdFail();
                        }
                    } else if (primaryLoaded.get() || backupEnabled.get()) { // 如果主要广告或备用广告已加载，则回调加载完成
                        cancelTimeout();
                        if (null != splashCallback) {
                            splashCallback.onAdLoaded();
                        }
                    }
                } else if (primaryFailed.get()) { // 如果没有备用广告位，则在主要广告加载失败时回调加载失败
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String sb = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            error;
                    cancelTimeout();
                    if (null != splashCallback) {
                        splashCallback.onAdFail();
                    }
                }
            }

            @Override
            public void onAdLoaded() {
                // The lock pairs this with onSplashTimeout, so a load that arrives after the
                // timeout is discarded.
                synchronized (fuxk) {
                    if (timedOut.get()) { // 本来就是超时了
                    } else {
                        cancelTimeout();
                        // splashDone is set only after a delivery, so at most one onAdLoaded goes
                        // out through this path even though the primary's onAdShow, the duration
                        // task and the backup's onAdShow all call it; with no splashCallback set,
                        // nothing is marked done.
                        if (null != splashCallback && (!splashDone.get())) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            splashCallback.onAdLoaded();
                            splashDone.set(true);
                        }
                    }
                }
            }

            @Override
            public void onBannerClose() {
                // Reached from both workers' onAdClicked and forwarded as onAdClicked2.
                if (null != splashCallback) {
                    splashCallback.onAdClicked2();
                }
            }

            @Override
            public void onBannerTouch(boolean isTTSplashAdLoadTimeout) {
                // Reached from both workers' onAdLoad.
                dispatchTouch(isTTSplashAdLoadTimeout);
            }

            @Override
            public void onBannerTouchEnd(boolean isTTSplashAdLoadTimeout) {
                // Reached from both workers' onDownloadStart.
                dispatchTouch(isTTSplashAdLoadTimeout);
            }

            // The three touch-type events share this forwarding to onAdTouched.
            private void dispatchTouch(boolean isTTSplashAdLoadTimeout) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (splashCallback != null) {
                    splashCallback.onAdTouched(isTTSplashAdLoadTimeout);
                }
            }
        };
        // 如果备用广告位ID不为空，则设置是否有备用广告位为true
        if (!TextUtils.isEmpty(backupPositionId)) {
            // TextUtils.isEmpty is true for both null and the empty string, so either one skips
            // the backup; this flag is only ever set to true.
            hasBackupPosition.set(true);
        }
        // The primary starts before the backup, and both render into the same container with the
        // same callback.
        loadPrimaryBanner(context, primaryPositionId, container, bannerCallback);
        if (hasBackupPosition.get())
            loadBackupBanner(context, backupPositionId, container, bannerCallback);
    }


    private void loadPrimaryBanner(Context context,
                                   String primaryPositionId,
                                   ViewGroup container,
                                   @NonNull final BannerCallback cb
    ) {
        // 主要广告构造器
        AdRequestBuilder primaryConfig = new AdRequestBuilder();
        primaryConfig.setContext(context);
        primaryConfig.setPosId(primaryPositionId);
        primaryConfig.setContainer(container);
        primaryConfig.setBannerMode(true);
        primaryConfig.setSourceTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The listener's events are mapped onto the shared callback; some events clear uiHandler
        // first, so a pending auto-close destroy does not run.
        primaryWorker = ComponentManager.Companion.getInstance().getAdComponent().createAdWorker(primaryConfig, new AdEventListener() {
            @Override
            public void onError(String error) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String sb = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        error;
                uiHandler.removeCallbacksAndMessages(null);
                // The failed flag is set before onAdFailed so that the callback's decision sees
                // it.
                primaryFailed.set(true);
                cb.onAdFailed(error);
            }

            @Override
            public void onAdShow() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // 广告加载完成，触发回调
                primaryLoaded.set(true);
                // The primary reports a load as soon as it shows, whatever the elapsed time,
                // unlike the backup.
                cb.onAdLoaded();
            }

            // True only when the worker and its ad info exist and the ad component reports that
            // source id as cached.
            private boolean isAdSuccess() {
                return
                        primaryWorker != null && primaryWorker.getAdInfo() != null
                                && ComponentManager.Companion.getInstance().getAdComponent().isAdCached(primaryWorker.getAdInfo().getSourceId());
            }

            @Override
            public void onAdClose() {
                // 清除所有延迟消息
                uiHandler.removeCallbacksAndMessages(null);
                // A close is reported through onBannerTimeout, which the shared callback turns
                // into onAdTouched.
                cb.onBannerTimeout(isAdSuccess());
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                cb.onBannerClose();
            }

            @Override
            public void onAdLoad() {
                // 清除所有延迟消息
                uiHandler.removeCallbacksAndMessages(null);
                cb.onBannerTouch(isAdSuccess());
            }

            @Override
            public void onVideoPlayEnd() {
                cb.onAdClicked();
            }

            @Override
            public void onAdError(AdError2 adError) {
                super.onAdError(adError);
                // 清除所有延迟消息
                uiHandler.removeCallbacksAndMessages(null);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String sb = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        adError.getMessage() +
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                // A show error is reported through onBannerShown, which becomes onAdDismissed.
                cb.onBannerShown();
            }

            @Override
            public void onDownloadStart() {
                // 清除所有延迟消息
                uiHandler.removeCallbacksAndMessages(null);
                cb.onBannerTouchEnd(isAdSuccess());
            }
        });
        String sb = StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryPositionId + StringDecoder.decode(new byte[]{}, new byte[]{});

        // The worker starts only after the field is assigned, so the listener's isAdSuccess can
        // read primaryWorker.
        startWorker(primaryWorker);
    }

    private void loadBackupBanner(Context context,
                                  String backupPositionId,
                                  ViewGroup container,
                                  BannerCallback cb
    ) {

        // 备用广告构造器
        AdRequestBuilder backupConfig = new AdRequestBuilder();
        backupConfig.setContext(context);
        backupConfig.setPosId(backupPositionId);
        backupConfig.setContainer(container);
        backupConfig.setBannerMode(true);
        backupConfig.setSourceTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        backupWorker = ComponentManager.Companion.getInstance().getAdComponent().createAdWorker(backupConfig, new AdEventListener() {
            @Override
            public void onError(String error) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String sb = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        error;
                // Unlike the primary's error path, this one leaves the pending uiHandler tasks in
                // place.
                backupFailed.set(true);
                cb.onAdFailed(error);
            }

            @Override
            public void onAdShow() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // The flag is set first so that onDurationReached can still report this ad once
                // the duration passes; the report is sent here only if elapsedSeconds already
                // covers the duration.
                backupEnabled.set(true);
                // 广告加载成功，如果已经过了开屏时间
                if (elapsedSeconds.get() * 1000 >= computeSplashDuration()) {
                    cb.onAdLoaded();
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                cb.onBannerClose();
            }

            @Override
            public void onAdLoad() {
                // The backup's onAdLoad, onAdClose and onDownloadStart forward their events
                // without clearing uiHandler.
                cb.onBannerTouch(isAdSuccess());
            }

            // Same test as the primary's, applied to backupWorker.
            private boolean isAdSuccess() {
                return
                        backupWorker != null && backupWorker.getAdInfo() != null
                                && ComponentManager.Companion.getInstance().getAdComponent().isAdCached(backupWorker.getAdInfo().getSourceId());
            }

            @Override
            public void onAdClose() {
                cb.onBannerTimeout(isAdSuccess());
            }

            @Override
            public void onVideoPlayEnd() {
                cb.onAdClicked();
            }

            @Override
            public void onDownloadStart() {
                cb.onBannerTouchEnd(isAdSuccess());
            }
        });
        String sb = StringDecoder.decode(new byte[]{}, new byte[]{}) + backupPositionId;
        // Started only when loadBanner found a non-empty backup position id.
        startWorker(backupWorker); // 加载备用广告
    }

    /**
     * 广告加载接口
     */
    public interface BannerCallback {

        /**
         * 广告加载完成
         */
        void onAdLoaded();

        /**
         * 广告加载失败
         *
         * @param error 错误信息
         */
        void onAdFailed(String error);

        /**
         * 广告点击事件
         */
        void onAdClicked();

        /**
         * 广告触摸事件
         */
        void onBannerTimeout(boolean isTTSplashAdLoadTimeout);

        /**
         * The shared implementation forwards this to SplashCallback.onAdClicked2.
         */
        void onBannerClose();

        /**
         * Receives the calling worker's isAdSuccess result from its onAdLoad.
         */
        void onBannerTouch(boolean isTTSplashAdLoadTimeout);

        /**
         * Receives the calling worker's isAdSuccess result from its onDownloadStart.
         */
        void onBannerTouchEnd(boolean isTTSplashAdLoadTimeout);

        /**
         * 广告展示出错
         */
        void onBannerShown();
    }

}
