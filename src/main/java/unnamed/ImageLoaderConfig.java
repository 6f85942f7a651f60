/*
 * Compile-time constants for a release build: debugging off, with a fixed application id, version
 * code 40 and a version name.
 */
package unnamed;

public final class ImageLoaderConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String APPLICATION_ID = "com.nostra13.universalimageloader";
    public static final int VERSION_CODE = 40;
    public static final String FLAVOR = "";
    public static final String VERSION_NAME = "1.9.5";
}
