/*
 * Each call returns a new HashKeyGenerator as the default.
 */
package unnamed;

/** Defaults of the image caches. */
public final class CacheKeyFactory {

    private CacheKeyFactory() {
    }

    public static KeyGenerator defaultFactory() {
        return new HashKeyGenerator();
    }
}
