/*
 * setProgress creates the countdown lazily by calling startCountdown when none is set. If a
 * template does not call setCountdown from there, progress updates are dropped.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 插屏模板：信息流布局之外带一个关闭倒计时
 */
public abstract class BaseAdView extends BaseNativeAdView implements ProgressDisplay {
    private TextViewUpdater countdown;

    public BaseAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    /** 模板在这里放入自己的倒计时显示 */
    public void startCountdown() {
    }

    public void setCountdown(TextViewUpdater countdown) {
        this.countdown = countdown;
    }

    @Override
    public void setProgress(int progress) {
        if (countdown == null) {
            startCountdown();
        }
        if (countdown != null) {
            countdown.setProgress(progress);
        }
    }
}
