/*
 * Subclasses share this one main-looper handler to post and cancel their work, and each one
 * defines what reschedule does.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Schedules its work on the main thread's handler; {@link #reschedule()} puts it off again. */
public abstract class HandlerScheduler {
    protected final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void reschedule();
}
