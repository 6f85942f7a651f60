package unnamed;

/**
 * Handler of a proxied call result in the AppLog layer (AnalyticsApi.setResultHandler).
 */
public interface ResultHandler {
}
