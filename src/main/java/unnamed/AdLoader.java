/*
 * Runs a one-shot ad load. loadAd queues callbacks and, if loading is allowed, either requests an
 * ad for a stored placement or waits up to five seconds for setPlacement to supply one. When the
 * ad controller reports a shown ad, or debug mode supplies a local eCPM, the ad's source type,
 * placement, eCPM and id are posted as JSON through ApiRequestClient. The loader then ends in
 * finishLoad with a result, or in finishNoAd on timeout. Both clear the loading flag, mark the
 * load finished, run the queued callbacks on the main thread and notify the eCPM listener.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.syvetor.main.debug.InformationEdit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * 广告加载器。
 * <p>
 * 负责按广告位请求广告并上报广告信息，加载结束后执行等待中的回调。
 * 支持单例模式，可通过 {@link #getInstance()} 获取实例。
 * </p>
 */
public class AdLoader {
    /** 表示无广告位 */
    public static final long NO_PLACEMENT = -1L;

    /** 单例实例，volatile 保证多线程可见性 */
    private static volatile AdLoader instance;

    /** 待处理的广告位（当广告位尚未设置时暂存） */
    private final AtomicLong pendingPlacement = new AtomicLong(0L);

    /** 是否正在等待广告位设置（等待期间由定时器控制超时） */
    private final AtomicBoolean placementReady = new AtomicBoolean(false);

    /** 是否正在加载中 */
    private final AtomicBoolean isLoading = new AtomicBoolean(false);

    /** 广告请求超时定时器 */
    private Disposable timerDisposable;

    /** 当前广告控制器 */
    public AbstractAdController currentAd;

    /** 延迟回调列表，加载完成后执行 */
    private final List<Runnable> pendingCallbacks = new CopyOnWriteArrayList<>();

    /** 是否已加载完成 */
    private boolean loadFinished = false;

    /** 是否允许加载广告（缓存首次计算结果） */
    private Boolean canLoad;

    /**
     * 私有构造函数，防止外部实例化。
     */
    private AdLoader() {
    }

    /**
     * 获取单例实例。
     *
     * @return AdLoader 实例
     */
    public static AdLoader getInstance() {
        // The outer check avoids locking once the instance exists. The inner check, made under the
        // class lock, keeps two threads that both passed the first check from creating two
        // instances.
        if (instance == null) {
            synchronized (AdLoader.class) {
                if (instance == null) {
                    instance = new AdLoader();
                }
            }
        }
        return instance;
    }

    /**
     * 检查是否允许加载广告，结果在首次计算后缓存。
     *
     * @return true 允许加载，false 不允许
     */
    public boolean isLoadAllowed() {
        // The decision is computed once and cached, so later changes to app state or the user id
        // do not change it. Cases in order: not ready to show gives false; ready with an expired
        // date gives true; ready, not expired, empty user id and flag not set gives true; anything
        // else gives false.
        if (canLoad == null) {
            if (!AppStateCache.getInstance().isReadyToShow()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                canLoad = false;
            } else if (AppStateCache.getInstance().isDateExpired()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                canLoad = true;
            } else if (TextUtils.isEmpty(ComponentManager.Companion.getInstance().getUserProvider().getUserId()) && !AppStateCache.getInstance().isFlagSet()) {
                canLoad = true;
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                canLoad = false;
            }
        }
        return canLoad;
    }

    /**
     * 设置广告位。
     * <p>
     * 若正在等待广告位，则取消超时定时器并立即请求广告（为 NO_PLACEMENT 时直接结束加载）；
     * 否则暂存广告位，供加载时使用。
     * </p>
     *
     * @param placement 广告位 ID
     */
    public void setPlacement(long placement) {
        // placementReady is true only while loadAd waits on the timer for a placement. In that
        // window the placement is used at once: for example, loadAd finds 0 and starts the timer,
        // then setPlacement(123) cancels the timer and requests placement 123.
        if (placementReady.get()) {
            placementReady.set(false);
            cancelTimer();
            if (placement != NO_PLACEMENT) {
                requestAdWithPlacement(placement);
            } else {
                finishLoad(false, false);
            }
        } else {
            // Outside that window the value is only stored for the next loadAd and starts nothing.
            // Storing NO_PLACEMENT here makes the next loadAd finish at once without an ad.
            pendingPlacement.set(placement);
        }
    }

    /**
     * Pauses and drops the previous controller so a new request does not leave the old one active.
     */
    private void releaseCurrentAd() {
        if (currentAd != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            currentAd.pause();
            currentAd = null;
        }
    }

    private void requestAdWithPlacement(long placementId) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        // A true result means a locally configured eCPM has already entered the upload path, so no
        // real ad is requested.
        if (tryLocalAd()) {
            return;
        }
        releaseCurrentAd();
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.setContext(AppContextHolder.getContext());
        builder.setPosId(String.valueOf(placementId));
        currentAd = ComponentManager.Companion.getInstance().getAdProvider().createAdController(builder);
        currentAd.registerListener(new AdEventListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{},new byte[]{});
                // Reading the field once makes the null check and getAdInfo use the same
                // controller. With no controller or no ad info, the load ends with shouldReport
                // true and success false, and nothing is uploaded.
                AbstractAdController ad = currentAd;
                if (ad == null) {
                    finishLoad(true, false);
                    return;
                }
                AdInfo3 adInfo = ad.getAdInfo();
                if (adInfo == null) {
                    finishLoad(true, false);
                    return;
                }
                uploadAd(adInfo);
            }

            @Override
            public void onError(String s) {
                super.onError(s);
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                // Any ad error ends the load as a reported failure, which still releases queued
                // callbacks.
                finishLoad(true, false);
            }
        });
        currentAd.release();
    }

    /**
     * Applies only in debug mode, and only when the locally edited eCPM is non-empty and differs
     * from a fixed decoded string. For example, "12.5" builds a reward-video AdInfo3 with eCPM
     * 12.5, uploads it and returns true. "abc" fails parsing and returns false, so the normal
     * request proceeds.
     */
    private boolean tryLocalAd() {
        if (DebugConfig.isDebugMode()) {
            String localEcpm = InformationEdit.getLocalEcpm();
            if (!TextUtils.isEmpty(localEcpm) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(localEcpm)) {
                AdInfo3 adInfo = new AdInfo3();
                adInfo.setAdId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adInfo.setPlacementId(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                adInfo.setSourceType(AInfoAdSourceType.REWARD_VIDEO);
                adInfo.setSourceName(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                try {
                    adInfo.setEcpm(Double.parseDouble(localEcpm));
                } catch (NumberFormatException nfe) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    return false;
                }
                uploadAd(adInfo);
                return true;
            }
        }
        return false;
    }

    private void startTimer() {
        // Fires once after 5000 ms on an io thread. If setPlacement has not cancelled it by then,
        // onTimerFired ends the load as a timeout.
        timerDisposable = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::onTimerFired);
    }

    /**
     * 取消定时器。
     */
    public void cancelTimer() {
        // Does nothing if no timer was ever started. The reference is kept after disposal, so a
        // second call disposes the same subscription again.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }
    /**
     * 加载广告（不带回调）。
     */
    public void load() {
        loadAd(null);
    }

    /**
     * Once a load has finished, the callback runs on the main thread right away and no new load
     * starts. The singleton therefore loads at most once per process.
     */
    public void loadAd(Runnable callback) {
        if (loadFinished) {
            if (callback != null) {
                ThreadUtil.runOnMainThread(callback);
            }
            return;
        }

        // The callback is queued before the loading check, so callers arriving during a load are
        // still notified when it ends.
        if (callback != null) {
            pendingCallbacks.add(callback);
        }

        // compareAndSet lets exactly one caller start the load. Concurrent callers return here
        // with their callbacks already queued.
        if (!isLoading.compareAndSet(false, true)) {
            return;
        }

        // A disallowed load ends at once as an unreported failure, which still runs the queued
        // callbacks.
        if (!isLoadAllowed()) {
            placementReady.set(false);
            finishLoad(false, false);
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(pendingPlacement.get());
        long placementId = pendingPlacement.get();
        // 0 is the initial value and means setPlacement has not been called yet. The loader marks
        // itself as waiting and starts the timer, so either setPlacement or the timeout completes
        // the load.
        if (placementId == 0L) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            placementReady.set(true);
            startTimer();
        } else if (placementId == NO_PLACEMENT) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},new byte[]{});
            placementReady.set(false);
            finishLoad(false, false);
        } else {
            // Any other id is requested immediately and the waiting state is cleared.
            placementReady.set(false);
            requestAdWithPlacement(placementId);
        }
    }

    /**
     * Puts four ad fields into the JSON body and posts it with retry. Both the success and the
     * error callback end the load. An exception while building or sending ends the load as a
     * reported failure, so callbacks are not left pending.
     */
    private void uploadAd(AdInfo3 adInfo) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    adInfo.getSourceType());
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    adInfo.getPlacementId());
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    adInfo.getEcpm());
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    adInfo.getAdId());
            StringDecoder.decode(new byte[]{},new byte[]{});
            StringBuilder sb2 = new StringBuilder(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            sb2.append(json.toString());
            ApiRequestClient.getInstance().sendPostWithRetry(json,
                    response -> onUploadSuccess(adInfo, response),
                    error -> onUploadError(error));
        } catch (Exception e) {
            e.printStackTrace();
            finishLoad(true, false);
        }
    }

    private void onUploadSuccess(AdInfo3 adInfo, JSONObject response) {
        StringDecoder.decode(new byte[]{},new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Marks the eCPM as uploaded and stores it as a string, for example 12.5 becomes "12.5",
        // before finishing with success true.
        AppStateCache.getInstance().setAlreadyUploadEcpm(true);
        AppStateCache.getInstance().setEcpm(String.valueOf(adInfo.getEcpm()));
        finishLoad(true, true);
    }

    private void onUploadError(VolleyError error) {
        StringDecoder.decode(new byte[]{},new byte[]{});
        finishLoad(true, false);
    }

    /**
     * Both finish methods call this, so the report provider is told reporting is done on every
     * ending.
     */
    private void logUploadResult(boolean uploadSuccess) {
        StringDecoder.decode(new byte[]{},new byte[]{});
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{},new byte[]{}));
        sb.append(uploadSuccess);
        ComponentManager.Companion.getInstance().getReportProvider().notifyReportDone();
    }

    /**
     * success is true only after a successful upload. loadFinished is set before callbacks are
     * dispatched, so a callback that calls loadAd takes the finished path instead of being queued
     * again.
     */
    private void finishLoad(boolean shouldReport, boolean success) {
        isLoading.set(false);
        loadFinished = true;
        logUploadResult(success);
        for (Runnable callback : pendingCallbacks) {
            ThreadUtil.runOnMainThread(callback);
        }
        // CopyOnWriteArrayList iterates a snapshot, so adds from other threads during the loop do
        // not break it.
        pendingCallbacks.clear();
        ComponentManager.Companion.getInstance().getEcpmListener().onEcpmLoadFinished(shouldReport, success);
    }

    /**
     * Same ending as finishLoad with success false, but reports a timeout to the eCPM listener
     * instead of a finished load.
     */
    private void finishNoAd() {
        isLoading.set(false);
        loadFinished = true;
        logUploadResult(false);
        for (Runnable callback : pendingCallbacks) {
            ThreadUtil.runOnMainThread(callback);
        }
        pendingCallbacks.clear();
        ComponentManager.Companion.getInstance().getEcpmListener().onEcpmLoadTimeout();
    }

    private void onTimerFired(Long ignored) throws Exception {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},new byte[]{});
        // Clearing the waiting flag makes a late setPlacement store its value instead of starting
        // a request.
        placementReady.set(false);
        finishNoAd();
    }
}
