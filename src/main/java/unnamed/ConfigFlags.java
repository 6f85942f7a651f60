/*
 * Fixed feature switches: every method returns a constant. The session feature is always on, and
 * every Options and Settings switch is always off. Callers query the shared static instances
 * without constructing anything.
 */
package unnamed;

/**
 * 会话与上报的功能开关；未下发时取默认值
 */
public final class ConfigFlags {
    public static final Options options = new Options();
    public static final Settings settings = new Settings();

    private ConfigFlags() {
    }

    /** 会话相关功能是否开启 */
    public static boolean isEnabled() {
        return true;
    }

    public static final class Options {
        /** 登录结果直接交付，不等下发地址 */
        public boolean isDirectDeliver() {
            return false;
        }

        /** 会话启动推迟到首次使用 */
        public boolean isDeferred() {
            return false;
        }
    }

    public static final class Settings {
        public boolean isSimCardDisabled() {
            return false;
        }

        public boolean isUrlFetchDisabled() {
            return false;
        }
    }
}
