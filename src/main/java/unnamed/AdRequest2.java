/*
 * Wraps one ad platform's SDK start-up. load calls the subclass's init, sets the loaded flag once
 * init returns and reports the outcome to an optional InitCallback. A subclass that finishes
 * start-up on its own later calls onInitSuccess to set the same flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * 一个广告源（广告平台）：平台名、SDK 初始化与调试开关。子类在 {@link #init} 里初始化各自的 SDK。
 */
public abstract class AdRequest2 {
    /**
     * Written by load and onInitSuccess and read through isLoaded; volatile, so a flag set on one
     * thread is seen on others.
     */
    private volatile boolean loaded;
    protected boolean debug;

    /** 广告源（平台）名 */
    public abstract String getSourceName();

    /** 初始化平台 SDK */
    public abstract void init(Context context, AdLoaderConfig config);

    /** 广告源类型，即平台名 */
    public String getSourceType() {
        return getSourceName();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** 停用的广告源不初始化 */
    public boolean isDisabled() {
        return false;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void startLoad(Context context, AdLoaderConfig config) {
        load(context, config, null);
    }

    /** 初始化 SDK，结束后回调结果 */
    public void load(Context context, AdLoaderConfig config, InitCallback callback) {
        try {
            // loaded is set only after init returns, so an init that throws leaves the flag as it
            // was.
            init(context, config);
            loaded = true;
        } catch (Throwable e) {
            AdLogger4.warn(null, getSourceName() + e);
            if (callback != null) callback.onResult(false, e.getMessage());
            return;
        }
        // The success callback comes after the try block and carries an empty message.
        if (callback != null) callback.onResult(true, "");
    }

    public interface InitCallback {
        void onResult(boolean result, String msg);
    }

    /** 子类自己初始化 SDK 时，成功后记为已初始化 */
    protected void onInitSuccess() {
        loaded = true;
    }

    /** 首次回到前台时还要申请 SDK 需要的权限 */
    protected boolean needsPermissionCheck = true;

    /** 应用回到前台 */
    public void onActivityResumed(Activity activity) {
    }

    /** 个性化推荐开关 */
    public void setPersonalRecommend(boolean enabled) {
    }

    /** 是否支持这种广告类型 */
    public boolean isSupportedAdType(int adType) {
        return false;
    }

    /** 这种广告类型是否参与竞价 */
    public boolean supportsBidding(int adType) {
        return false;
    }
}
