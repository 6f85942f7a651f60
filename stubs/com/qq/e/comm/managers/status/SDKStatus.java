// Stand-in for the GDT (Tencent) ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    /**
     * Fixed at 0 here.
     */
    public static int getPluginVersion() {
        return 0;
    }
}
