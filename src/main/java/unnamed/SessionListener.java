/*
 * The steps of one update check, one callback per outcome. Session implements this and forwards
 * each step to a listener set on it and to a scheduled update's restart task.
 */
package unnamed;

/**
 * An update check's steps: started (onAdClosed), an update found (onAdLoaded), an update the user ignored
 * (onAdFailed), no update (onAdShown), the user declined (onAdDismissed), failed (onError).
 */
public interface SessionListener {
    void onAdClosed();

    void onAdLoaded(UpdateInfo info);

    void onAdFailed(UpdateInfo info);

    void onAdShown();

    void onAdDismissed();

    void onError(Throwable e);
}
