package unnamed;

/**
 * Base of the settings holders (AppSettings).
 */
public abstract class AbstractSettings {
}
