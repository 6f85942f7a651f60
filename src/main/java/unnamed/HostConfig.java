/*
 * Reads the debug host from MediaStoreProperties under debug_host_url and returns an empty string
 * when none was saved. Nothing in this class writes the value.
 */
package unnamed;

/**
 * The request host chosen on a debug build (empty: the preset host); kept with the debug properties.
 */
public class HostConfig {
    private static final String KEY_HOST_URL = "debug_host_url";
    private static final HostConfig INSTANCE = new HostConfig();

    public static HostConfig getInstance() {
        return INSTANCE;
    }

    public String getHostUrl() {
        return MediaStoreProperties.getInstance().getProperty(KEY_HOST_URL, "");
    }
}
