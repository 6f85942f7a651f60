/*
 * Deduplicates concurrent ad loads per position ID, so that one worker loads while other requests
 * for the same position are answered as already covered. loadAd queues each request onto a
 * single-thread executor, so doLoadAd calls run one at a time and see each other's updates to
 * adWorkerGroups and pendingKeys in order. A position is tracked either in pendingKeys, for a
 * worker that was not loading when submitted, or in adWorkerGroups, where a loading worker becomes
 * the main key and later non-loading requests join its waiting list. Load listeners clear these
 * entries once the tracked worker loads or fails.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdLoadManager2 {
    /**
     * Maps a position ID to an inner map from the main worker's key to the keys waiting on it;
     * doLoadAd only adds a main key when the inner map is empty.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<AdWorkerKey, CopyOnWriteArrayList<AdWorkerKey>>> adWorkerGroups = new ConcurrentHashMap();
    /**
     * Holds position IDs whose load belongs to a worker that was not loading at submission; that
     * worker's listener removes the ID on success or failure.
     */
    private final CopyOnWriteArrayList<String> pendingKeys = new CopyOnWriteArrayList();
    /**
     * A single thread, so queued doLoadAd calls never run at the same time as each other.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Returns the waiting list of the first main key found for the worker's position. It returns
     * null when the ID is null, when no group exists, when the group is empty, or when every entry
     * maps to null.
     */
    private List<AdWorkerKey> findWaitingWorkers(AdPositionLoader2 adWorker) {
        String posId = adWorker.getPositionId();
        if (posId == null) {
            return null;
        }

        if (adWorkerGroups.containsKey(posId)) {
            ConcurrentHashMap<AdWorkerKey, CopyOnWriteArrayList<AdWorkerKey>> concurrentHashMap = adWorkerGroups.get(posId);
            if (concurrentHashMap != null && !concurrentHashMap.isEmpty()) {
                Set<AdWorkerKey> set = concurrentHashMap.keySet();
                for (AdWorkerKey waitingKey : set) {
                    CopyOnWriteArrayList<AdWorkerKey> waitingKeys = concurrentHashMap.get(waitingKey);
                    if (waitingKeys != null) {
                        return waitingKeys;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Decides how one request for a position is handled and reports through callback. It passes
     * true when a pending load or an existing group already covers the position, and false when
     * the ID is empty or this worker becomes the tracked load.
     */
    private void doLoadAd(AdPositionLoader2 adWorker, Callback2<Boolean> callback) {
        String posId = adWorker.getPositionId();
        if (TextUtils.isEmpty(posId)) {
            callback.accept(false);
            return;
        }

        // Keys compare by the wrapped worker, so two keys for the same worker are equal as map
        // keys.
        AdWorkerKey adWorkerKey = new AdWorkerKey();
        AdWorkerKey.setAdWorker(adWorkerKey, adWorker);

        if (adWorker.isLoading()) {
            // A non-loading worker for this position already holds the pending slot, so the
            // request is reported as covered and no group is created.
            if (pendingKeys.contains(posId)) {
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = adWorker.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});

                callback.accept(true);
                return;
            }

            ConcurrentHashMap<AdWorkerKey, CopyOnWriteArrayList<AdWorkerKey>> group;
            if (adWorkerGroups.containsKey(posId)) {
                group = adWorkerGroups.get(posId);
                if (group == null) {
                    group = new ConcurrentHashMap<>();
                }
            } else {
                group = new ConcurrentHashMap();
                adWorkerGroups.put(posId, group);
            }

            // Another loading worker already owns this position's group, so this one is not added
            // as a second main key.
            if (!group.isEmpty()) {
                callback.accept(true);
                return;
            }

            // Registers this worker as the main key with an empty waiting list; non-loading
            // requests for the same position are appended to it later.
            group.put(adWorkerKey, new CopyOnWriteArrayList<>());

            // When the main worker loads or fails, every worker waiting on it is paused and the
            // position's group is dropped, so the next request starts fresh. If the group is
            // already gone, findWaitingWorkers returns null and the listener does nothing.
            AdWorkerKey.getAdWorker(adWorkerKey).addListener(new AdWorkerLoadListener(adWorker) {
                @Override
                public void onAdFailed(String error) {
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = adWorker.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});

                    List<AdWorkerKey> waitingWorkers = getWaitingWorkers(AdLoadManager2.this, adWorker);
                    if (waitingWorkers == null) return;

                    for (AdWorkerKey key : waitingWorkers) {
                        AdPositionLoader2 waitingWorker = AdWorkerKey.getAdWorker(key);
                        waitingWorker.pause();
                    }
                    getAdWorkerGroups(AdLoadManager2.this).remove(adWorker.getPositionId());
                }

                @Override
                public void onAdLoaded() {
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = adWorker.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});

                    List<AdWorkerKey> waitingWorkers = getWaitingWorkers(AdLoadManager2.this, adWorker);
                    if (waitingWorkers == null) return;

                    for (AdWorkerKey key : waitingWorkers) {
                        AdPositionLoader2 waitingWorker = AdWorkerKey.getAdWorker(key);
                        waitingWorker.pause();
                    }
                    getAdWorkerGroups(AdLoadManager2.this).remove(adWorker.getPositionId());
                }
            });

            // The caller learns that this worker is now the tracked load for the position.
            callback.accept(false);
            return;
        }

        // A worker that is not loading joins the existing group by being appended to the first
        // main key's waiting list, and a null list is replaced with a new one first. The list
        // keeps duplicates, so the same worker can be appended more than once.
        if (adWorkerGroups.containsKey(posId)) {
            ConcurrentHashMap<AdWorkerKey, CopyOnWriteArrayList<AdWorkerKey>> group = adWorkerGroups.get(posId);
            if (group != null && !group.isEmpty()) {
                Set<AdWorkerKey> set = group.keySet();
                Iterator<AdWorkerKey> it = set.iterator();
                if (it.hasNext()) {
                    AdWorkerKey mainKey = it.next();
                    CopyOnWriteArrayList<AdWorkerKey> children = group.get(mainKey);
                    if (children == null) {
                        children = new CopyOnWriteArrayList();
                        group.put(mainKey, children);
                    }
                    children.add(adWorkerKey);

                    callback.accept(true);
                    return;
                }
            }
        }

        // No group exists, so the position is marked pending until this worker's own load finishes
        // or fails. Until then, later requests from loading workers with this ID are answered true
        // at the pendingKeys check.
        AdWorkerKey.getAdWorker(adWorkerKey).addListener(new AdWorkerLoadListener(adWorker) {
            @Override
            public void onAdFailed(String error) {
                pendingKeys.remove(posId);
            }

            @Override
            public void onAdLoaded() {
                pendingKeys.remove(posId);
            }
        });
        pendingKeys.add(posId);
        callback.accept(false);
    }

    /**
     * Returns at once; doLoadAd runs later on the executor thread, so runnable is called from that
     * thread and not from the caller's.
     */
    public void loadAd(AdPositionLoader2 worker, Callback2<Boolean> runnable) {
        executor.execute(() -> doLoadAd(worker, runnable));
    }

    /**
     * A map key that wraps a worker. The private constructor leaves adWorker null, so setAdWorker
     * must run before the key is hashed or compared.
     */
    public static class AdWorkerKey {
        private AdPositionLoader2 adWorker;

        private AdWorkerKey() {}

        public static AdPositionLoader2 getAdWorker(AdWorkerKey adWorkerKey) {
            return adWorkerKey.adWorker;
        }
        public static AdPositionLoader2 setAdWorker(AdWorkerKey adWorkerKey, AdPositionLoader2 worker) {
            adWorkerKey.adWorker = worker;
            return adWorkerKey.adWorker;
        }
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AdWorkerKey)) return false;
            AdWorkerKey that = (AdWorkerKey) o;
            return this.adWorker.equals(that.adWorker);
        }

        @Override
        public int hashCode() {
            return adWorker.hashCode();
        }
    }

    /**
     * Base listener that keeps the worker it was created for; doLoadAd subclasses it anonymously
     * for each request.
     */
    public static class AdWorkerLoadListener extends AdLoadListener3 {
        public final AdPositionLoader2 adWorker;

        public AdWorkerLoadListener(AdPositionLoader2 adWorker) {
            this.adWorker = adWorker;
        }
    }

    /**
     * The JVM initializes this holder class once and thread-safely on the first getInstance call,
     * which is when INSTANCE is created.
     */
    public static class InstanceHolder {
        private static final AdLoadManager2 INSTANCE = new AdLoadManager2();

        private InstanceHolder() {}

        public static AdLoadManager2 getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    /**
     * Static bridges to private members that return raw types; the anonymous listeners in doLoadAd
     * use this one and getAdWorkerGroups.
     */
    public static List getWaitingWorkers(AdLoadManager2 manager, AdPositionLoader2 adWorker) {
        return manager.findWaitingWorkers(adWorker);
    }

    public static CopyOnWriteArrayList getPendingKeys(AdLoadManager2 manager) {
        return manager.pendingKeys;
    }

    public static ConcurrentHashMap getAdWorkerGroups(AdLoadManager2 manager) {
        return manager.adWorkerGroups;
    }

    public static AdLoadManager2 getInstance() {
        return InstanceHolder.getInstance();
    }
}
