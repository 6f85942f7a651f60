/*
 * Runs each message through the wrapped handler's handleMessage on the looper of the constructing
 * thread, printing and dropping any Exception thrown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * 消息代理类
 */
public class SafeHandler extends Handler {

    private Handler wrapped;

    public SafeHandler(Handler handler) {
        wrapped = handler;
    }

    @Override
    public void handleMessage(Message message) {
        try {
            wrapped.handleMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
