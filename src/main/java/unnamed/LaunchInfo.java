/*
 * Holds the values the AppLog layer starts with; the app id and channel are fixed at construction,
 * and the rest are set afterwards and stay null or false until then.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Start configuration of the AppLog layer: app id, channel, debug mode, logger and config.
 */
public class LaunchInfo {

    /**
     * appId and channel are final, so a different id or channel needs a new LaunchInfo.
     */
    private final String appId;
    private final String channel;
    private String appName;
    private String statsTag;
    /**
     * Stays false unless setDebugMode is called.
     */
    private boolean debugMode;
    private LogListener logger;
    private JSONObject config;

    public LaunchInfo(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public String getStatsTag() {
        return statsTag;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public String getAppName() {
        return appName;
    }

    public void setStatsTag(String statsTag) {
        this.statsTag = statsTag;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setLogger(LogListener logger) {
        this.logger = logger;
    }

    public void setConfig(JSONObject config) {
        this.config = config;
    }
}
