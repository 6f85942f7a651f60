/*
 * Wraps another SessionListener so that exceptions thrown by it, or by the display step, are
 * caught instead of propagating. bindSession must run first, because it sets both the builder and
 * the delegate from one session, and onAdLoaded uses the builder without a null check. When an ad
 * loads, the delegate hears first. Then the builder's display task receives the session and info,
 * and either shows a dialog on a live top activity when the builder's transformer matches, or
 * displays directly.
 */
package unnamed;

import android.app.Activity;

/**
 * 安全的广告监听代理类
 * 包装真正的监听类，捕获所有方法调用中的异常
 * 避免崩溃
 */
public final class SafeAdListener implements SessionListener {

    /**
     * 真正的监听对象
     */
    private SessionListener delegate;

    /**
     * 相关联的构造器
     */
    private RequestBuilder2 builder;

    /**
     * 处理异常，减少崩溃
     */
    @Override
    public void onError(Throwable e) {
        try {
            if (delegate != null) {
                delegate.onError(e);
            }
        } catch (Throwable delegateError) {
            // Only printed, because sending it back to onError would call this method again.
            delegateError.printStackTrace();
        }
    }

    /**
     * 转发回调并展示广告
     */
    @Override
    public void onAdLoaded(UpdateInfo provider) {
        try {
            if (delegate != null) {
                delegate.onAdLoaded(provider);
            }
            // Throws if bindSession was never called. The catch below passes that to onError.
            AdDisplayTask displayTask = builder.getCodec();
            displayTask.setSession(builder);
            displayTask.setInfo(provider);
            Activity activity = ActivityTracker.getInstance().getTopActivity();
            if (MainHandlerUtil.isActivityAlive(activity)) {
                if (builder.getTransformer().matches(provider)) {
                    DialogHelper.showDialogSafely(displayTask.createDialog(activity));
                } else {
                    displayTask.display();
                }
            } else {
                // With no live activity, the task displays without a dialog.
                displayTask.display();
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

    public void bindSession(RequestBuilder2 session) {
        this.builder = session;
        this.delegate = session.getSession();
    }

    @Override
    public void onAdClosed() {
        try {
            if (delegate != null) {
                delegate.onAdClosed();
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    public void onAdFailed(UpdateInfo provider) {
        try {
            if (delegate != null) {
                delegate.onAdFailed(provider);
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    public void onAdShown() {
        try {
            if (delegate != null) {
                delegate.onAdShown();
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    public void onAdDismissed() {
        try {
            if (delegate != null) {
                delegate.onAdDismissed();
            }
        } catch (Throwable e) {
            onError(e);
        }
    }
}
