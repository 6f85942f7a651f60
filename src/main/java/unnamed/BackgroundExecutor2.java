/*
 * Provides one process-wide cached thread pool, created when the holder class is first loaded
 * through getInstance, and runs submitted Runnables on it. A cached pool reuses idle threads and
 * starts new ones when none are free, so tasks do not wait behind each other.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor2 {
    private ExecutorService executor = Executors.newCachedThreadPool();

    public static BackgroundExecutor2 getInstance() {
        return InstanceHolder.getInstance();
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static class InstanceHolder {
        private static final BackgroundExecutor2 INSTANCE = new BackgroundExecutor2();
        private InstanceHolder() {}

        public static BackgroundExecutor2 getInstance() {
            return INSTANCE;
        }
    }
}
