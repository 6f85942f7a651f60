/*
 * Shows a permission tip half a second after a request, on the main looper, so rapid requests
 * collapse into the latest one. Each show first runs runPendingTask, which drops any queued tip
 * message and runs the task kept from the last shown tip, then queues the new content.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syvetor.basis.permission.standard.GZPermissionTipActivity;

/**
 * 权限提示框显示器
 */
public class PermissionTipDisplayer {

    private String tipContent;

    private final int MESSAGE_WHAT = 1;
    private Handler handler;

    private Runnable pendingTask = null;

    public class TipHandler extends Handler {
        public TipHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_WHAT) {
                // The returned task is kept so the next show or runPendingTask call can run it.
                pendingTask = GZPermissionTipActivity.showTip(tipContent);
            }
        }
    }

    public PermissionTipDisplayer() {
        handler = new TipHandler(Looper.getMainLooper());
    }

    public void runPendingTask() {
        handler.removeMessages(MESSAGE_WHAT);
        if (pendingTask != null) {
            pendingTask.run();
        }
    }

    public void show(String content) {
        runPendingTask();

        tipContent = content;
        Message msg = handler.obtainMessage(MESSAGE_WHAT);
        handler.sendMessageDelayed(msg, 500);
    }
}
