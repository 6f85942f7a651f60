/*
 * Posts at most one reminder notification per pass, picked at random from five fixed title and
 * text pairs, skipping pairs already recorded in the current time block. showReminder first waits
 * for remote custom args. When a certain key is present there, it may postpone itself on the main
 * thread until five minutes have passed since a stored timestamp. It then filters candidates
 * against a JSON cache in a key-value store and against notifications already active, and posts
 * one. A delayed check confirms the notification is live before its index is added to the cache,
 * so the cache field, refreshTask and the shared builder link successive calls.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.appwidget.notification.NotificationPolytechnicActivity;
import com.syvetor.step.R;
import com.syvetor.step.utils.UserGroupTestManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class NotificationReminder implements NotificationModule {

    private static final String cacheDateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String unusedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String NOTIFY_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_NOTIFY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * retryCount is reset to 0 once it exceeds this value and is then incremented, so it cycles
     * through 1 to 11.
     */
    private static final int MAX_RETRY_COUNT = 10;
    private static final String PREF_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Keys 0 to 4 serve three roles: candidate index, offset added to NOTIFY_ID_BASE, and the
     * value stored in CacheEntry.cacheIndexSet.
     */
    final private static Map<Integer, NotificationContent> notifyItems = new HashMap<>();
    /**
     * Each pair gets its own id, base + index, so indexes 0 to 4 map to five consecutive ids; int
     * addition wraps silently if the sum overflows.
     */
    private static final int NOTIFY_ID_BASE = NotificationReminder.class.getSimpleName().hashCode() + Integer.parseInt(AppConfigKeys.cfgWeight);
    /**
     * One channel instance is used for channel creation, for the builder's channel id and for
     * every active-notification check, so all of them refer to the same channel id.
     */
    private final PushChannel channel = new PushChannel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Cancel and repost always use this same instance, so at most one deferred showReminder is
     * pending on the main thread.
     */
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            showReminder();
        }
    };
    public static class NotificationContent {
        public String title;
        public String content;

        public NotificationContent(String title, String content) {
            this.title = title;
            this.content = content;
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + title + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + content + "'}";
        }
    }

    static {
        notifyItems.put(0, new NotificationContent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        notifyItems.put(1, new NotificationContent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        notifyItems.put(2, new NotificationContent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        notifyItems.put(3, new NotificationContent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        notifyItems.put(4, new NotificationContent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Persisted as JSON: cacheDate decides whether the entry still belongs to the current time
     * block, and cacheIndexSet holds the pair indexes confirmed as shown within it.
     */
    public static class CacheEntry {
        @JSONField(name = "cacheDate")
        public long cacheDate;
        @JSONField(name = "cacheIndexSet")
        public HashSet<Integer> cacheIndexSet;

        private CacheEntry() {}
    }

    private final MMKV kvStore;
    /**
     * Shared by the fetch callback and ShowedRunnable; null means the next confirmed show starts a
     * fresh entry dated at that moment.
     */
    private CacheEntry cache;
    /**
     * Created on the first buildNotification call and then reused, so every notification starts
     * from the same configured builder and only when, title and text are set per show.
     */
    private Notification.Builder builder;
    private int retryCount;

    public NotificationReminder() {
        this.kvStore = MmkvProvider.getInstance().mmkvWithId(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private boolean initialized = false;

    @Override
    public PushChannel getChannel() {
        return channel;
    }

    @Override
    public void reschedule() {
        // Rescheduling just runs a full pass; any deferral is decided inside showReminder.
        showReminder();
    }

    @Override
    public void showReminder() {
        // Read before the asynchronous fetch, so the five-minute check uses the value stored when
        // the pass began; 0 means no timestamp was stored.
        final long lastTime = kvStore.decodeLong(lastTimeKey, 0L);
        AppConfigStore.getInstance().fetchCustomArgs(new Callback2<String>() {
            @Override
            public void accept(String json) {

                if (UserGroupTestManager.Companion.getInstance().hasJsonKey(StringDecoder.decode(new byte[]{}, new byte[]{}), json)) {
                    // Drops any earlier deferral before deciding again, so only the outcome of
                    // this pass stays scheduled.
                    MainThreadUtils.cancelMainThread(refreshTask);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String lastTimeMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + DateUtils3.formatDateTime(lastTime);
                    // With no stored timestamp the wait is skipped and the pass goes on to post.
                    if (lastTime > 0L) {
                        long diff = System.currentTimeMillis() - lastTime;
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String diffMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + DateUtils3.formatMillis(diff);
                        // For example, a timestamp 120000 ms old gives diff 120000, so the pass is
                        // reposted to run after 300000 - 120000 = 180000 ms and returns without
                        // posting.
                        if (diff < 300000L) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            MainThreadUtils.cancelMainThread(refreshTask);
                            MainThreadUtils.postMainDelayed(refreshTask, 300000L - diff);
                            return;
                        }
                    }

                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                // The channel must exist before a notification is posted on it; init only does
                // this work once.
                init();
                if (retryCount > MAX_RETRY_COUNT) {
                    retryCount = 0;
                }
                retryCount++;

                // 过滤掉同一timeblock里面展示过的
                String cacheStr = kvStore.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                // Every pair starts as a candidate; the TreeSet keeps the indexes sorted and free
                // of duplicates.
                TreeSet<Integer> contentIndexs = new TreeSet<>(notifyItems.keySet());
                // Cleared first so that a missing or unreadable cache leaves no entry from an
                // earlier pass.
                cache = null;
                if (cacheStr != null) {
                    try {
                        cache = JSON.parseObject(cacheStr, CacheEntry.class);
                    } catch (Exception e) {
                        // an unreadable cache is treated as no cache
                    }
                    if (cache != null) {
                        // Shown indexes are only excluded while the cached date falls in the same
                        // time block as now; otherwise every pair becomes a candidate again and
                        // the cache restarts.
                        if (DateUtils3.isSameTimeBlock(System.currentTimeMillis(), cache.cacheDate)) {
                            HashSet<Integer> visitedContents = cache.cacheIndexSet;
                            if (visitedContents != null) {
                                for (Integer visitedContentIndex : visitedContents) {
                                    contentIndexs.remove(visitedContentIndex);
                                }
                            }
                        } else {
                            contentIndexs = new TreeSet<>(notifyItems.keySet());
                            cache = null;
                        }
                    }
                }
                // If every pair was shown in this block, for example a cached set {0,1,2,3,4}, all
                // five become candidates again and the cache restarts, so the rotation begins
                // anew.
                if (contentIndexs.isEmpty()) {
                    contentIndexs = new TreeSet<>(notifyItems.keySet());
                    cache = null;
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String indexesMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + contentIndexs;
                List<Integer> shuffleIndexs = new ArrayList<>(contentIndexs);
                // Shuffling picks a random order among the remaining candidates, for example [4,
                // 0, 2] after {1, 3} were excluded.
                Collections.shuffle(shuffleIndexs);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String shuffledMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + shuffleIndexs;
                for (int index : shuffleIndexs) {
                    if (!notifyItems.containsKey(index))
                        continue;
                    NotificationContent content = notifyItems.get(index);
                    if (content == null)
                        continue;
                    final int notifyId = NOTIFY_ID_BASE + index;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String contentMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + content;
                    // A pair whose notification is still active is passed over, so the next
                    // shuffled index is tried; if all are active, nothing is posted in this pass.
                    if (NotificationHelper.hasActiveNotification(null, notifyId, channel.channelId)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String skipMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + content;
                        continue;
                    }
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String showMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + content;
                    // This local builder is the shared field instance returned by
                    // buildNotification, overwritten with this pair's when, title and text.
                    Notification.Builder builder = buildNotification(notifyId);
                    builder.setWhen(System.currentTimeMillis());
                    builder.setContentTitle(content.title);
                    builder.setContentText(content.content);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String notifyIdMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + notifyId;
                    // records the shown content once the notification is really active
                    class ShowedRunnable implements Runnable {
                        /**
                         * The index and notifyId are captured at post time, so the delayed check
                         * records exactly the pair that was posted.
                         */
                        final int index;

                        ShowedRunnable(int index) {
                            this.index = index;
                        }

                        @Override
                        public void run() {
                            // The cache is only updated once the system reports the notification
                            // as active, so a post that did not take effect is not counted as
                            // shown.
                            if (NotificationHelper.hasActiveNotification(null, notifyId, channel.channelId)) {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                String shownMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + notifyId;
                                kvStore.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                                // A fresh entry takes its date from the first confirmed show,
                                // which anchors the time block for later passes.
                                if (cache == null) {
                                    cache = new CacheEntry();
                                    cache.cacheDate = System.currentTimeMillis();
                                }
                                if (cache.cacheIndexSet == null) {
                                    cache.cacheIndexSet = new HashSet<>();
                                }
                                cache.cacheIndexSet.add(index);
                                // The whole entry is written back as JSON after each confirmed
                                // show, so the next pass sees the updated set.
                                kvStore.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(cache));
                            } else {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                String notShownMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + notifyId;
                            }
                        }
                    }
                    NotificationDispatcher.getInstance(AppContextProvider.getApplication()).show(null, notifyId, channel, builder, false, true);
                    long start = System.currentTimeMillis();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String timeMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + DateUtils3.formatDateTime(start);
                    // A successful post drops any pending deferral before the 300 ms confirmation
                    // is scheduled.
                    MainThreadUtils.cancelMainThread(refreshTask);
                    MainThreadUtils.postMainDelayed(new ShowedRunnable(index), 300L);
                    // Only one notification is posted per pass.
                    break;
                }
            }
        });
    }

    /**
     * The pending intent opens the target activity with the notify action; using notifyId as the
     * request code keeps one pending intent per id, and FLAG_UPDATE_CURRENT updates it in place.
     */
    private Notification.Builder buildNotification(int notifyId) {
        Intent intent = new Intent(ACTION_NOTIFY);
        intent.setClass(AppContextProvider.getApplication(), NotificationPolytechnicActivity.class);
        Application application = AppContextProvider.getApplication();
        // The tracking helper calls surround PendingIntent.getActivity and receive the same
        // application, request code, intent and flags.
        PushAutoTrackHelper.hookIntentGetActivity(application, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getActivity(application, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, application, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // All options below, including the content intent, are applied only when the builder is
        // first created.
        if (builder == null) {
            builder = new Notification.Builder(AppContextProvider.getApplication())
                    .setDefaults(8)
                    .setSmallIcon(R.drawable.business_app_icon_small)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setCategory(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setVibrate(new long[]{0})
                    .setLights(0, 0, 0).setSound(null).setVibrate(new long[]{0}).setSound(null)
                    .setShowWhen(true)
                    .setLargeIcon(BitmapFactory.decodeResource(AppContextProvider.getApplication().getResources(), R.drawable.hh_step_notification_inner))
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setContentIntent(pendingIntent);
            // Lock-screen visibility is only set on API 21 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setVisibility(Notification.VISIBILITY_PRIVATE);
            }
            // On API 26 and later a notification needs a channel id, so it is set from the same
            // channel that init creates.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(channel.channelId);
            }
        }
        return builder;
    }

    @Override
    public void init() {
        // The flag makes channel creation run once per instance, however often showReminder calls
        // init.
        if (initialized) {
            return;
        }
        initialized = true;
        NotificationDispatcher.getInstance(AppContextProvider.getApplication()).createChannel(channel, true, true);
    }

    /**
     * Nothing is held that needs releasing; a deferral already posted on the main thread stays
     * scheduled.
     */
    @Override
    public void release() {
    }
}
