/*
 * Implementations supply the name and value a key is built from.
 */
package unnamed;

/** The two parts a cache key is built from after its prefix. */
public interface CacheKeyParts {
    String getName();

    String getValue();
}
