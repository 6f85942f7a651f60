/*
 * Lets implementers pick only the callbacks they need. The three error hooks and the five feedback
 * callbacks inherited from AdEventListener3 all default to doing nothing.
 */
package unnamed;

/**
 * 广告监听：在 {@link AdEventListener3} 的事件之外还收到出错信息；不关心的回调可以不实现。
 */
public interface AdListener extends AdEventListener3 {

    /** 广告出错，带错误码和信息 */
    default void onAdError(IdMessagePair error) {
    }

    /** 加载出错，带错误码和信息 */
    default void onAdLoadError(IdMessagePair error) {
    }

    /** 占位素材出错 */
    default void onPlaceholderError(Placeholder2 placeholder) {
    }

    /**
     * Each feedback override is an empty default, so no implementer of this interface is forced to
     * handle feedback events.
     */
    @Override
    default void onFeedbackWithIds() {
    }

    @Override
    default void onFeedbackBasic() {
    }

    @Override
    default void onFeedbackWithAppInfo() {
    }

    @Override
    default void onFeedbackWithOtherId() {
    }

    @Override
    default void onFeedbackWithDeviceId() {
    }
}
