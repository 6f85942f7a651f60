/*
 * Stores the Application passed to init in a static field and returns it through several getters,
 * all of which give null until init has run. The remaining static helpers show toasts, open the
 * package installer and forward events to tracking.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.syvetor.basis.componentprovider.ComponentManager;

/** Holds the application so any part can reach a context; the Application hands itself over in {@link #init}. */
public final class AppContextProvider {
    private static final String APK_MIME = "application/vnd.android.package-archive";
    private static Application application;

    private AppContextProvider() {}

    public static void init(Application app) {
        application = app;
        DebugConfig.init(app);
        // Lifecycle callbacks report only activities created after registration, so init must run
        // before the first activity starts.
        app.registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
    }

    public static Application getApplication() { return application; }
    public static Application getInstance() { return application; }
    public static Context getContext() { return application; }
    public static Context getAppContext() { return application; }

    public static boolean isReady() { return application != null; }

    /**
     * True only when both the given context and the stored application are non-null; the context
     * is not used for anything else.
     */
    public static boolean isReady(Context context) { return context != null && application != null; }

    /** Shows a toast on the given activity, long when asked. */
    public static void showMessage(Activity activity, String message, boolean longDuration) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // runOnUiThread lets callers on any thread use this method; a missing or finishing
        // activity is skipped without a message.
        activity.runOnUiThread(() -> Toast.makeText(activity, message,
                longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
    }

    /** Opens the system installer for a downloaded apk. */
    public static void installApk(String localUri, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(localUri), APK_MIME);
        // NEW_TASK lets a non-Activity context, such as the application, start the installer; the
        // read grant lets the installer open a content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /** Hands a content-page event and its key to the app's event tracking. */
    public static void recordEvent(String event, String key) {
        if (event != null) {
            // A non-null key is appended after a space, so event "open" with key "42" is tracked
            // as "open 42"; a null event records nothing.
            ComponentManager.Companion.getInstance().getEventProvider().trackEvent(key == null ? event : event + " " + key);
        }
    }
}
