package unnamed;

/**
 * SDK parameter registry of the AppLog layer (AnalyticsApi.getServiceRegistry).
 */
public interface ServiceRegistry {
}
