package unnamed;

/**
 * Config listener of the AppLog layer (AppLogFacade.setConfigListener).
 */
public interface ConfigListener {
}
