/*
 * Callback contract for ad lifecycle events (load, failure, skip, click, close, show, reward) and
 * for feedback requests. Only onAdShowed and onRewardVerify have default no-op bodies, so
 * implementers may leave those two out.
 */
package unnamed;

public interface AdEventListener3 {

    void onFeedbackWithIds();

    void onFeedbackBasic();

    void onFeedbackWithAppInfo();

    void onFeedbackWithOtherId();

    /**
     * 广告加载成功
     */
    void onAdLoaded();

    void onFeedbackWithDeviceId();

    /**
     * 广告加载失败
     *
     * @param errorMessage 错误信息
     */
    void onAdFailed(String errorMessage);

    /**
     * 跳过视频
     */
    void onSkippedVideo();

    /**
     * 广告被点击
     */
    void onAdClicked();

    /**
     * 广告关闭
     */
    void onAdClosed();

    /**
     * 广告展示
     */
    default void onAdShowed() {
    }

    /**
     * 激励视频奖励已发放（奖励校验通过）
     */
    default void onRewardVerify() {
    }
}
