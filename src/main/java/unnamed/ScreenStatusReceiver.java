/*
 * Listens for three broadcast actions on the application context and forwards each one to the
 * matching ScreenStatusListener method. The constructor builds one IntentFilter from the three
 * action strings. register and unregister attach and detach the inner receiver, and the init flag
 * turns repeated calls into no-ops. The listener can be set before or after registering, and
 * broadcasts that arrive while it is null are dropped.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ScreenStatusReceiver {

    private Context context;

    public String firstAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String thirdAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String secondAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    private IntentFilter intentFilter = null;
    /**
     * True between register and unregister. The guard keeps unregisterReceiver from being called
     * on a receiver that was never registered, which Android rejects with an exception.
     */
    private boolean init = false;
    private ScreenStatusListener listener;

    public interface ScreenStatusListener {

        void onFirstAction();

        void onSecondAction();

        void onThirdAction();
    }

    public static final String defaultAction = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Field initializers, including the action strings and the receiver, run before this body, so
     * the filter gets their final values. A null context makes register and unregister do nothing.
     */
    public ScreenStatusReceiver() {
        this.context = AppContextProvider.getContext();
        intentFilter = new IntentFilter();
        intentFilter.addAction(firstAction);
        intentFilter.addAction(secondAction);
        intentFilter.addAction(thirdAction);
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // Actions are tested in order, so if two strings were equal only the first callback
            // would fire.
            if (firstAction.equals(intent.getAction())) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onFirstAction();
                }
            } else if (secondAction.equals(intent.getAction())) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onSecondAction();
                }
            } else if (thirdAction.equals(intent.getAction())) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onThirdAction();
                }
            }
        }
    };

    public void register() {
        if (context != null && !init) {

            StringDecoder.decode(new byte[]{}, new byte[]{});
            init = true;
            context.registerReceiver(receiver, intentFilter);
        }
    }

    public void setListener(ScreenStatusListener listener) {
        this.listener = listener;
    }

    public void unregister() {
        if (context != null && init) {
            StringDecoder.decode(new byte[]{}, new byte[]{});

            init = false;
            context.unregisterReceiver(receiver);
        }

    }
}
