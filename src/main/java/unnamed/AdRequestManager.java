/*
 * Keeps one ad controller per ad id and turns that controller's events into numbered status codes,
 * sent back as JSON strings through a callback. loadAd creates or reuses the controller and resets
 * its can-show flag. onAdShow sets the flag, and showCachedAd posts a display to the main thread
 * only once the flag is true. showCacheNoAd instead stores a runnable and reloads the ad, and in
 * this class that runnable runs only when the load fails with the no-ad error code. The showing
 * flag and the last-show time are static, so every manager shares them, while markDestroyed stops
 * only this instance from queuing or showing.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.statistics.SensorsMustangAD;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRequestManager {
    /**
     * Used to load ads, as the parent of image-ad frames, and as the fallback for showing when no
     * top activity is found.
     */
    private Activity activity;
    // 广告缓存
    private HashMap<String, AbstractAdController> adCache = new HashMap<>();
    // 记录广告对象是否能展示
    private HashMap<String, Boolean> adLoadedStates = new HashMap<>();
    private static final String adIdKey = StringDecoder.decode(new byte[]{},new byte[]{});

    // 是否正在展示
    private static boolean adShowing = false;
    // 上一次广告展示时间, 默认是0
    private static long lastShowTime = 0;
    /**
     * Set only by markDestroyed and never cleared. Only queueShowAd and showAd check it, so loadAd
     * and the dispatch methods keep working after it is set.
     */
    private boolean destroyed = false;

    // 缓存的展示任务（无广告时执行）
    private HashMap<String, Runnable> pendingShowTasks = new HashMap<>();

    public AdRequestManager(Activity context) {
        this.activity = context;
    }

    /**
     * 记录展示任务，并加载广告
     */
    private void queueShowAd(String adId, Runnable runnable, AbstractAdController lastAbstractAdController) {
        if (destroyed) {
            return;
        }
        // Stored before load starts, so a no-ad error raised during the load can already find it.
        // A later call for the same id replaces a runnable that is still pending.
        pendingShowTasks.put(adId, runnable);
        lastAbstractAdController.load(activity);
    }


    /**
     * 实际调用展示的方法
     * @param showType
     * @param abstractAdController
     */
    private void showAd(int showType, JSONObject jsonObject, AbstractAdController abstractAdController) {
        if (destroyed) {
            return;
        }
        Activity topActivity = ActivityUtils.getTopActivity();
        // topActivity为空时，使用兜底，当前进程的 Activity
        if (topActivity == null) {
            topActivity = activity;
        }
        // showType 1 hands the whole JSON to the ad service to show. Any other value shows through
        // the controller itself, after setting the skip option from the JSON, which is false when
        // the key is absent.
        if (showType == 1) {
            ComponentManager.Companion.getInstance().getAdService().showAd(topActivity, jsonObject, abstractAdController);
        } else {
            // 是否显示跳过按钮
            boolean isSkipShow = jsonObject.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false);
            abstractAdController.getDelegate().setSkipEnabled(isSkipShow);
            abstractAdController.show(topActivity);
        }
    }

    /**
     * 根据 adId 从缓存中获取广告，没有则创建，广告事件通过 callback 回传
     *
     * @param initConfigJson 包含 adId 的 JSON
     */
    public AbstractAdController loadAd(JSONObject initConfigJson, ResultCallback7 callback) throws JSONException {
        // adCache is assigned once at construction, so in practice only a null JSON returns null
        // here.
        if (initConfigJson == null || adCache == null) {
            return null;
        }
        String adId = initConfigJson.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        // Captured by every listener callback below, so each event adds or overwrites entries in
        // this one object before sending it as a string.
        final JSONObject result = new JSONObject();
        result.put(StringDecoder.decode(new byte[]{},new byte[]{}), adId);
        AbstractAdController abstractAdController = adCache.get(adId);
        // Resets the id to not showable on every call, even for a cached controller, so
        // showCachedAd waits for the next onAdShow.
        adLoadedStates.put(adId, false);
        // Only the first call for an id builds a request and a listener. Later calls reuse the
        // cached controller, which keeps reporting through the callback and result captured on
        // that first call.
        if (abstractAdController == null) {
            //2. 创建广告加载的入口，加载入口的参数是加载配置
            AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
            adRequestBuilder.setActivity(activity);
            adRequestBuilder.setPosId(adId);

            //3. 创建一个广告事件监听器，转发广告事件
            AdEventListener adEventListener = new AdEventListener() {
                // Status codes sent by this listener: 1 show, 4 click, 10 close, 8 video start, 3
                // video end, 9 skip, 6 load, 2 error, 7 download start, and 5 for an ad error
                // other than no-ad.
                @Override
                public void onAdShow() {
                    // This is the only place that makes the id showable for showCachedAd.
                    adLoadedStates.put(adId,true);
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    try {
                        result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 1);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked() {
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    // A click discards any queued no-ad runnable for this id, so a later no-ad
                    // error can no longer run it.
                    Runnable picodeRunnable = pendingShowTasks.get(adId);
                    if (picodeRunnable != null) {
                        pendingShowTasks.remove(adId);
                    }
                    try {
                        result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 4);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only a click sets the shared showing flag. The next onAdLoad clears it and
                    // stamps lastShowTime.
                    setAdShowing(true);

                    // The click, info and id reports are sent only when the configured weight
                    // string starts with the decoded value.
                    if (AppConfigKeys.cfgWeight.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                        SensorsMustangAD.Companion sensors = SensorsMustangAD.Companion;
                        sensors.getInstance().reportAdClick(adCache.get(adId));
                        sensors.getInstance().reportAdInfo(adCache.get(adId));
                        sensors.getInstance().reportAdId(adCache.get(adId),adId);
                    }
                }

                @Override
                public void onAdClose() {
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    try {
                        result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 10);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    try {
                        result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 8);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    try {
                        result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 3);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdSkip() {
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    try {
                        result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 9);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdLoad() {
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    try {
                        result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 6);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The flag is true only after a click, so lastShowTime moves only on a load
                    // that follows a click.
                    if (isAdShowing()) {
                        setAdShowing(false);
                        setLastShowTime(System.currentTimeMillis());
                    }
                }

                @Override
                public void onError(String error) {
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    error = StringDecoder.decode(new byte[]{},new byte[]{}) + error;
                    try {
                        result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 2);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDownloadStart() {
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    try {
                        result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 7);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdError(AdError2 adError2) {
                    super.onAdError(adError2);
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    // A no-ad error runs the queued runnable once, removes it, and sends nothing
                    // to the callback. Any other error reports its message and clears the showing
                    // flag.
                    if (adError2.getCode() == ComponentManager.Companion.getInstance().getErrorCodes().getNoAdCode()) {
                        Runnable picodeRunnable = pendingShowTasks.get(adId);
                        if (picodeRunnable != null) {
                            picodeRunnable.run();
                            pendingShowTasks.remove(adId);
                        }

                    } else {
                        try {
                            result.put(StringDecoder.decode(new byte[]{},new byte[]{}), 5);
                            result.put(StringDecoder.decode(new byte[]{},new byte[]{}), adError2.getMessage());
                            callback.onResult(result.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        setAdShowing(false);
                    }
                }
            };

            // Image path: taken only when this option equals 1 and both ratios are present, with
            // -1 marking a missing ratio. The first ratio scales screen width and the second
            // scales height. For example, 0.5 and 0.25 on a 1080×2400 screen give a 540×600 frame.
            if (initConfigJson.optInt(StringDecoder.decode(new byte[]{},new byte[]{}), -1) == 1) {
                double abstractImageAdController = initConfigJson.optDouble(StringDecoder.decode(new byte[]{},new byte[]{}), -1);
                double imgWidthRatio = initConfigJson.optDouble(StringDecoder.decode(new byte[]{},new byte[]{}), -1);
                if (abstractImageAdController != -1 && imgWidthRatio != -1) {
                    FrameLayout frameLayout = new FrameLayout(activity);
                    frameLayout.setLeft(0);
                    frameLayout.setRight((int) (ScreenUtils.getScreenWidth() * abstractImageAdController));
                    frameLayout.setTop(0);
                    frameLayout.setBottom((int) (ScreenUtils.getScreenHeight() * imgWidthRatio));
                    adRequestBuilder.setContainer(frameLayout);
                    // loadImageAd receives the JSON and the listener, not the builder that holds
                    // the frame.
                    AbstractAdController imageAdController = ComponentManager.Companion.getInstance().getAdService()
                            .loadImageAd(activity, initConfigJson, adEventListener);
                    String message = StringDecoder.decode(new byte[]{},new byte[]{}) + adId;
                    // Cached and returned at once, so an image controller skips the release call
                    // below.
                    adCache.put(adId, imageAdController);
                    return imageAdController;
                }
            }

            //7. 加载广告.
            abstractAdController = ComponentManager.Companion.getInstance().getAdService().loadAd(adRequestBuilder, adEventListener);
            String message = StringDecoder.decode(new byte[]{},new byte[]{}) + adId;
            // A later loadAd for this id reuses this controller without building a new listener.
            adCache.put(adId, abstractAdController);

        }
        // Reached for both newly loaded and cached non-image controllers, and runs before the
        // controller is handed back.
        abstractAdController.release();
        return abstractAdController;
    }


    /**
     * 在主线程记录展示任务并加载缓存中的广告
     *
     * @param initConfigJson
     */
    public void showCacheNoAd(JSONObject initConfigJson, Runnable showCacheNoAdRunnable) {
        if (initConfigJson == null) {
            return;
        }
        if (adCache == null) {
            return;
        }
        String adId = initConfigJson.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        final AbstractAdController abstractAdController = adCache.get(adId);
        // Without a cached controller the runnable is dropped and never runs.
        if (abstractAdController != null) {
            // Posted to the main thread, so the runnable is stored and the load starts after this
            // method returns.
            MainThreadUtils.postMainThread(() -> queueShowAd(adId, showCacheNoAdRunnable, abstractAdController), false);
        }
    }

    /**
     * 广告已可展示时，在主线程展示缓存中的广告
     *
     * @param initConfigJson 包含 adId 的 JSON
     */
    public void showCachedAd(JSONObject initConfigJson) throws JSONException {
        if (adCache == null) {
            return;
        }
        String adId = initConfigJson.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        // optInt yields 0 when the key is missing, which takes the controller's own show path in
        // showAd.
        int showType = initConfigJson.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        final AbstractAdController abstractAdController = adCache.get(adId);
        if (abstractAdController != null) {
            Boolean loaded = adLoadedStates.get(adId);
            // A missing or false state skips the show silently.
            if (loaded != null && loaded) {
                MainThreadUtils.postMainThread(() -> showAd(showType, initConfigJson, abstractAdController), false);
            }
        }
    }

    /**
     * 根据 adId 从缓存中获取广告并调用 resume
     *
     * @param initConfigJson 包含 adId 的 JSON
     */
    public boolean dispatchAdResume(JSONObject initConfigJson) {
        if (initConfigJson == null) {
            return false;
        }
        //0.参数校验
        String adId = initConfigJson.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        // An empty or missing id returns false without looking in the cache.
        if (!TextUtils.isEmpty(adId)) {
            AbstractAdController abstractAdController = adCache.get(adId);
            if (abstractAdController != null) {
                // Returns true once a cached controller is found and resumed.
                abstractAdController.resume();
                StringDecoder.decode(new byte[]{},new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * 根据 adId 从缓存中获取广告并转发点击
     *
     * @param initConfigJson 包含 adId 的 JSON
     */
    public boolean dispatchAdClick(JSONObject initConfigJson) {
        if (initConfigJson == null) {
            return false;
        }
        String adId = initConfigJson.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (!TextUtils.isEmpty(adId)) {
            AbstractAdController abstractAdController = adCache.get(adId);
            if (abstractAdController != null) {
                // Returns true once a cached controller is found and its click is forwarded.
                abstractAdController.click();
                StringDecoder.decode(new byte[]{},new byte[]{});
                return true;
            }
        }
        return false;
    }

    public static HashMap getAdCache(AdRequestManager param0) {
        // Hands out the live map held by this instance, so changes made through it affect this
        // manager.
        return param0.adCache;
    }

    public static HashMap getAdLoadedStates(AdRequestManager param0) {
        return param0.adLoadedStates;
    }

    public static boolean isAdShowing() {
        return adShowing;
    }

    /**
     * Returns the value it stores, so a call can sit inside an expression.
     */
    public static boolean setAdShowing(boolean param0) {
        adShowing = param0;
        return param0;
    }

    public static long getLastShowTime() {
        return lastShowTime;
    }

    /**
     * Returns the stored timestamp, in the same milliseconds onAdLoad passes in.
     */
    public static long setLastShowTime(long param0) {
        lastShowTime = param0;
        return param0;
    }

    public static HashMap getPendingShowTasks(AdRequestManager param0) {
        return param0.pendingShowTasks;
    }

    public void markDestroyed() {
        this.destroyed = true;
    }
}
