/*
 * Predicate that holds only for null, with one instance because the constructor is private.
 * Combining it through and, or or negate passes both sides to PredicateUtils, so the combined
 * logic lives there.
 */
package unnamed;

/**
 * 对象为null时满足的Predicate
 * @see PredicateUtils
 */
public final class NullPredicate implements ComposablePredicate {

    public static final NullPredicate INSTANCE = new NullPredicate();

    private NullPredicate() {
    }

    @Override
    public ComposablePredicate and(ComposablePredicate other) {
        return PredicateUtils.andPredicate(this, other);
    }

    @Override
    public ComposablePredicate or(ComposablePredicate other) {
        return PredicateUtils.orPredicate(this, other);
    }

    @Override
    public ComposablePredicate negate() {
        return PredicateUtils.negatePredicate(this);
    }

    @Override
    public final boolean test(Object t) {
        return t == null;
    }
}
