package unnamed;

/**
 * Remote settings dispatcher handed to the AppLog layer (AnalyticsApi.setDispatcher).
 */
public interface Dispatcher {
}
