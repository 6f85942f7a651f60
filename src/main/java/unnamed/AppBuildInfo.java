/*
 * appCode is read from ConfigManager once, when the nested Config class is first used, and stays
 * fixed after that.
 */
package unnamed;

/** The app's build values, read from the manifest meta-data through {@link ConfigManager}. */
public final class AppBuildInfo {
    public static final class Config {
        public static final int appCode = ConfigManager.getInstance().getConfig().getAppCode();
    }
}
