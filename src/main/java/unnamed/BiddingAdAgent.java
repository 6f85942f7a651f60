/*
 * Makes a bidding ad whose load request fails at once instead of fetching anything. It still
 * produces a bidding token from the TTAdSdk ad manager for the built slot.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 竞价广告代理，加载时直接报告错误并结束加载。
 */
public class BiddingAdAgent extends CsjBiddingAd {
    public BiddingAdAgent(Context context, AdRequest2 adSlot, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 adListener, ListItemState adConfig, String bidToken) {
        super(context, adSlot, configItem, adListener, adConfig, bidToken);
    }

    @Override
    public void loadAd() {
        // Loading never reaches the SDK: recordLoadError and then handleLoadError run back to
        // back, so every call ends as a failed load.
        recordLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        handleLoadError();
    }

    @Override
    public void showAd(Activity activity) {
    }

    @Override
    public String getBidToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
    }
}
