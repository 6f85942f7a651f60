/*
 * Caches one AlarmScheduler2 per store name, built over the application context. Each store's name
 * joins the package name, a separator and the store name. getInstance lazily creates the single
 * manager, and getStore looks up or creates stores while holding a lock on the cache map.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class PrefsStoreManager {
    private static final String CACHE_KEY_SEPARATOR = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static PrefsStoreManager instance;
    private HashMap<String, AlarmScheduler2> storeCache = new HashMap<>();

    private Context appContext;

    private PrefsStoreManager(Context context) {
        // Falls back to the given context when getApplicationContext returns null.
        Context tempContext = context.getApplicationContext();
        appContext = tempContext != null ? tempContext : context;
    }

    public static PrefsStoreManager getInstance(Context context) {
        // The first caller's context fixes the manager; contexts passed on later calls are
        // ignored.
        if (instance == null) {
            instance = new PrefsStoreManager(context);
        }
        return instance;
    }

    public AlarmScheduler2 getStore(String storeName) {
        // A null or empty name returns null and creates nothing.
        if (TextUtils.isEmpty(storeName)) {
            return null;
        }

        synchronized (storeCache) {
            AlarmScheduler2 store = storeCache.get(storeName);
            if (store == null) {
                // The store is only built on a cache miss, so repeated calls with one name return
                // the same instance.
                String prefsName = appContext.getPackageName() + CACHE_KEY_SEPARATOR + storeName;
                store = new AlarmScheduler2(appContext, prefsName);
                storeCache.put(storeName, store);
            }
            return store;
        }
    }
}
