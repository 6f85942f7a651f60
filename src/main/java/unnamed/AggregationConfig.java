/*
 * Holds fixed build constants for the aggregation logging module: debugging off, a release build
 * type, version code and name, and two equal package strings.
 */
package unnamed;

public final class AggregationConfig {
  public static final String EMPTY = "";

  public static final boolean DEBUG_ENABLED = false;

  @Deprecated public static final String LEGACY_PACKAGE = "com.bytedance.applog.aggregation";

  public static final String LOG_PACKAGE = "com.bytedance.applog.aggregation";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 190;

  public static final String VERSION_NAME = "0.0.1";
}
