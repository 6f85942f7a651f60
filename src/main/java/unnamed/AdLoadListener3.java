/*
 * Abstract base with empty bodies for load, failure, skip, click and close, so a subclass
 * overrides only what it reacts to; AdPositionLoader2 builds its chain handler on it.
 */
package unnamed;

/**
 * 只关心加载结果的广告监听：子类覆盖需要的回调，其余不处理。
 */
public abstract class AdLoadListener3 implements AdListener {

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String errorMessage) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }
}
