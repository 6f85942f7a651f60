/*
 * Spreads download message snapshots over a fixed set of single-thread workers. Snapshots for the
 * same task id run in order on one thread, while different ids can run in parallel. dispatch()
 * takes a lock on the worker list and picks the worker already holding the id, else an idle one,
 * else the least loaded, and records the id there. The worker's thread calls the listener, then
 * removes one entry for that id under the same lock.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class DownloadMessageDispatcher {

    private final List<FlowWorker> flows;
    private final DownloadDispatcher.SnapshotListener callback;

    public DownloadMessageDispatcher(int threadNum, final DownloadDispatcher.SnapshotListener callback) {
        this.callback = callback;

        flows = new ArrayList<>();
        for (int i = 0; i < threadNum; i++) {
            flows.add(new FlowWorker(i));
        }
    }

    public void dispatch(final MessageSnapshot snapshot) {
        FlowWorker target = null;
        try {
            synchronized (flows) {
                final int id = snapshot.getId();
                for (FlowWorker item : flows) {
                    // ids holds one entry per pending snapshot, so a match means earlier snapshots
                    // of this id are still queued on that worker.
                    if (item.ids.contains(id)) {
                        // 找到了已经维护当前id的worker
                        target = item;
                        break;
                    }
                }

                if (target == null) {
                    // minId holds the smallest pending count seen so far, with 0 meaning none yet;
                    // idle workers are taken first. For example, counts 3, 1, 2 select the second
                    // worker.
                    int minId = 0;
                    for (FlowWorker item : flows) {
                        if (item.ids.size() <= 0) {
                            target = item;
                            break;
                        } else if (minId == 0 || item.ids.size() < minId) {
                            minId = item.ids.size();
                            target = item;
                        }
                    }
                }

                target.addId(id);
            }
        } finally {
            // The snapshot is queued only after the lock on flows is released.
            target.dispatch(snapshot);
        }
    }

    public class FlowWorker {
        private final Executor executor;

        private final List<Integer> ids;

        public FlowWorker(int id) {
            this.ids = new ArrayList<>();
            // A single thread per worker keeps that worker's snapshots in submit order.
            this.executor = ThreadPools.newFixedThreadPool(1, "Flow-" + id);
        }

        public void dispatch(final MessageSnapshot snapshot) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onSnapshot(snapshot);
                    synchronized (flows) {
                        // Integer.valueOf makes remove drop one matching value instead of treating
                        // the id as an index.
                        ids.remove(Integer.valueOf(snapshot.getId()));
                    }
                }
            });
        }

        public void addId(int id) {
            ids.add(id);
        }
    }
}
