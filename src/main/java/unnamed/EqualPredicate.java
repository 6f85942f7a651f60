/*
 * Matches values equal to a fixed target through PredicateUtils.equalsObjects, and passes and, or
 * and negate to PredicateUtils so it combines with other predicates.
 */
package unnamed;

/**
 * 与给定对象相等时满足的Predicate
 * @see PredicateUtils
 */
public final class EqualPredicate implements ComposablePredicate {

    /**
     * Public and final, so the compared value is fixed once built and readable by callers.
     */
    public final Object target;

    public EqualPredicate(Object target) {
        this.target = target;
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

    /**
     * Final, so subclasses cannot change the test; the target is passed as the first argument of
     * the comparison.
     */
    @Override
    public final boolean test(Object t) {
        return PredicateUtils.equalsObjects(target, t);
    }
}
