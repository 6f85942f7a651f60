/*
 * Process-wide singleton that lazily builds one shared ManagedExecutor sized from the CPU count.
 * That executor in turn creates its ThreadPoolExecutor only on the first execute. Both the
 * singleton and the executor use double-checked locking on volatile fields, so only the first
 * callers lock and later callers just read. All pool threads come from one static factory that
 * names them with a decoded prefix plus a counter.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolManager {

    private static volatile ThreadPoolManager instance;

    /**
     * Guards only executor creation, separate from the class monitor used for the singleton.
     */
    private final Byte[] lock = new Byte[0];
    private volatile ManagedExecutor executor;
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            // The counter starts at 1 and is shared by every thread this factory makes.
            return new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + threadCounter.getAndIncrement());
        }
    };

    private ThreadPoolManager() {

    }

    public static ThreadFactory getThreadFactory() {
        return threadFactory;
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public ManagedExecutor getExecutor() {
        if (executor == null) {
            synchronized (lock) {
                if (executor == null) {
                    int cpuCount = DeviceInfo.getCpuCount();
                    // With 4 CPUs this gives 5 core threads and at most 9; extra threads end after
                    // 30 seconds idle.
                    executor = new ManagedExecutor(cpuCount + 1, cpuCount * 2 + 1, 30_000L);
                }
            }
        }
        return executor;
    }

    public static class ManagedExecutor {
        private volatile ThreadPoolExecutor pool;
        private int corePoolSize;
        private int maxPoolSize;
        private long keepAliveMillis;

        public ManagedExecutor(int corePoolSize, int maxPoolSize, long keepAliveMillis) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveMillis = keepAliveMillis;
        }

        /**
         * Removes a task only while it is still queued; running tasks are unaffected, and before
         * the first execute there is no pool to remove from.
         */
        public synchronized void cancel(Runnable command) {
            if (command != null && pool != null) {
                if (!pool.isShutdown() && !pool.isTerminated()) {
                    pool.remove(command);
                }
            }
        }

        /**
         * With the queue bounded at 128, threads beyond the core count start only when the queue
         * is full. When the pool is at its maximum and the queue is full, DiscardOldestPolicy
         * silently drops the longest-waiting task to admit the new one.
         */
        public synchronized void execute(Runnable command) {
            if (pool == null) {
                pool = new ThreadPoolExecutor(
                        corePoolSize, maxPoolSize,
                        keepAliveMillis, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(128),
                        ThreadPoolManager.getThreadFactory(), new ThreadPoolExecutor.DiscardOldestPolicy()
                );
            }
            pool.execute(command);
        }
    }
}
