/*
 * Takes a primitive double, avoiding a Double box, and may throw E.
 */
package unnamed;

/** Consumer of a double value that may throw. */
public interface ThrowingConsumer<E extends Throwable> {
    void accept(double value) throws E;
}
