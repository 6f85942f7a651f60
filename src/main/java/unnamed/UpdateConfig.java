/*
 * Fixed constants for a release build: debug off, version code 1, version name "1.0" and an empty
 * flavor name.
 */
package unnamed;

public final class UpdateConfig {
  public static final String LIBRARY_PACKAGE_NAME = "org.lzh.framework.updatepluginlib";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String FLAVOR_NAME = "";
  public static final String BUILD_TYPE = "release";
}
