/*
 * Every method here uses one of two targets: WORKER, a scheduled pool shared by the whole process,
 * or the main looper reached through a fresh Handler. Many methods are aliases. execute,
 * runOnWorker and runTask all submit to the pool, executeDelayed delegates to schedule, and the
 * two-argument post delegates to execute, so choosing among them never changes where a task runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on a shared worker pool or on the main thread. Where a form takes a boolean, true means the
 * worker pool and false the main thread.
 */
public final class BackgroundExecutor {
    /**
     * The pool size is the core count but at least two, so a single-core device still gets two
     * workers. Threads are daemons, so they never keep the process from exiting, and they all
     * share one name.
     */
    private static final ScheduledExecutorService WORKER = Executors.newScheduledThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors()), runnable -> {
                Thread thread = new Thread(runnable, "background-executor");
                thread.setDaemon(true);
                return thread;
            });

    private BackgroundExecutor() {}

    /**
     * A new Handler is made on each call, but all of them post to the main looper's single queue,
     * so main-thread tasks still run in the order posted.
     */
    private static Handler main() { return new Handler(Looper.getMainLooper()); }

    public static void execute(Runnable task) { WORKER.execute(task); }

    public static void execute(Runnable task, boolean onWorker) {
        if (onWorker) WORKER.execute(task);
        else main().post(task);
    }

    public static void runOnWorker(Runnable task) { WORKER.execute(task); }

    public static void runTask(Runnable task) { WORKER.execute(task); }

    /** Posts to the main thread. */
    public static void post(Runnable task) { main().post(task); }

    public static void post(Runnable task, boolean onWorker) { execute(task, onWorker); }

    /** Runs a completion callback on the main thread; a null callback is skipped. */
    public static void runCallback(Runnable callback) {
        if (callback != null) main().post(callback);
    }

    /** Runs the task on the worker pool after the delay. */
    public static void schedule(Runnable task, long delayMillis) {
        // Delayed tasks always run on the worker pool and never on the main thread; an exception
        // thrown by the task is not passed back to the caller.
        WORKER.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    public static void executeDelayed(Runnable task, long delayMillis) { schedule(task, delayMillis); }
}
