/*
 * Compile-time constants describing a library build: package name, build type, version values, a
 * debug flag and an empty flavor.
 */
package unnamed;

public final class DeviceIdConfig {
  public static final String LIBRARY_PACKAGE = "com.zui.opendeviceidlibrary";
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_VERSION = "1.0";
  public static final int CONFIG_VERSION = 1;
  public static final boolean DEBUG_MODE = false;
  public static final String FLAVOR = "";
}
