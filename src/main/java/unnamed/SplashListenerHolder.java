/*
 * Keeps a single process-wide SplashListener in a static field that callers can set, read, test
 * and clear. Setting a listener replaces any earlier one.
 */
package unnamed;

public class SplashListenerHolder {
    
    /**
     * Callbacks for splash load, error, show and close, each passing a DownloadTask2, plus a state
     * report with a cache flag and an ad item.
     */
    public interface SplashListener {
        public void onSplashLoaded(DownloadTask2 listener);
        public void onSplashError(DownloadTask2 listener);
        public void onSplashShown(DownloadTask2 listener);
        public void onSplashClosed(DownloadTask2 listener);
        public void onSplashState(int state, boolean fromCache, AdItem ad);
    }

    private static SplashListener listener = null;

    public static SplashListener getListener() {
        return listener;
    }

    public static void clear() {
        listener = null;
    }

    /**
     * Reads through getListener, so it is true exactly when a listener has been set and not
     * cleared since.
     */
    public static boolean hasListener() {
        return getListener() != null;
    }

    public static void setListener(SplashListener splashListener) {
        listener = splashListener;
    }
}
