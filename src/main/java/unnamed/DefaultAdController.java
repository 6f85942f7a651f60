package unnamed;

/**
 * 默认加载策略：位置没有竞价配置时，竞价源全部返回、全部失败或超时后，直接按已有结果继续加载
 */
public class DefaultAdController implements AdController2 {
    private final BaseAdController config;

    public DefaultAdController(BaseAdController config) {
        this.config = config;
    }

    @Override
    public boolean isLoaded() {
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
        config.scheduleLoadOnThread();
    }

    @Override
    public void destroy() {
        config.hasPendingLoader = config.currentLoader != null;
        if (!config.hasPendingLoader) {
            config.clearLoaders(true);
        }
        config.scheduleLoadOnThread();
    }

    @Override
    public Runnable getTimeoutTask() {
        return this::show;
    }
}
