/*
 * Accepts a primitive long and lets the callback throw the checked exception type E.
 */
package unnamed;

public interface ThrowingLongConsumer<E extends Throwable> {
    void accept(long value) throws E;
}
