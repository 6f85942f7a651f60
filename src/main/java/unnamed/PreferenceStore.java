/*
 * Wraps the file named after the package plus "_preferences", the name PreferenceManager uses for
 * default preferences. Puts from all callers go into one shared editor, so an apply or commit by
 * anyone writes everything staged so far. Until then, reads still see the old values. The aliases
 * of, from, open, openShared and getDefault all return the same instance.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * The app's default preferences file. Reads go straight to it; puts are staged in one shared editor until
 * {@link #apply()} or {@link #commit()} writes them.
 */
public final class PreferenceStore {
    /**
     * Volatile for the unlocked read in getInstance.
     */
    private static volatile PreferenceStore instance;
    private final Context context;
    private final SharedPreferences preferences;
    /**
     * Created lazily by edit() and cleared after every apply or commit, so the next put starts a
     * fresh batch.
     */
    private SharedPreferences.Editor editor;

    private PreferenceStore(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** One store per application; a new application (as in a fresh test run) gets its own. */
    public static PreferenceStore getInstance(Context context) {
        Context app = context.getApplicationContext();
        PreferenceStore current = instance;
        // Compares application contexts by identity, and a different application replaces the
        // store. Once a store matches, the fast path skips the lock.
        if (current == null || current.context != app) {
            synchronized (PreferenceStore.class) {
                if (instance == null || instance.context != app) {
                    instance = new PreferenceStore(app);
                }
                current = instance;
            }
        }
        return current;
    }

    public static PreferenceStore of(Context context) { return getInstance(context); }
    public static PreferenceStore from(Context context) { return getInstance(context); }
    public static PreferenceStore open(Context context) { return getInstance(context); }
    public static PreferenceStore openShared(Context context) { return getInstance(context); }
    public static PreferenceStore getDefault(Context context) { return getInstance(context); }

    /** Loads the file into memory ahead of the first read. */
    public static void warmUp() {
        // getAll forces the file to be read, so later reads do not wait on disk.
        getInstance(AppContextProvider.getContext()).preferences.getAll();
    }

    private synchronized SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = preferences.edit();
        }
        return editor;
    }

    public PreferenceStore putString(String key, String value) { edit().putString(key, value); return this; }
    public PreferenceStore putStringSet(String key, Set<String> value) { edit().putStringSet(key, value); return this; }
    public PreferenceStore putBoolean(String key, boolean value) { edit().putBoolean(key, value); return this; }
    public PreferenceStore putInt(String key, int value) { edit().putInt(key, value); return this; }
    public PreferenceStore putLong(String key, long value) { edit().putLong(key, value); return this; }

    /**
     * Reads bypass the staged editor: putInt("k", 5) followed by getInt("k", 0) still returns the
     * stored value, or 0, until apply or commit.
     */
    public String getString(String key, String defValue) { return preferences.getString(key, defValue); }
    public Set<String> getStringSet(String key, Set<String> defValue) { return preferences.getStringSet(key, defValue); }
    public boolean getBoolean(String key, boolean defValue) { return preferences.getBoolean(key, defValue); }
    public int getInt(String key, int defValue) { return preferences.getInt(key, defValue); }
    public long getLong(String key, long defValue) { return preferences.getLong(key, defValue); }
    public boolean contains(String key) { return preferences.contains(key); }

    public synchronized void apply() {
        if (editor != null) {
            // apply updates memory at once and writes the file in the background. With nothing
            // staged, it does nothing.
            editor.apply();
            editor = null;
        }
    }

    @SuppressLint("ApplySharedPref")
    public synchronized boolean commit() {
        if (editor == null) {
            // Nothing staged counts as a successful write.
            return true;
        }
        // Writes synchronously on the calling thread and returns whether the file was written. The
        // editor is dropped either way, so puts from a failed write are not retried.
        boolean written = editor.commit();
        editor = null;
        return written;
    }
}
