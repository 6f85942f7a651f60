/*
 * Stores statistics events in a Room database and later hands batches of them to a StatStore for
 * upload. The public methods only post messages to a handler made by LogHelper.createHandler. All
 * database work runs in handleMessage and dispatchMessage on that handler's looper. Picking an
 * upload batch runs inside a database transaction through call(). A locked database sends the
 * message to retryMessage, which wraps its payload in a MessageEnvelope and resends it after a
 * delay.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;
import com.talratra.guang.statistics.cache.repository.StatDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class StatUploadWorker implements Handler.Callback, Callable<List<Stat>> {
    private static final int MSG_RESET = 101;
    private static final int MSG_ADD_JSON = 102;
    private static final int MSG_UPLOAD = 103;
    private static final int MSG_SAVE_STAT = 104;

    private final StatStore statCache;
    private final StateListener callback;
    private final Handler handler;
    /**
     * Set only after the tracker field has been wrapped, so a failed or skipped hook is tried
     * again on the next message.
     */
    private volatile boolean trackerHooked = false;

    public StatUploadWorker(ReportConfig config, StateListener stateCallback) {
        this.statCache = new StatStore(config);
        this.callback = stateCallback;
        String threadName = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.handler = LogHelper.createHandler(threadName, this);
    }

    /**
     * After a retry a payload may arrive wrapped in a MessageEnvelope, so each case unwraps it
     * before casting.
     */
    private void dispatchMessage(Message message) {
        Object payload = message.obj;
        int what = message.what;

        switch (what) {
            case MSG_RESET:
                // The two DAO calls run outside any transaction.
                StatDatabaseHolder.getStatDao().resetUploadFlags();
                StatDatabaseHolder.getStatDao().deleteUploaded();
                LogHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            case MSG_ADD_JSON: {
                JSONObject jsonObject;
                if (payload instanceof MessageEnvelope) {
                    MessageEnvelope envelope1 = (MessageEnvelope) payload;
                    jsonObject = (JSONObject) envelope1.payload;
                } else {
                    jsonObject = (JSONObject) payload;
                }

                // A null or empty result inserts nothing and logs nothing.
                List<Stat> stats = LogHelper.parseStats(jsonObject);
                if (stats != null && !stats.isEmpty()) {
                    StatDatabaseHolder.getStatDao().insertStats(stats);
                    LogHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + stats);
                }
                return;
            }
            case MSG_UPLOAD: {
                LogHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int threshold;
                if (payload instanceof MessageEnvelope) {
                    MessageEnvelope envelope2 = (MessageEnvelope) payload;
                    threshold = (Integer) envelope2.payload;
                } else {
                    threshold = (Integer) payload;
                }
                int count;
                try {
                    // If counting fails, the count is treated as 0, so no state change is reported
                    // and no upload happens.
                    count = StatDatabaseHolder.getStatDao().countUnuploaded();
                } catch (Exception e) {
                    count = 0;
                    AdLogger4.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
                }

                // State 2 is reported whenever rows are pending, even if there are too few for an
                // upload.
                if (callback != null && count != 0) {
                    callback.onStateChanged(2);
                }

                // Example: with a threshold of 10 and 7 pending rows, nothing is uploaded. flush
                // passes 0, so any nonzero count triggers an upload.
                if (count != 0 && count >= threshold) {
                    boolean privacyRestricted = ServiceLocator.get(SdkConfig2.class).isPrivacyRestricted();
                    if (privacyRestricted) {
                        LogHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        try {
                            StatDatabase database = StatDatabaseHolder.getDatabase();
                            // runInTransaction runs call() inside a transaction, and the stats it
                            // returns go to statCache.
                            List<Stat> stats = database.runInTransaction(this);
                            statCache.cacheAll(stats);
                            LogHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + stats);
                        } catch (SQLiteFullException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
            case MSG_SAVE_STAT: {
                Stat stat;
                if (payload instanceof MessageEnvelope) {
                    MessageEnvelope envelope3 = (MessageEnvelope) payload;
                    stat = (Stat) envelope3.payload;
                } else {
                    stat = (Stat) payload;
                }

                try {
                    StatDatabaseHolder.getStatDao().insertStat(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                LogHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + stat);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Replaces a Runnable field of Room's InvalidationTracker, whose name comes from
     * StringDecoder, with a wrapper that logs its exceptions. If the field is null, nothing is
     * replaced and the hook is tried again on the next message.
     */
    private void hookTracker() {
        if (trackerHooked) {
            return;
        }
        try {
            InvalidationTracker databaseTracker = StatDatabaseHolder.getDatabase().getInvalidationTracker();
            Class<?> trackerClass = databaseTracker.getClass();
            String trackerRunnableFieldName = StringDecoder.decode(new byte[]{}, new byte[]{});
            Field trackerRunnableField = trackerClass.getDeclaredField(trackerRunnableFieldName);
            trackerRunnableField.setAccessible(true);
            Runnable originalTrackerRunnable = (Runnable) trackerRunnableField.get(databaseTracker);
            if (originalTrackerRunnable != null) {
                // Wrap the tracker's runnable so its exceptions are logged instead of crashing
                trackerRunnableField.set(databaseTracker, new Runnable() {
                    @Override
                    public void run() {
                        try {
                            originalTrackerRunnable.run();
                        } catch (Exception e2) {
                            AdLogger4.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e2);
                        }
                    }
                });
                trackerHooked = true;
            }
        } catch (Exception e) {
            AdLogger4.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    /**
     * Called when a '{@link Message}' has to be retried: with a short delay the first time,
     * or, once it has already been retried, with a longer delay after ending the open transaction.
     *
     * @param original the original message to be tried.
     * @param cause    the exception we get when we try to process the message.
     */
    private void retryMessage(Message original, SQLiteDatabaseLockedException cause) {
        // Receives a copy from Message.obtain, because the looper recycles the original once
        // handleMessage returns.
        Object originalObject = original.obj;
        // If this is a retry being deferred; retry it with a long wait.
        if (originalObject instanceof MessageEnvelope) {
            MessageEnvelope envelope = (MessageEnvelope) originalObject;
            // retryCount is only ever set to 1 in this class, so an already wrapped message takes
            // this branch on every further lock.
            if (envelope.retryCount == 1) {
                // Already retried once: end the open transaction and try again later
                StatDatabaseHolder.getDatabase().endTransaction();
                AdLogger4.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                handler.sendMessageDelayed(original, 5000L);
            } else {
                // The rethrown exception is not caught by handleMessage.
                throw cause;
            }
        } else {
            // If this is a new request, repackage it and resend with a small delay.
            MessageEnvelope envelope = new MessageEnvelope();
            envelope.retryCount = 1;
            envelope.payload = originalObject;
            original.obj = envelope;
            AdLogger4.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            handler.sendMessageDelayed(original, 3000L);
        }
    }


    /**
     * The Stat is built on the caller's thread; only the insert is posted.
     */
    public void enqueueStat(String event, JSONObject param) {
        Stat stat = LogHelper.buildStat(event, param);
        Message message = handler.obtainMessage(MSG_SAVE_STAT, stat);
        handler.sendMessage(message);
    }


    /**
     * A threshold of 0 means any pending row is uploaded.
     */
    public void flush() {
        scheduleUpload(0);
    }

    @Override
    public List<Stat> call() throws Exception {
        // An exception from deleteUploaded or markAsUploading escapes to runInTransaction.
        StatDatabaseHolder.getStatDao().deleteUploaded();
        // 这个方法预期只在事物中调用
        List<Stat> stats;
        try {
            // A failed read gives an empty list, which is returned without marking anything.
            stats = StatDatabaseHolder.getStatDao().getUnuploadedStats();
        } catch (Exception e) {
            stats = new ArrayList<>();
            AdLogger4.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
        List<String> sessionIds = new ArrayList<>();
        if (stats.isEmpty()) {
            return stats;
        }
        for (Stat stat : stats) {
            // Stats that share a session add its id more than once.
            sessionIds.add(stat.sessionId);
        }
        StatDatabaseHolder.getStatDao().markAsUploading(sessionIds);
        return stats;
    }


    /**
     * cacheSize is boxed to Integer and used as the minimum pending count for an upload.
     */
    public void scheduleUpload(int cacheSize) {
        Message message = handler.obtainMessage(MSG_UPLOAD, cacheSize);
        handler.sendMessage(message);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg == null) {
            return false;
        }
        // Runs before every dispatch until the hook succeeds.
        hookTracker();
        try {
            dispatchMessage(msg);
        } catch (SQLiteDatabaseLockedException e) {
            // SQLite full and disk I/O errors below are only printed, and that message's work is
            // dropped.
            retryMessage(Message.obtain(msg), e);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }
        // Returning false also lets the Handler's own handleMessage run.
        return false;
    }

    /**
     * 清除已经缓存的数据
     */
    public void resetStats() {
        Message message = handler.obtainMessage(MSG_RESET);
        handler.sendMessage(message);
    }


    public void enqueueJson(JSONObject param) {
        // The parameter is replaced on the caller's thread before it is posted.
        param = DeviceInfoBuilder.getDataObject(param);
        Message message = handler.obtainMessage(MSG_ADD_JSON, param);
        handler.sendMessage(message);
    }

    /**
     * Marks a message that has already been deferred once; its private constructor lets only this
     * class create one.
     */
    public static class MessageEnvelope {
        public Object payload;
        public int retryCount;

        private MessageEnvelope() {
        }
    }
}
