// Stand-in for the GDT (Tencent) ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.qq.e.ads.nativ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One blank self-rendered ad: no texts, no pictures, no app to download. */
public class NativeUnifiedADData {

    public static class AppMiitInfo {
        private String versionName;
        private String authorName;
        private String privacyAgreement;
        private String permissionsUrl;

        public String getVersionName() {
            return versionName;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getPrivacyAgreement() {
            return privacyAgreement;
        }

        public String getPermissionsUrl() {
            return permissionsUrl;
        }
    }

    public AppMiitInfo getAppMiitInfo() {
        return null;
    }

    public void resume() {
    }

    /**
     * Does nothing here; the real destroy releases the ad's resources.
     */
    public void destroy() {
    }

    /** A placeholder carries no price: -1, as for an ad without one. */
    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }

    /** Blank material: no title, description or pictures; a picture ad, not a video. */
    public String getTitle() {
        return "";
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImgUrl() {
        return null;
    }

    public List<String> getImgList() {
        return new ArrayList<>();
    }

    public int getAdPatternType() {
        return 1;
    }
}
