package unnamed;

/**
 * Activity listener of the AppLog layer (AnalyticsApi.setActivityListener).
 */
public interface ActivityListener {
}
