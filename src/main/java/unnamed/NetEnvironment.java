/*
 * Tells which server environment requests go to, from the debug flag and the configured host URL.
 * In a debug build exactly one check holds, and in a release build both return false.
 */
package unnamed;

/**
 * 应用请求的服务器环境（同 {@link DeviceInfoHelper2#getHost}）：调试包默认连测试服，调试包里另选了服务器地址时为开发环境
 */
public final class NetEnvironment {
    private NetEnvironment() {
    }

    public static boolean isTest() {
        return DebugConfig.isDebug() && HostConfig.getInstance().getHostUrl().isEmpty();
    }

    public static boolean isDev() {
        return DebugConfig.isDebug() && !HostConfig.getInstance().getHostUrl().isEmpty();
    }
}
