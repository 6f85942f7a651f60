/*
 * Starts long-running work exactly once per process, through a synchronized singleton.
 */
package unnamed;

import com.syvetor.service.HBService;
import com.syvetor.step.step.StepCounterService;

/** Starts the app's long-running work once the business starts: step counting and the keep-alive notification service. */
public final class StartupTaskManager {
    private static final StartupTaskManager INSTANCE = new StartupTaskManager();
    /**
     * Guarded by the instance lock, so concurrent start calls run the work only once.
     */
    private boolean started;

    public static StartupTaskManager getInstance() {
        return INSTANCE;
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        // The flag is set before the work runs, so if initialization throws, later start calls do
        // not retry it.
        started = true;
        StepCounterService.Companion.getInstance().initialize();
        HBService.startHBServiceIfNeeded();
    }
}
