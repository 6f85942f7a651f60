/*
 * Judges item data asynchronously and delivers a boolean outcome through a callback.
 */
package unnamed;

/**
 * 预判：根据用户信息判定后把结果交给回调
 */
public interface PrejudgeJudge {
    void judge(BasicItemData prejudgeNatureBean, Callback callback);

    interface Callback {
        void onResult(boolean result);
    }
}
