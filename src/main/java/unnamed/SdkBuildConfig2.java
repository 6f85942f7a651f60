/*
 * Compile-time constants describing the SDK build: package name, debug flag, build type, flavor
 * and version.
 */
package unnamed;

/**
 * Build time configuration values of the SDK.
 */
public final class SdkBuildConfig2 {

  public static final String packageName = "com.bytedance.ads.convert";
  /**
   * Same value as packageName, and marked deprecated.
   */
  @Deprecated public static final String legacyPackageName = "com.bytedance.ads.convert";
  public static final boolean debugEnabled = false;
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 102040390;
  public static final String versionName = "1.2.4.3";

}
