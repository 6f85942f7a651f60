/*
 * Produces a Transformer from A to R, a PairConsumer of A and T, and a ValueEvaluator for A.
 */
package unnamed;

public interface ValueAnimationFactory<T, A, R> {

    Transformer<A, R> createAnimation();

    PairConsumer<A, T> createConsumer();

    ValueEvaluator<A> createEvaluator();

}
