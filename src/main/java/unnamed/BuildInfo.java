/*
 * Compile-time constants for a release build with debugging off, version 1.0 (code 1); the
 * deprecated legacy package name equals PACKAGE_NAME.
 */
package unnamed;

public final class BuildInfo {

    @Deprecated
    public static final String PACKAGE_NAME_LEGACY = "com.bytedance.mpaas";
    public static final String PACKAGE_NAME = "com.bytedance.mpaas";
    public static final String EMPTY_SUFFIX = "";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;

}
