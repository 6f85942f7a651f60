/*
 * Shows a transparent, full-screen splash page for the uninstall flow with
 * layout_splash_screen_uninstall, hiding the status bar and painting a visible navigation bar
 * black. A start within one second of the last accepted one is closed at once; the timestamp is a
 * static field of this class, separate from the one in AdPageActivity2, so the two pages do not
 * block each other. When the SplashScreen view finishes, the listener reports to AdTracker, calls
 * any completion callback from the main provider, tracks an event and finishes with RESULT_OK.
 */
package com.syvetor.main;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.syvetor.basis.base.activity.BaseTransparentActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.view.SplashScreen;

import unnamed.CompletionCallback;
import unnamed.AdTracker;
import unnamed.NotchScreenUtils;
import unnamed.StringDecoder;

@Route(path = "/main/main/UninstallAdPageActivity")
public class UninstallAdPageActivity extends BaseTransparentActivity {

    /**
     * Last accepted start in elapsed-realtime millis; -1 means none is recorded.
     */
    private static long lastShowAdPageActivityMiss = -1L;

    /**
     * Stays null if initView finishes early, because init() is skipped.
     */
    private SplashScreen mSplashScreen;

    @Override
    public int activityBackgroundColor() {
        return R.color.transparent;
    }

    @Override
    public int backgroundColor() {
        return R.color.transparent;
    }

    @Override
    public void finish() {
        setResult(RESULT_OK, null);
        // RESULT_OK is set for every explicit close, including a rejected repeat.
        super.finish();
        // Zero animations make the page vanish without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void initBeforeContentView() {
        super.initBeforeContentView();
        NotchScreenUtils.setupImmersive(this);
        BarUtils.setStatusBarVisibility(this, false);
        if (BarUtils.isNavBarVisible(this)) {
            BarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.color_000000));
        }
    }

    @Override
    public void initView() {
        // 1秒内重复打开时直接关闭
        if (SystemClock.elapsedRealtime() - lastShowAdPageActivityMiss < 1000) {
            // Example: accepted at 10000 ms, a second start at 10400 ms gives 400 < 1000 and
            // closes before any view is wired.
            finish();
            return;
        }
        // Updated only on accepted starts.
        lastShowAdPageActivityMiss = SystemClock.elapsedRealtime();
        init();
    }

    @Override
    public int layoutResID() {
        return R.layout.layout_splash_screen_uninstall;
    }

    @Override
    public void onBackPressed() {
        // The splash view decides first; only an unconsumed press falls through to the default
        // close.
        if(mSplashScreen.interceptBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate to cancel the opening animation.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting to -1 means the guard no longer applies once this page is destroyed.
        lastShowAdPageActivityMiss = -1L;
    }

    private void init() {
        mSplashScreen = this.findViewById(R.id.view_splash);
        // onSplashShow does nothing; all work happens when the splash finishes.
        mSplashScreen.setSplashListener(new SplashScreen.SplashListener() {
            @Override
            public void onSplashFinish() {
                AdTracker.INSTANCE.report();
                ComponentManager.Companion componentManager = ComponentManager.Companion;
                // The completion callback is optional and is skipped when null.
                CompletionCallback callback = componentManager.getInstance().getMainProvider().getCompletionCallback();
                if (callback != null) {
                    callback.onComplete();
                }
                componentManager.getInstance().getEventProvider()
                        .trackEvent(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                UninstallAdPageActivity.this.finish();
            }

            @Override
            public void onSplashShow() {
            }
        });
    }

}
