// Stand-in for the Sigmob ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.sigmob.windad;

import android.content.Context;

public class WindAds {
    private static final WindAds SHARED = new WindAds();

    public static WindAds sharedAds() {
        return SHARED;
    }

    public static String getVersion() {
        return "0";
    }

    /**
     * Always reports success without starting anything.
     */
    public boolean startWithOptions(Context context, WindAdOptions options) {
        return true;
    }

    public String getSDKToken() {
        return "";
    }
}
