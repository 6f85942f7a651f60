/*
 * Interface fields are static and final, so all four are evaluated once, when the interface is
 * first initialised. ConfigManager's config must be ready by then, and later changes to it are not
 * seen.
 */
package unnamed;

/** The build's channel, flavour, app id and route host, from the app's settings ({@link ConfigManager}). */
public interface AppDirConstants {
    String CHANNEL = AppConfigKeys.cfgChannel;
    String APP_FLAVOR = ConfigManager.getInstance().getConfig().getFlavor();
    String APP_ID = ConfigManager.getInstance().getConfig().getAppId();
    String ROUTE = AppConfigKeys.cfgRoute;
}
