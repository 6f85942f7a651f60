/*
 * Defines one abstract test of whether an UpdateInfo matches; implementations may throw.
 */
package unnamed;

public abstract class PredicateBase {

    public abstract boolean matches(UpdateInfo updateInfo) throws Exception;

}
