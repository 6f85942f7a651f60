package unnamed;

/**
 * Data callback handed to the AppLog layer (AnalyticsApi.setProvider).
 */
public interface Provider {
}
