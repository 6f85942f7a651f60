/*
 * Forwards each message to the wrapped handler inside a try. A BadTokenException thrown while
 * showing a toast whose window is gone is printed instead of reaching the looper. Every other
 * exception still propagates.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

/** Runs a toast's messages on its own handler, dropping the window-token failure of a toast whose window is gone. */
public class HandlerProxy extends Handler {
    private final Handler target;

    public HandlerProxy(Handler target) {
        this.target = target;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            target.handleMessage(msg);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }
}
