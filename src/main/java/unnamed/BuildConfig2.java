/*
 * Constant build flags: release build type, debug off, and a package name.
 */
package unnamed;

public final class BuildConfig2 {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String WIFI_UTILS_PACKAGE = "com.thanosfisherman.wifiutils";
}
