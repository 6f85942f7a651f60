/*
 * Wraps a failure code and message so that IDBindCallback.onFail can be called later on whichever
 * thread runs this Runnable, passing both values unchanged.
 */
package unnamed;

import com.bytedance.applog.oneid.IDBindCallback;

public final class FailCallbackRunnable implements Runnable {
    public final IDBindCallback callback;
    public final int code;
    public final String message;

    public FailCallbackRunnable(IDBindCallback iDBindCallback, int i, String str) {
        this.callback = iDBindCallback;
        this.code = i;
        this.message = str;
    }

    @Override
    public final void run() {
        this.callback.onFail(this.code, this.message);
    }
}
