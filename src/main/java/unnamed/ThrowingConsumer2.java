/*
 * Like a Consumer of T, except accept may throw the checked type E.
 */
package unnamed;

public interface ThrowingConsumer2<T, E extends Throwable> {
    void accept(T value) throws E;
}
