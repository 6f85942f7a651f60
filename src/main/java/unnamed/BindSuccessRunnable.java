/*
 * Holds an IDBindCallback and its IDBindResult so the success call can be handed off as a Runnable
 * and delivered later, when run passes the stored result to onSuccess.
 */
package unnamed;

import com.bytedance.applog.oneid.IDBindCallback;
import com.bytedance.applog.oneid.IDBindResult;

public final class BindSuccessRunnable implements Runnable {

    public final IDBindCallback callback;
    public final IDBindResult result;

    public BindSuccessRunnable(IDBindCallback cb, IDBindResult res) {

        super();
        this.callback = cb;
        this.result = res;
    }

    @Override
    public final void run() {

        this.callback.onSuccess(this.result);
    }
}
