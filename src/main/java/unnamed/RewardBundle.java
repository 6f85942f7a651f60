/*
 * Gives typed, read-only access to a reward bundle, using the SDK's own key constants.
 */
package unnamed;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/** 穿山甲激励视频发奖回调带的信息：奖励名称、数量、出错码与信息、附加信息。 */
public class RewardBundle {
    private final Bundle bundle;

    public RewardBundle(Bundle bundle) {
        // A null bundle is replaced by an empty one, so getters return null strings and 0 ints
        // instead of throwing.
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    public String getRewardName() {
        return bundle.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_NAME);
    }

    public int getRewardAmount() {
        return bundle.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_AMOUNT);
    }

    public int getCode() {
        return bundle.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_CODE);
    }

    public String getMessage() {
        return bundle.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_MSG);
    }

    public String getExtraInfo() {
        // Read as Object and converted with toString, so a value of any stored type yields text; a
        // missing value yields null.
        Object extra = bundle.get(TTRewardVideoAd.REWARD_EXTRA_KEY_EXTRA_INFO);
        return extra != null ? extra.toString() : null;
    }
}
