/*
 * Tests a value of type T together with its position index.
 */
package unnamed;

public interface IndexedPredicate<T> {
    boolean test(int index, T value);
}
