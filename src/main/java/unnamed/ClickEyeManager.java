/*
 * One shared instance carries a splash ad's view into the next page. showClickEye records the ad
 * and view and clears ready, setReady marks it ready, and isEnabled needs both. createView or
 * requestClickEye moves the view into a container, hideClickEye takes it out, and dismiss also
 * forgets the ad. It moves views, so calls belong on the UI thread, and its state has no locking.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/** 开屏点睛：开屏关闭后，开屏广告的视图留给下一个页面，作为点睛小窗接着展示。 */
public final class ClickEyeManager {
    public interface ClickEyeCallback {
        void onClickEyeReady();

        void onClickEyeError(int code);
    }

    private static final ClickEyeManager INSTANCE = new ClickEyeManager();
    private CSJSplashAd splashAd;
    private View splashView;
    private View clickEyeView;
    /** SDK 已告知点睛可以展示 */
    private boolean ready;
    private boolean showing;

    public static ClickEyeManager getInstance() {
        return INSTANCE;
    }

    /** 记下开屏广告和它的视图，开屏关闭后可转为点睛 */
    public void showClickEye(CSJSplashAd ad, View splashView, View decorView) {
        this.splashAd = ad;
        this.splashView = splashView;
        // Clearing ready makes each new ad wait for its own setReady(true).
        this.ready = false;
    }

    public CSJSplashAd getSplashAd() {
        return splashAd;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /** 有开屏广告等着转为点睛，且 SDK 已告知点睛可以展示 */
    public boolean isEnabled() {
        return ready && splashAd != null && splashView != null;
    }

    public boolean isShowing() {
        return showing;
    }

    /** 把开屏视图放进页面的根布局作为点睛，返回这个视图 */
    public View createView(ViewGroup root, ClickEyeCallback callback) {
        View view = splashView;
        requestClickEye(view, root, callback);
        return showing ? view : null;
    }

    /** 把点睛视图放进容器，就绪后回调 */
    public void requestClickEye(View view, ViewGroup container, ClickEyeCallback callback) {
        // A missing view or container is reported as code -1; the callback may be null.
        if (view == null || container == null) {
            if (callback != null) {
                callback.onClickEyeError(-1);
            }
            return;
        }
        // The view is detached first because addView throws IllegalStateException for a view that
        // already has a parent.
        ScreenUtils2.removeFromParent(view);
        container.addView(view);
        clickEyeView = view;
        showing = true;
        if (callback != null) {
            callback.onClickEyeReady();
        }
    }

    public void hideClickEye() {
        // A second call finds no view and only clears showing.
        if (clickEyeView != null) {
            ScreenUtils2.removeFromParent(clickEyeView);
            clickEyeView = null;
        }
        showing = false;
    }

    /** 点睛结束：移除视图，放掉开屏广告 */
    public void dismiss() {
        hideClickEye();
        splashAd = null;
        splashView = null;
        ready = false;
    }
}
