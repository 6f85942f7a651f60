// Stand-in for Umeng's analytics set-up (analytics service): it logs the set-up and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static final String TAG = "UMConfigure";
    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
        if (logEnabled) Log.d(TAG, "preInit " + appKey + " " + channel);
    }

    /**
     * pushSecret is ignored, whereas Umeng uses it to set up push.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (logEnabled) Log.d(TAG, "init " + appKey + " " + channel + " " + deviceType);
    }
}
