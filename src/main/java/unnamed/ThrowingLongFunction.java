/*
 * Maps a primitive long to a result while allowing the checked exception E.
 */
package unnamed;

public interface ThrowingLongFunction<R, E extends Throwable> {
    R apply(long l) throws E;
}
