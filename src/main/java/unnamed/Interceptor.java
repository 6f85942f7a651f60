package unnamed;

/**
 * Debug listener of the AppLog layer (AppLogFacade.setDebugListener).
 */
public interface Interceptor {
}
