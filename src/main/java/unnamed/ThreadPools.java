/*
 * Builds ThreadPoolExecutors whose threads are non-daemon, normal priority and numbered after a
 * formatted prefix. Fixed pools queue without limit and let every thread time out after 15 seconds
 * idle. Cached pools hand each task straight to an idle thread or a new one.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {

    private static final int KEEP_ALIVE_SECONDS = 15;

    public static ThreadPoolExecutor newFixedThreadPool(int size, String name) {
        // The unbounded queue means the pool never grows beyond size threads and never rejects a
        // task for lack of space.
        return newThreadPool(size, new LinkedBlockingQueue<Runnable>(), name);
    }

    public static ThreadPoolExecutor newCachedThreadPool(String name) {
        // With no core threads and a SynchronousQueue, each task either takes an idle thread or
        // starts a new one, and idle threads exit after 15 seconds.
        return new ThreadPoolExecutor(
                0, Integer.MAX_VALUE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new NamedThreadFactory(name));
    }

    public static ThreadPoolExecutor newThreadPool(int size, LinkedBlockingQueue<Runnable> queue, String name) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                size, size,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                queue,
                new NamedThreadFactory(name));

        // Without this, core threads in a fixed pool would never exit; with it, an idle pool
        // shrinks to zero threads.
        executor.allowCoreThreadTimeOut(true);

        return executor;
    }

    public static class NamedThreadFactory implements ThreadFactory {
        private static final AtomicInteger poolNumber = new AtomicInteger(1);
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final String namePrefix;

        public NamedThreadFactory(String namePrefix) {
            this.group = Thread.currentThread().getThreadGroup();
            this.namePrefix = StringFormatter.format(namePrefix);
        }

        @Override
        public Thread newThread(Runnable r) {
            // Threads are numbered from 1 within each factory, so they are named prefix1, prefix2
            // and so on. A stack size of 0 leaves the stack size to the VM.
            Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
            // New threads inherit the daemon flag and priority of the creating thread, so both are
            // reset here.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }
    }
}
