/*
 * Returns the flag unchanged, and logs the message as a warning under the AppLog tag only when the
 * flag is already true.
 */
package unnamed;

import android.util.Log;

/**
 * Guards the one-time start of the default AppLog instance.
 */
public final class InitGuard {

    private InitGuard() {
    }

    public static boolean isAlreadyInitialized(boolean initialized, String message) {
        if (initialized) {
            Log.w("AppLog", message);
        }
        return initialized;
    }
}
