package unnamed;

/**
 * Event listener handed to the AppLog layer (AnalyticsApi.setConsumer).
 */
public interface EventConsumer {
}
