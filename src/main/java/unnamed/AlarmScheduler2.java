/*
 * Keeps a table of app alarms keyed by an integer id and delivers them through one broadcast
 * receiver registered at runtime. The constructor fetches the AlarmManager and registers the
 * receiver for the given action, so an instance can schedule as soon as it exists. Scheduling
 * builds a broadcast PendingIntent that carries the id, hands it to AlarmManager and stores an
 * AlarmEntry in the SparseArray. When the broadcast arrives, the receiver looks the id up there.
 * One-shot entries are dropped on delivery, while repeating ones are re-armed from the receiver on
 * API 23 and above.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler2 {
    /**
     * One scheduled alarm: the PendingIntent needed to cancel it, the listener to call, and
     * whether and how often the receiver re-arms it.
     */
    public class AlarmEntry {
        public PendingIntent pendingIntent;
        public AlarmListener callback;
        public boolean repeating;
        public int type;
        public long interval;

        public AlarmEntry(final PendingIntent pendingIntent, final AlarmListener callback, final boolean repeating, final int type, final long interval) {
            this.pendingIntent = pendingIntent;
            this.callback = callback;
            this.repeating = repeating;
            this.type = type;
            this.interval = interval;
        }
    }

    /**
     * Handles broadcasts for this scheduler's action and passes each one to the stored listener by
     * id.
     */
    public class AlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this,context,intent);
            final String action = intent.getAction();
            // Broadcasts with any other action are ignored.
            if (AlarmScheduler2.getAction(AlarmScheduler2.this).equals(action)) {
                // A missing id extra yields -1, the same value as INVALID_ID, which finds no entry
                // unless an alarm was scheduled under -1.
                final int intExtra = intent.getIntExtra(StringDecoder.decode(new byte[0], new byte[0]), -1);
                final AlarmEntry alarmEntry = (AlarmEntry)AlarmScheduler2.getEntries(AlarmScheduler2.this).get(intExtra);
                if (alarmEntry != null) {
                    // One-shot alarms are removed before the callback runs, so isScheduled already
                    // returns false inside onAlarm.
                    if (!alarmEntry.repeating) {
                        AlarmScheduler2.getEntries(AlarmScheduler2.this).remove(intExtra);
                    }
                    else {
                        // Exact alarms fire once, so repeating ones are re-armed here
                        try {
                            // The next time is counted from delivery: with interval 60000, an
                            // alarm delivered at time T is next due at T + 60000. Below API 23
                            // this branch does nothing. Any failure is swallowed so the listener
                            // is still called.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                AlarmScheduler2.getAlarmManager(AlarmScheduler2.this).setExactAndAllowWhileIdle(0, System.currentTimeMillis() + alarmEntry.interval, alarmEntry.pendingIntent);
                            }
                        }
                        catch (Throwable t) {}
                    }
                    // The listener receives the id read from the intent.
                    alarmEntry.callback.onAlarm(intExtra);
                }
            }
        }
    }

    public interface AlarmListener
    {
        void onAlarm(final int alarmId);
    }

    /**
     * Intent extra key for the alarm id, decoded once when the class loads.
     */
    private static final String EXTRA_ALARM_ID;
    public static final int INVALID_ID = -1;
    private AlarmManager alarmManager;
    private AlarmReceiver receiver;
    /**
     * Live alarms by id; put replaces any earlier entry under the same id.
     */
    private SparseArray<AlarmEntry> entries;
    private Context context;
    private String action;

    static {
        EXTRA_ALARM_ID = StringDecoder.decode(new byte[0], new byte[0]);
    }

    public AlarmScheduler2(final Context context, final String action) {
        this.alarmManager = null;
        this.receiver = null;
        this.entries = new SparseArray<AlarmEntry>();
        this.context = context;
        this.alarmManager = (AlarmManager)context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        this.receiver = new AlarmReceiver();
        this.action = action;
        // Registration comes last, so the action and receiver are already set when the filter is
        // built.
        this.registerReceiver();
    }

    /**
     * Static accessors let the inner receiver reach this instance's private state.
     */
    public static String getAction(final AlarmScheduler2 alarmScheduler2) {
        return alarmScheduler2.action;
    }

    private void registerReceiver() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(this.action);
        // From API 33 the receiver is registered as not exported, so only broadcasts from inside
        // the app reach it. Older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.context.registerReceiver((BroadcastReceiver)this.receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }
        else {
            this.context.registerReceiver((BroadcastReceiver)this.receiver, intentFilter);
        }
    }

    public static AlarmManager getAlarmManager(final AlarmScheduler2 alarmScheduler2) {
        return alarmScheduler2.alarmManager;
    }

    /**
     * Returns the raw type, which is why the receiver casts the result to AlarmEntry.
     */
    public static SparseArray getEntries(final AlarmScheduler2 alarmScheduler2) {
        return alarmScheduler2.entries;
    }

    /**
     * First firing comes delay ms from now, then every interval ms. A null listener throws before
     * anything is scheduled. Any other failure is printed and leaves entries unchanged.
     */
    public void scheduleRepeating(final int id, final long delay, final long interval, final boolean wakeup, final AlarmListener alarmListener) {
        if (alarmListener == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[0], new byte[0]));
        }
        try {
            final Intent intent = new Intent(this.action);
            intent.putExtra(AlarmScheduler2.EXTRA_ALARM_ID, id);
            Context targetContext = this.context;
            PushAutoTrackHelper.hookIntentGetBroadcast(targetContext,id,intent,0x08000000 | PendingIntent.FLAG_IMMUTABLE);
            // The id doubles as the request code, so each id has its own PendingIntent and
            // rescheduling an id reuses that slot.
            final PendingIntent broadcast = PendingIntent.getBroadcast(targetContext, id, intent, 0x08000000 | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast,targetContext,id,intent,0x08000000 | PendingIntent.FLAG_IMMUTABLE);
            // For example, delay 5000 at wall-clock time T gives a trigger time of T + 5000 ms.
            final long triggerAt = delay + System.currentTimeMillis();
            int alarmType;
            if (wakeup) {
                alarmType = 0;
            }
            else {
                alarmType = 1;
            }
            // API 23 and up sets a single exact alarm and relies on the receiver to re-arm it. API
            // 19 to 22 uses setWindow with interval as the window length. Older versions use
            // setRepeating with interval.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.alarmManager.setExactAndAllowWhileIdle(0, triggerAt, broadcast);
            }
            else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    this.alarmManager.setWindow(0, triggerAt, interval, broadcast);
                }
                else {
                    this.alarmManager.setRepeating(0, triggerAt, interval, broadcast);
                }
            }
            // The entry is stored only after AlarmManager accepted the alarm, because an exception
            // skips this line.
            this.entries.put(id, new AlarmEntry(broadcast, alarmListener, true, alarmType, interval));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * True from scheduling until a one-shot alarm fires or cancelAlarm removes the entry.
     */
    public boolean isScheduled(final int id) {
        return this.entries.get(id) != null;
    }

    /**
     * Fires once, delay ms from now. wakeup picks alarm type 0, otherwise type 1 is passed to set.
     */
    public void scheduleOneShot(final int id, final long delay, final boolean wakeup, final AlarmListener alarmListener) {
        if (alarmListener == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[0], new byte[0]));
        }
        try {
            final Intent intent = new Intent(this.action);
            intent.putExtra(AlarmScheduler2.EXTRA_ALARM_ID, id);
            Context targetContext = this.context;
            PushAutoTrackHelper.hookIntentGetBroadcast(targetContext,id,intent,0x08000000 | PendingIntent.FLAG_IMMUTABLE);
            final PendingIntent broadcast = PendingIntent.getBroadcast(targetContext, id, intent, 0x08000000 | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast,targetContext,id,intent,0x08000000 | PendingIntent.FLAG_IMMUTABLE);
            final long triggerAt = delay + System.currentTimeMillis();
            int alarmType;
            if (wakeup) {
                alarmType = 0;
            }
            else {
                alarmType = 1;
            }
            this.alarmManager.set(alarmType, triggerAt, broadcast);
            // Stored as non-repeating so the receiver removes it when it fires.
            this.entries.put(id, new AlarmEntry(broadcast, alarmListener, false, 0, 0L));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * An id with no stored entry does nothing.
     */
    public void cancelAlarm(final int id) {
        final AlarmEntry alarmEntry = this.entries.get(id);
        if (alarmEntry != null) {
            this.alarmManager.cancel(alarmEntry.pendingIntent);
            this.entries.remove(id);
        }
    }

    /**
     * Walks the stored entries by index and cancels each PendingIntent with AlarmManager.
     */
    public void cancelAll() {
        for (int i = 0; i < this.entries.size(); ++i) {
            this.alarmManager.cancel(this.entries.valueAt(i).pendingIntent);
        }
    }
}
