/*
 * Waits for a broadcast whose action is derived from the app's package name and passes its data
 * extra on as a click ID. register and unregister share one lock and the stickyReceiver field, so
 * repeated calls add or remove at most one receiver. Once a nonempty payload is forwarded, the
 * receiver removes the sticky broadcast and unregisters itself, giving at most one forwarded click
 * ID per registration.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.ads.convert.IClickIdReceiver;
import com.bytedance.ads.convert.broadcast.common.EncryptionTools;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class StickyBroadcastRegistrar {
    private static final String TAG = "Convert:StickyBroadcastM";

    private final Context appContext;
    private final IClickIdReceiver clickIdReceiver;
    private StickyBroadcastReceiver stickyReceiver;

    public StickyBroadcastRegistrar(Context context, IClickIdReceiver clickIdReceiver) {
        // The application context is kept so the registration is not tied to whatever Activity the
        // caller passed in.
        this.appContext = context.getApplicationContext();
        this.clickIdReceiver = clickIdReceiver;
    }

    public void register() {
        synchronized (this) {
            if (stickyReceiver == null) {
                stickyReceiver = new StickyBroadcastReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(EncryptionTools.encryptionAction(appContext.getPackageName()));
                // Registering for a sticky action makes Android deliver the latest sticky intent
                // right away if one exists, so data broadcast before register is still picked up.
                appContext.registerReceiver(stickyReceiver, intentFilter);
            }
        }
    }

    public void unregister() {
        synchronized (this) {
            if (stickyReceiver != null) {
                appContext.unregisterReceiver(stickyReceiver);
                stickyReceiver = null;
            }
        }
    }

    public class StickyBroadcastReceiver extends BroadcastReceiver {
        public final StickyBroadcastRegistrar owner;

        public StickyBroadcastReceiver() {
            this.owner = StickyBroadcastRegistrar.this;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

            String data = intent.getStringExtra("data");
            Log.d(TAG, "onReceive: " + data);

            // Missing or empty data leaves the receiver registered, so a later broadcast can still
            // be handled.
            if (TextUtils.isEmpty(data)) {
                return;
            }

            StickyBroadcastRegistrar.getClickIdReceiver(owner).
                    LLI1LL(IClickIdReceiver.ClickIdFrom.StickyBroadcast, data);
            // Removing the sticky intent keeps it from reaching the next registration. unregister
            // then clears stickyReceiver so register can add a new receiver.
            StickyBroadcastRegistrar.getAppContext(owner).removeStickyBroadcast(intent);
            owner.unregister();
        }
    }
    public static IClickIdReceiver getClickIdReceiver(StickyBroadcastRegistrar r) {
        return r.clickIdReceiver;
    }
    public static Context getAppContext(StickyBroadcastRegistrar r) {
        return r.appContext;
    }
}
