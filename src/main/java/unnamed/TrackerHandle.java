package unnamed;

/**
 * Per-key session handle of the AppLog layer (AnalyticsApi.getSessionHandle).
 */
public interface TrackerHandle {
}
