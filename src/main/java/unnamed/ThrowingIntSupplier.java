/*
 * An int supplier whose get may throw the checked exception type E.
 */
package unnamed;

public interface ThrowingIntSupplier<E extends Throwable> {

    int get() throws E;
}
