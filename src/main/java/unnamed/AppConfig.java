/*
 * Adds no members and can't be instantiated, so it only gives SdkFacade's static members another
 * class name.
 */
package unnamed;

/** The same SDK entry as {@link SdkFacade}, under the name part of the callers use. */
public final class AppConfig extends SdkFacade {
    private AppConfig() {}
}
