/*
 * Wraps one private SharedPreferences file; getters return null, false or 0 for missing keys, and
 * each put applies its own separate edit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** A named preferences file whose writes are applied at once. */
public class LongKeyValueStore {
    private final SharedPreferences preferences;

    public LongKeyValueStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean contains(String key) { return preferences.contains(key); }

    /**
     * get and getString are the same read; reading a key that was stored with another type throws
     * ClassCastException.
     */
    public String get(String key) { return preferences.getString(key, null); }
    public String getString(String key) { return preferences.getString(key, null); }
    public boolean getBoolean(String key, boolean defValue) { return preferences.getBoolean(key, defValue); }
    public boolean readBoolean(String key) { return preferences.getBoolean(key, false); }
    public int getInt(String key) { return preferences.getInt(key, 0); }
    public long getLong(String key) { return preferences.getLong(key, 0L); }

    public void put(String key, String value) { preferences.edit().putString(key, value).apply(); }
    public void put(String key, boolean value) { putBoolean(key, value); }
    /**
     * An int argument widens to this overload, so put(k, 5) stores a long that must be read back
     * with getLong; getInt on it throws ClassCastException.
     */
    public void put(String key, long value) { putLong(key, value); }
    public void putString(String key, String value) { put(key, value); }
    public void putBoolean(String key, boolean value) { preferences.edit().putBoolean(key, value).apply(); }
    public void putInt(String key, int value) { preferences.edit().putInt(key, value).apply(); }
    public void putLong(String key, long value) { preferences.edit().putLong(key, value).apply(); }
}
