/*
 * Adapts a play-again controller to the Bridge interface. Function code 122101 reads a request
 * source from index 0 and a callback bridge from index 1, then asks the controller for its
 * play-again condition. Every call ends in the empty hook r and returns null.
 */
package com.bytedance.sdk.openadsdk.y.r.r.r;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import unnamed.EmptyValueSets;

/**
 * Bridge 与广告 ui 层交互
 */

public class d implements Bridge {
    /**
     * When this is null, call returns at once and skips the hook as well.
     */
    private final TTRewardVideoAd.RewardAdPlayAgainController d;
    private ValueSet r;

    public d(TTRewardVideoAd.RewardAdPlayAgainController playAgainController) {
        this.d = playAgainController;
        this.r = EmptyValueSets.EMPTY ;
    }

    @Override
    public <T> T call(int funCode, ValueSet args, Class<T> valueSet) {
        if (d == null) {
            return null ;
        }
        if (funCode == 122101) {
            int requestFrom = args.intValue(0);
            com.bytedance.sdk.openadsdk.fg.r.r.r.r.r playAgainCallback = new com.bytedance.sdk.openadsdk.fg.r.r.r.r.r(args.objectValue(1, Bridge.class));

            // The controller answers through the wrapped callback, not through the return value,
            // so call still returns null for 122101.
            d.getPlayAgainCondition(requestFrom, playAgainCallback);
        }
        // Runs for every function code, including unknown ones, so a subclass can override r to
        // see each call after dispatch.
        r(funCode,args,valueSet) ;
        return null;
    }

    public void r(int funCode, ValueSet args, Class valueSet) {

    }

    @Override
    public ValueSet values() {
        return r ;
    }

}
