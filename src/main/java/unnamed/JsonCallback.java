package unnamed;

/**
 * Callback of the AppLog layer's JSON requests (AnalyticsApi.sendRequest/postRequest).
 */
public interface JsonCallback {
}
