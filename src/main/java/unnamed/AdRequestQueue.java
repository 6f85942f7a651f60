/*
 * Coalesces ad loads per position id: the first request for a position starts the load, and later
 * ones wait in that position's list and then share its result. All state lives in one map from
 * position id to a copy-on-write list of entries, which enqueue, cancelRequests and the load
 * callback share. When the first load succeeds, each waiter is bound to the same loader. On
 * failure or cancel, each waiter gets onAdFailed, and the position's key is dropped so the next
 * enqueue starts afresh.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdRequestQueue {
    /**
     * Keyed by position id. A key is added when the first request for that position arrives and
     * removed once its load succeeds, fails or is cancelled.
     */
    private final Map<String, CopyOnWriteArrayList<QueueEntry>> pendingRequests = new ConcurrentHashMap<>(); // Map：并发情况

    /**
     * Removes the entry equal to the given request from its position's list and returns the live
     * remaining list, which holds the waiters. Returns null for a null id or an absent or empty
     * list, and leaves the map key itself in place.
     */
    private List<QueueEntry> takeRequests(AdPositionLoader2 request) {
        String positionId = request.getPositionId();
        if (positionId == null) {
            return null;
        }
        if (pendingRequests.containsKey(positionId)) {
            CopyOnWriteArrayList<QueueEntry> requests = pendingRequests.get(positionId);
            if (requests != null && !requests.isEmpty()) {
                QueueEntry entry = new QueueEntry();
                QueueEntry.setAdRequest(entry, request);
                // This matches the stored entry because QueueEntry equality compares only the
                // wrapped request.
                requests.remove(entry);
                return requests;
            }
        }
        return null;
    }

    public static AdRequestQueue getInstance() {
        return Holder.getInstance();
    }

    /**
     * Fails every request still waiting on this position and then forgets the position; a null
     * request or id does nothing.
     */
    public void cancelRequests(AdPositionLoader2 request) {
        String positionId = request != null ? request.getPositionId() : null;
        if (positionId == null) {
            return;
        }
        List<QueueEntry> entries = takeRequests(request);
        if (entries != null) {
            for (QueueEntry entry : entries) {
                QueueEntry.getAdRequest(entry).getAdLoadHandler().onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        pendingRequests.remove(positionId);
    }

    /**
     * Returns true only when the request was queued behind another load of the same position.
     * Returns false when it was rejected (empty id, the same request object already listed, or an
     * equal request already loading), and also when this call itself started the load.
     */
    public boolean enqueue(String positionId, AdPositionLoader2 prePreloader) {
        if (TextUtils.isEmpty(positionId)) {
            return false;
        }
        CopyOnWriteArrayList<QueueEntry> entries;
        if (pendingRequests.containsKey(positionId)) {
            entries = pendingRequests.get(positionId);
            if (entries == null) {
                entries = new CopyOnWriteArrayList<>();
            }
        } else {
            entries = new CopyOnWriteArrayList<>();
            pendingRequests.put(positionId, entries);
        }

        QueueEntry source = new QueueEntry();
        QueueEntry.setAdRequest(source, prePreloader);
        // A non-empty list means a load is already running for this position, so the new request
        // just waits; its entry is not marked loading.
        if (!entries.isEmpty()) {
            if (entries.contains(source)) {
                QueueEntry existing = entries.get(entries.indexOf(source));
                if (QueueEntry.getAdRequest(existing) == prePreloader) {
                    return false;
                } else if (QueueEntry.isLoading(existing)) { // 判断广告是否加载中
                    AdLogger4.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return false;
                }
            }
            entries.add(source);
            return true;
        } else {
            // First request for the position: its load is the one the later requests will share.
            QueueEntry.setLoading(source, true);
        }
        prePreloader.addListener(new QueueCallback(prePreloader) {
            @Override
            public void onAdFailed(String message) {
                // The returned list no longer holds this request's own entry, so only the waiters
                // are notified.
                List<QueueEntry> requests = getRequests(AdRequestQueue.this, request);
                if (requests == null) {
                    return;
                }
                for (QueueEntry entry : requests) {
                    QueueEntry.getAdRequest(entry).getAdLoadHandler().onAdFailed(message);
                }
                getRequestMap(AdRequestQueue.this).remove(request.getPositionId());
            }

            @Override
            public void onAdLoaded() {
                List<QueueEntry> requests = getRequests(AdRequestQueue.this, request);
                if (requests == null) {
                    return;
                }

                // On success all waiters share the loader of the request that loaded:
                // prepareRequests runs once, then attachRequest and setBoundLoader run per waiter,
                // so with two waiters attachRequest runs twice.
                AdLoader loader = request.getActiveLoader();
                if (loader != null) {
                    loader.prepareRequests();
                    for (QueueEntry entry : requests) {
                        loader.attachRequest();
                        QueueEntry.getAdRequest(entry).setBoundLoader(loader);
                    }
                    getRequestMap(AdRequestQueue.this).remove(request.getPositionId());
                } else {
                    // A success with no active loader is handled as a failure, which notifies the
                    // waiters and drops the position.
                    onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The listener is added before load() starts, the entry joins the list afterwards, and
        // false is returned because this request is the one loading rather than a queued one.
        prePreloader.load();
        entries.add(source);
        return false;
    }

    /**
     * Returns false while the request's own loader is unfinished and either loading or ready;
     * returns true otherwise, including for a null request or null id.
     */
    public boolean canRequest(AdPositionLoader2 request) {
        String positionId = request != null ? request.getPositionId() : null;
        if (positionId == null) {
            return true;
        }
        AdLoader loader = request.getActiveLoader();
        if (loader != null && !loader.isDone()) {
            if (loader.isLoading()) {
                return false;
            }
            if (loader.isReady()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Holds the single shared queue, created when the Holder class is first initialised; the
     * private constructor prevents instances.
     */
    public static class Holder {
        private static final AdRequestQueue INSTANCE = new AdRequestQueue();

        private Holder() {
        }

        public static AdRequestQueue getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Static bridges the callback uses to take waiters and remove keys; getRequestMap hands out
     * the live map, so removals change the queue itself.
     */
    public static List getRequests(AdRequestQueue pathHandlerMatcher, AdPositionLoader2 adRequest) {
        return pathHandlerMatcher.takeRequests(adRequest);
    }

    public static Map getRequestMap(AdRequestQueue pathHandlerMatcher) {
        return pathHandlerMatcher.pendingRequests;
    }

    /**
     * Wraps one request together with a flag marking the entry that drives the load. Equality and
     * hash use only the wrapped request, so the flag has no effect on list lookups.
     */
    public static class QueueEntry {
        private boolean loading;
        private AdPositionLoader2 adRequest;

        public static AdPositionLoader2 getAdRequest(QueueEntry poolEntry) {
            return poolEntry.adRequest;
        }

        public static boolean isLoading(QueueEntry poolEntry) {
            return poolEntry.loading;
        }

        public static AdPositionLoader2 setAdRequest(QueueEntry poolEntry, AdPositionLoader2 abstractAdRequest) {
            poolEntry.adRequest = abstractAdRequest;
            return abstractAdRequest;
        }

        public static boolean setLoading(QueueEntry poolEntry, boolean loadingState) {
            poolEntry.loading = loadingState;
            return loadingState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof QueueEntry)) {
                return false;
            }

            return adRequest.equals(((QueueEntry) obj).adRequest);
        }

        @Override
        public int hashCode() {
            return adRequest.hashCode();
        }

        private QueueEntry() {
        }
    }

    /**
     * Keeps the request the listener was created for, so the callbacks can look up its position id
     * and active loader.
     */
    public static class QueueCallback extends AdLoadListener3 {
        public final AdPositionLoader2 request;

        public QueueCallback(AdPositionLoader2 request) {
            this.request = request;
        }
    }
}
