/*
 * Keeps one string in a private SharedPreferences file: save overwrites it, and load returns it,
 * or null if nothing was ever saved.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 上一次从服务端取到的配置原文，下次启动先用它
 */
public final class LastConfigStore {
    private static final String PREFS_NAME = "last_config";
    private static final String KEY_BODY = "body";

    private LastConfigStore() {
    }

    private static SharedPreferences prefs() {
        return AppContextProvider.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String load() {
        return prefs().getString(KEY_BODY, null);
    }

    /**
     * apply updates the in-memory value at once and writes to disk in the background, so a load
     * right after this already sees the new body.
     */
    public static void save(String body) {
        prefs().edit().putString(KEY_BODY, body).apply();
    }
}
