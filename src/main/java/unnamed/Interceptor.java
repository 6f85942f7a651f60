package unnamed;

/**
 * Debug listener of the AppLog layer (AppLogFacade.setDebugListener), added as an event interceptor.
 */
public interface Interceptor extends EventInterceptor {
}
