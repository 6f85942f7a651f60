/*
 * Every method is abstract, so an implementer must supply all eleven callbacks. onAdResult hands
 * over an untyped object that the receiver has to cast itself.
 */
package unnamed;

/**
 * 广告各阶段的回调：加载、展示、曝光、奖励、跳过、关闭和结果；{@link EmptyAdListener} 是它的空实现。
 */
public interface AdEventListener5 {

    void onAdLoaded();

    void onAdFailed(String errorMsg);

    void onAdShow();

    void onAdDismiss();

    void onAdClicked();

    void onAdExposed();

    void onAdReward();

    void onSkippedVideo();

    void onAdSkip();

    void onAdClosed();

    void onAdResult(Object object);
}
