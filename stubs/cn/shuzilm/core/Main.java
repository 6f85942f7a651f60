// Stand-in for the Shuzilm device-ID SDK (device-ID service): the query id is made on this device, a random UUID
// kept in the application's preferences, and no device label is known.
package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class Main {
    public interface Listener {
        void handler(String value);
    }

    public static void init(Context context, String appKey) {
    }

    public static void setConfig(String key, String value) {
    }

    public static void getQueryID(Context context, String channel, String message, int type, Listener listener) {
        SharedPreferences prefs = context.getSharedPreferences("shuzilm", Context.MODE_PRIVATE);
        String id = prefs.getString("query_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("query_id", id).apply();
        }
        listener.handler(id);
    }

    public static void getDeviceLabel(int type, Listener listener) {
        listener.handler(null);
    }
}
