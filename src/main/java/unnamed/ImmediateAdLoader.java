/*
 * Every entry point ends in config.postLoad, so the flow moves on without waiting to compare
 * results. Only isLoaded checks whether any candidates are left.
 */
package unnamed;

/**
 * 自动策略的加载方式：不等比价，加载出结果（或超时、全部失败）即交给展示流程；候选已用尽时直接走后续加载
 */
public class ImmediateAdLoader implements AdController2 {
    private final BaseAdController config;

    public ImmediateAdLoader(BaseAdController config) {
        this.config = config;
    }

    @Override
    public boolean isLoaded() {
        // With no candidates left, this sets noBackup and loaded on the config, posts the load,
        // and returns false. Otherwise it returns true without posting anything.
        if (config.isEmpty()) {
            config.noBackup = true;
            config.loaded = true;
            show();
            return false;
        }
        return true;
    }

    @Override
    public void load() {
        show();
    }

    @Override
    public void reset() {
        show();
    }

    @Override
    public void show() {
        config.postLoad();
    }

    @Override
    public void destroy() {
        // Loaders are cleared before postLoad runs.
        config.clearLoaders(true);
        show();
    }

    @Override
    public Runnable getTimeoutTask() {
        // A timeout takes the same path as a finished load.
        return this::show;
    }
}
