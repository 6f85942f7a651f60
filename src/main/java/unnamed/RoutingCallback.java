package unnamed;

/**
 * User settings callback of the AppLog layer (AnalyticsApi.setSettings).
 */
public interface RoutingCallback {
}
