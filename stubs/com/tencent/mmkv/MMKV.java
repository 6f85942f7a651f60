// Stand-in for MMKV (com.tencent:mmkv), whose store is native code that does not load on the JVM.
// Each MMKV id is kept in the application's SharedPreferences file "mmkv.<id>", so values last across restarts.
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MMKV {
    private static final Map<String, MMKV> INSTANCES = new ConcurrentHashMap<>();
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private static Context context;

    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext();
        // Only a path is returned and nothing is created there, whereas MMKV loads its native
        // library and keeps its files under that directory.
        return context.getFilesDir().getPath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String mmapID) {
        return INSTANCES.computeIfAbsent(mmapID, id -> new MMKV(application().getSharedPreferences("mmkv." + id, Context.MODE_PRIVATE)));
    }

    /**
     * If initialize was never called, the current application is used instead; MMKV itself throws
     * an IllegalStateException in that case.
     */
    private static Context application() {
        if (context != null) {
            return context;
        }
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MMKV needs a running application", e);
        }
    }

    private Object value(String key) {
        return prefs.getAll().get(key);
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = value(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = value(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = value(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object v = value(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }

    // The SharedPreferences names that MMKV also answers to; writes go to disk at once.
    public boolean getBoolean(String key, boolean defValue) { return decodeBool(key, defValue); }
    public int getInt(String key, int defValue) { return decodeInt(key, defValue); }
    public long getLong(String key, long defValue) { return decodeLong(key, defValue); }
    public String getString(String key, String defValue) { return decodeString(key, defValue); }
    public void putInt(String key, int value) { encode(key, value); }
    public void putLong(String key, long value) { encode(key, value); }
    public void putString(String key, String value) { encode(key, value); }
    public void remove(String key) { prefs.edit().remove(key).commit(); }
}
