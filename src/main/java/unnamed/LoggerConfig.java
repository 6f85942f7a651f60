/*
 * Fixed release-build constants: debug off, NO_LIMIT set to -1, and an empty tag prefix and
 * suffix.
 */
package unnamed;

public final class LoggerConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.orhanobut.logger";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final int NO_LIMIT = -1;
  public static final String TAG_PREFIX = "";
  public static final String TAG_SUFFIX = "";
}
