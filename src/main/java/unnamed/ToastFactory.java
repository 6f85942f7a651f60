/*
 * Builds toasts on the application context and shows short ones from any thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Makes and shows short toasts from any thread. */
public final class ToastFactory {
    private ToastFactory() {}

    public static Toast makeText(Context context, CharSequence text, int duration) {
        // The application context keeps the toast from holding the caller's Activity.
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }

    public static void show(Context context, CharSequence text) {
        if (context == null || text == null) {
            return;
        }
        // A toast must be made on a Looper thread, so off the main thread both creating and
        // showing are posted to a fresh main-looper Handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> makeText(context, text, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showToast(Context context, CharSequence text) { show(context, text); }
}
