// Stand-in for the Baidu ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    /**
     * These settings are ignored here; Baidu's SDK keeps each flag to limit what it collects.
     */
    public static void setPermissionReadDeviceID(boolean allow) {
    }

    public static void setPermissionStorage(boolean allow) {
    }

    public static void setPermissionLocation(boolean allow) {
    }

    public static void setPermissionAppList(boolean allow) {
    }
}
