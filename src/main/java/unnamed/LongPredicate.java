/*
 * Test on a primitive long, with Util.negate returning a predicate that gives the opposite answer.
 */
package unnamed;

public interface LongPredicate {
    boolean test(long value);

    class Util {
        private Util() {
        }

        public static LongPredicate negate(final LongPredicate predicate) {
            return value -> !predicate.test(value);
        }
    }
}
