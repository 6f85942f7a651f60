/*
 * Every entry point (load, reset, the timeout task and show itself) ends in
 * config.scheduleLoadOnThread, and isLoaded always reports true, so this controller moves straight
 * on to loading.
 */
package unnamed;

/**
 * 默认加载策略：位置没有竞价配置时，竞价源全部返回、全部失败或超时后，直接按已有结果继续加载；
 * 销毁与 {@link AdLoadController} 相同
 */
public class DefaultAdController extends AdLoadController {
    private final BaseAdController config;

    public DefaultAdController(BaseAdController config) {
        super(config);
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
    public Runnable getTimeoutTask() {
        return this::show;
    }
}
