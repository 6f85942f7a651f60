/*
 * Supplies a double from a computation that may throw the checked type E.
 */
package unnamed;

public interface ThrowingDoubleSupplier<E extends Throwable> {
    double compute() throws E;
}
