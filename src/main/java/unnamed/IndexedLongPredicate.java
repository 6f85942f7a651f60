/*
 * Tests a long value together with its position index.
 */
package unnamed;

public interface IndexedLongPredicate {
    boolean test(int index, long value);
}
