/*
 * Immutable bundle of four start values, all fixed in the constructor and read only through
 * getters.
 */
package unnamed;

/**
 * 启动参数：运行模式（1 为正式环境）、是否调试、环境名、是否启用；{@link AdStatusReporter#reportState} 按它们输出启动日志
 */
public class LaunchParams {
    /**
     * Stored as passed with no range check, so the constructor accepts any int.
     */
    private final int mode;
    private final boolean debug;
    private final String environment;
    private final boolean enabled;

    public LaunchParams(int mode, boolean debug, String environment, boolean enabled) {
        this.mode = mode;
        this.debug = debug;
        this.environment = environment;
        this.enabled = enabled;
    }

    public int getMode() {
        return mode;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getEnvironment() {
        return environment;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
