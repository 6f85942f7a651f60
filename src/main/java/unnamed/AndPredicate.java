/*
 * Keeps two predicates and hands them, with the tested value, to PredicateUtils.testAnd. and, or
 * and negate never change this object; each builds a new predicate around it through
 * PredicateUtils, so composed predicates nest.
 */
package unnamed;

/**
 * 两个Predicate都满足时才满足的Predicate
 * @see PredicateUtils
 */
public final class AndPredicate implements ComposablePredicate {

    public final ComposablePredicate first;
    public final ComposablePredicate second;

    public AndPredicate(ComposablePredicate first, ComposablePredicate second) {
        this.first = first;
        this.second = second;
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
        return PredicateUtils.testAnd(first, second, t);
    }
}
