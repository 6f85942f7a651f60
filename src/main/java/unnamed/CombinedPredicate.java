/*
 * Predicate built from two composable parts; test() hands both parts and the input to
 * PredicateUtils.testOr. The and, or and negate calls wrap this object in new composites through
 * PredicateUtils, and the final fields keep this object's two parts fixed.
 */
package unnamed;

/**
 * 一个组合了两个Predicate的Predicate
 * @see PredicateUtils
 */
public final class CombinedPredicate implements ComposablePredicate {

    public final ComposablePredicate first;
    public final ComposablePredicate second;

    public CombinedPredicate(ComposablePredicate first, ComposablePredicate second) {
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
    public  final boolean test(Object nd) {
        return PredicateUtils.testOr(first, second, nd);
    }

}
