/*
 * Throws IllegalStateException off the main thread; a thread with no Looper has a null myLooper
 * and fails too.
 */
package unnamed;

import android.os.Looper;

public final class ThreadAssert {

    private ThreadAssert() {
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be invoked from the main thread.");
        }
    }
}
