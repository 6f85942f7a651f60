/*
 * Installs a process-wide uncaught-exception handler that restarts the app through ProcessPhoenix
 * and then passes the crash on to the default handler that was present when this object was
 * constructed.
 */
package unnamed;

import com.syvetor.basis.utils.ProcessPhoenix;

public class CrashHandler {
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Thread.UncaughtExceptionHandler handler;

    public CrashHandler() {
        // Captured before install replaces it, so uninstall can restore it and handleCrash can
        // still delegate to it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        handler = (t, e) -> {
            handleCrash(t, e);
        };
    }

    private void handleCrash(Thread t, Throwable e) {
        ProcessPhoenix.restart(AppContextProvider.getContext());
        defaultHandler.uncaughtException(t, e);
    }

    public void install() {
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    public void uninstall() {
        if (defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        }
    }
}
