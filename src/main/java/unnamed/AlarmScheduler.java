package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;
import android.util.SparseArray;

/**
 * 一个模块的定时任务：按编号用系统闹钟定时重复，闹钟到时经本模块的广播回调（{@link ModuleRegistry} 按模块名分发）
 */
public class AlarmScheduler {
    private static final String EXTRA_ID = "alarm_id";

    public interface AlarmCallback {
        void onAlarm(int id);
    }

    private final Context context;
    private final String action;
    private final AlarmManager alarmManager;
    private final SparseArray<AlarmCallback> callbacks = new SparseArray<>();

    public AlarmScheduler(Context context, String action) {
        this.context = context;
        this.action = action;
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int id = intent.getIntExtra(EXTRA_ID, -1);
                AlarmCallback callback;
                synchronized (callbacks) {
                    callback = callbacks.get(id);
                }
                if (callback != null) {
                    callback.onAlarm(id);
                }
            }
        };
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, new IntentFilter(action));
        }
    }

    public void scheduleRepeating(int id, long delayMillis, long periodMillis, boolean wakeup, AlarmCallback callback) {
        synchronized (callbacks) {
            callbacks.put(id, callback);
        }
        alarmManager.setRepeating(wakeup ? AlarmManager.ELAPSED_REALTIME_WAKEUP : AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + delayMillis, periodMillis, pendingIntent(id));
    }

    public void cancel(int id) {
        synchronized (callbacks) {
            callbacks.remove(id);
        }
        alarmManager.cancel(pendingIntent(id));
    }

    private PendingIntent pendingIntent(int id) {
        Intent intent = new Intent(action).setPackage(context.getPackageName()).putExtra(EXTRA_ID, id);
        return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
