package unnamed;

/**
 * Event interceptor of the AppLog layer (AnalyticsApi.addInterceptor).
 */
public interface EventInterceptor {
}
