/*
 * Supplies a primitive long from `computeLong`, which may throw exception type E.
 */
package unnamed;

/**
 * 提供一个long值，可抛出指定类型的异常
 */
public interface ThrowingLongSupplier<E extends Throwable> {
    long computeLong() throws E;
}
