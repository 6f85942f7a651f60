// Stand-in for the GDT (Tencent) ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.qq.e.comm.managers.setting;

import java.util.Map;

public class GlobalSetting {
    /**
     * All setters here discard their values.
     */
    public static void setAgreePrivacyStrategy(boolean agree) {
    }

    public static void setConvOptimizeInfo(Map<String, Boolean> info) {
    }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }
}
