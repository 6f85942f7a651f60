/*
 * Shows a permission tip screen half a second after a request and dismisses it through a sticky
 * EventBus event. showTip cancels any pending show, stores the text and posts a delayed message.
 * TipHandler then starts PermissionTipActivity on the main looper with that text.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talratra.guang.pack.activity.PermissionTipActivity;

import org.greenrobot.eventbus.EventBus;

public class PermissionTipHelper {

    private final int MSG_SHOW_TIP = 1;
    private String text;
    private Handler handler = new TipHandler(Looper.getMainLooper());

    public void showTip(String text) {
        // A second showTip within the 500 ms delay cancels the first one, so only the latest
        // request opens the screen.
        dismissTip();
        this.text = text;
        Message msg = handler.obtainMessage(MSG_SHOW_TIP);
        handler.sendMessageDelayed(msg, 500);
    }

    public void dismissTip() {
        handler.removeMessages(MSG_SHOW_TIP);
        // A sticky post is still delivered to a tip activity that registers after the event was
        // posted.
        EventBus.getDefault().postSticky(new PermissionTipActivity.TipEvent());
    }

    public class TipHandler extends Handler {

        public TipHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_TIP:
                    Context context = SdkFacade.getAppContext();
                    Intent intent = new Intent();
                    // Starting an activity from an application context rather than an Activity
                    // requires FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClass(context, PermissionTipActivity.class);
                    // The text field is read when the message is handled, so it is always the
                    // value from the most recent showTip.
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
                    context.startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }
}
