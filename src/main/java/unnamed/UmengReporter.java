/*
 * Singleton that sends one Umeng event, app_init, carrying channel, version_name and pversion.
 */
package unnamed;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟初始化后上报渠道和版本
 */
public class UmengReporter {

    private static final UmengReporter INSTANCE = new UmengReporter();

    public static UmengReporter getInstance() {
        return INSTANCE;
    }

    public void reportInit(String channel, String versionName, String pversion) {
        Map<String, Object> params = new HashMap<>();
        params.put("channel", channel);
        params.put("version_name", versionName);
        params.put("pversion", pversion);
        // Uses AppContextProvider's context rather than a caller's, so reportInit needs only the
        // three strings.
        MobclickAgent.onEventObject(AppContextProvider.getContext(), "app_init", params);
    }
}
