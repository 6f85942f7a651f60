/*
 * A boolean test on values of type T that can be combined through and, or and negate into further
 * predicates.
 */
package unnamed;

public interface ComposablePredicate<T> {
    public abstract boolean test(final T t);

    public abstract ComposablePredicate<T> and(final ComposablePredicate<? super T> composablePredicate);

    public abstract ComposablePredicate<T> or(final ComposablePredicate<? super T> composablePredicate);

    public abstract ComposablePredicate<T> negate();
}
