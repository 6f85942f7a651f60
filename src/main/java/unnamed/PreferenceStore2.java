/*
 * Wraps one SharedPreferences and a Session view over it. Session writes to that same store, so
 * its flags sit beside the other preferences.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * 偏好设置，和记在其中的会话标记
 */
public class PreferenceStore2 {
    public final SharedPreferences preferences;
    public final Session session;

    public PreferenceStore2(SharedPreferences preferences) {
        this.preferences = preferences;
        this.session = new Session(preferences);
    }

    public static class Session {
        private final SharedPreferences preferences;

        Session(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        /** 标记缓存已变，写入成功时返回 true */
        public boolean markCacheDirty() {
            // commit() writes synchronously and returns the disk result, so a false return means
            // the flag may not have been saved.
            return preferences.edit().putBoolean("cache_dirty", true).commit();
        }
    }
}
