/*
 * Keeps one process-wide registry that creates and caches an AlarmScheduler2 per module name.
 * getInstance builds it on first use; getModule then looks up or constructs the scheduler under a
 * lock on the map, so repeated requests for one name return the same object.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class ModuleRegistry {

    private static final String separator = StringDecoder.decode(new byte[] {}, new byte[] {});
    private HashMap<String, AlarmScheduler2> modules = new HashMap<String, AlarmScheduler2>();

    private Context context;

    private static ModuleRegistry instance;

    private ModuleRegistry(Context context) {
        // Prefers the application context so the long-lived singleton holds no Activity.
        Context ctx = context.getApplicationContext();
        this.context = ctx != null ? ctx : context;
    }

    public static ModuleRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new ModuleRegistry(context);
        }
        return instance;
    }

    public AlarmScheduler2 getModule(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        synchronized (modules) {
            AlarmScheduler2 module = modules.get(name);
            if (module == null) {
                module = new AlarmScheduler2(context, context.getPackageName() + separator + name);
                modules.put(name, module);
            }

            return module;
        }
    }

}
