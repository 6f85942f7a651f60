// Stand-in for the GDT (Tencent) ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class GDTAdSdk {
    private static final AdManager MANAGER = new AdManager();
    private static String appId;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static class AdManager {
        /** No SDK runs here, so there is no buyer id for server-side bidding. */
        public String getBuyerId(Map<String, Object> params) {
            return "";
        }

        public String getSDKInfo(String posId) {
            return "";
        }
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    /**
     * Fails only if initWithoutStart never ran or got null; any other id succeeds unchecked.
     */
    public static void start(OnStartListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId == null) listener.onStartFailed(new IllegalStateException("not initialized"));
            else listener.onStartSuccess();
        });
    }

    public static AdManager getGDTAdManger() {
        return MANAGER;
    }
}
