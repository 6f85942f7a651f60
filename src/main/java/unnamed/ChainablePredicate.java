/*
 * Wraps one ComposablePredicate and answers test by handing it to PredicateUtils.testNot, while
 * and, or and negate build new composites from this wrapper through PredicateUtils, so chains can
 * keep growing.
 */
package unnamed;

/**
 * Predicate that yields the negation of the wrapped predicate.
 */
public final class ChainablePredicate implements ComposablePredicate {

  /**
   * Set once in the constructor and never checked for null.
   */
  public final ComposablePredicate predicate;

  public ChainablePredicate(final ComposablePredicate predicate) {
    this.predicate = predicate;
  }

  @Override
  public ComposablePredicate and(final ComposablePredicate p2) {
    return PredicateUtils.andPredicate(this, p2);
  }

  @Override
  public ComposablePredicate or(final ComposablePredicate p2) {
    return PredicateUtils.orPredicate(this, p2);
  }

  @Override
  public ComposablePredicate negate() {
    return PredicateUtils.negatePredicate(this);
  }

  @Override
  public final boolean test(final Object t) {
    return PredicateUtils.testNot(this.predicate, t);
  }

}
