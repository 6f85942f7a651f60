// Stand-in for the Kuaishou ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    /**
     * Ignores both arguments and always succeeds, unlike the real SDK.
     */
    public static boolean init(Context context, SdkConfig sdkConfig) {
        return true;
    }

    public static void start() {
    }

    public static void setPersonalRecommend(boolean enabled) {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
