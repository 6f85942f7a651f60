// Stand-in for the CSJ (Pangle) ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.bytedance.sdk.openadsdk.fg.r.r.r.r;

import com.bykv.vk.openvk.api.proto.Bridge;

/** The callback of a play-again condition request, handed across the SDK's bridge. */
public class r {
    private final Bridge bridge;

    public r(Bridge bridge) {
        this.bridge = bridge;
    }
}
