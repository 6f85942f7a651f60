// Stand-in for the receiver interface of ByteDance's ad-conversion (attribution) SDK.
package com.bytedance.ads.convert;

public interface IClickIdReceiver {
    enum ClickIdFrom {
        StickyBroadcast
    }

    void LLI1LL(ClickIdFrom from, String data);
}
