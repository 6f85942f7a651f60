/*
 * Tests one value like a predicate but may throw the checked type E.
 */
package unnamed;

public interface ThrowingPredicate<T, E extends Throwable> {
    boolean test(T element) throws E;
}
