/*
 * Holds one process-wide flag taken from the application's FLAG_DEBUGGABLE bit; the four accessors
 * are aliases. The flag is false until init runs, and since the field is public it can also be set
 * directly.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Whether this is a debuggable build; set from the application when {@link AppContextProvider} receives it. */
public final class DebugConfig {
    public static boolean isDebug;

    private DebugConfig() {}

    static void init(Context context) {
        isDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebug() { return isDebug; }
    public static boolean isDebugMode() { return isDebug; }
    public static boolean isDebugEnabled() { return isDebug; }
    public static boolean isEnabled() { return isDebug; }
}
