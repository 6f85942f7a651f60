/*
 * Accepts a drain context only if TaskUtils.connectedFilter passes and config.excludeTag is
 * absent; when config.checkRunning is set, the running task must also be absent or still running.
 */
package unnamed;

public final class AdLoadFilter implements TaskUtils.TaskPredicate {
    public final AdConfig config;

    public AdLoadFilter(AdConfig config2) {
        config = config2;
    }

    @Override
    public boolean test(DrainContext drainContext) {
        if (!TaskUtils.connectedFilter.test(drainContext) || drainContext.hasTag(config.excludeTag)) {
            return false;
        }
        return !config.checkRunning || (drainContext.getRunningTask() == null ||
                drainContext.getRunningTask().isRunning());
    }
}
