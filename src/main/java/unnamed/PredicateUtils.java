/*
 * Static helpers that build or evaluate combinations of ComposablePredicate.
 */
package unnamed;

import java.util.Objects;

public final class PredicateUtils {

    /**
     * A null argument yields the shared NullPredicate.INSTANCE instead of an EqualPredicate.
     */
    public static <T> ComposablePredicate<T> isEqual(Object obj) {
        return  (obj == null) ? NullPredicate.INSTANCE : new EqualPredicate(obj);
    }

    /**
     * Throws NullPointerException when o1 is null.
     */
    public static boolean equalsObjects(Object o1, Object o2) {
        return o1.equals(o2);
    }

    public static ComposablePredicate andPredicate(ComposablePredicate p1, ComposablePredicate p2) {
        // Only p2 is null-checked; p1 is passed on as given, and orPredicate does the same.
        Objects.requireNonNull(p2);
        return new AndPredicate(p1, p2);
    }

    public static boolean testAnd(ComposablePredicate p1, ComposablePredicate p2, Object t) {
        // Short-circuits: p2 runs only when p1 accepts t, while testOr runs p2 only when p1
        // rejects it.
        return p1.test(t) && p2.test(t);
    }

    public static boolean testOr(ComposablePredicate p1, ComposablePredicate p2, Object t) {
        return p1.test(t) || p2.test(t);
    }

    public static ComposablePredicate orPredicate(ComposablePredicate p1, ComposablePredicate p2) {
        Objects.requireNonNull(p2);
        return new CombinedPredicate(p1, p2);
    }

    public static boolean testNot(ComposablePredicate predicate, Object t) {
        return !predicate.test(t);
    }

    public static ComposablePredicate negatePredicate(ComposablePredicate p1) {
        return new ChainablePredicate(p1);
    }
}
