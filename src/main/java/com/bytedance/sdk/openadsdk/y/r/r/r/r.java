package com.bytedance.sdk.openadsdk.y.r.r.r;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import unnamed.EmptyValueSets;

/**
 * Bridge 与广告 ui 层交互
 */

public class r implements Bridge {
    private final TTRewardVideoAd.RewardAdInteractionListener d;

    private ValueSet r;

    public r(TTRewardVideoAd.RewardAdInteractionListener listener) {
        this.d = listener;
        this.r = EmptyValueSets.EMPTY ;
    }

    @Override
    public <T> T call(int funCode, ValueSet args, Class<T> ret) {
        if (d == null) {
            return null;
        }
        switch (funCode) {
            case 121101:
                d.onAdShow();
                break;
            case 121102:
                d.onAdVideoBarClick();
                break;
            case 121103:
                d.onAdClose();
                break;
            case 121104:
                d.onVideoComplete();
                break;
            case 121105:
                d.onVideoError();
                break;
            case 121106:
                boolean rewardVerify = args.booleanValue(0);
                int rewardAmount = args.intValue(1);
                String rewardName = args.objectValue(2, String.class);
                int code = args.intValue(3);
                String msg = args.objectValue(4, String.class);

                d.onRewardVerify(rewardVerify, rewardAmount, rewardName, code, msg);
                break;
            case 121107:
                boolean isRewardValid = args.booleanValue(0);
                int rewardType = args.intValue(1);
                Bundle extraInfo = args.objectValue(2, Bundle.class);
                d.onRewardArrived(isRewardValid, rewardType, extraInfo);
                break;
            case 121108:
                d.onSkippedVideo();
                break;
        }
        r(funCode,args,ret) ;
        return null;
    }

    public void r(int funCode, ValueSet args, Class valueSet) {

    }
    @Override
    public ValueSet values() {
        return r ;
    }
}
