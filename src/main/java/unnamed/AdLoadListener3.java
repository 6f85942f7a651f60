package unnamed;

/**
 * 只关心加载结果的广告监听：其余事件不处理。
 */
public abstract class AdLoadListener3 implements AdListener {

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
