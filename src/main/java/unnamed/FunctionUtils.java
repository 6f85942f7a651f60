/*
 * andThen and compose wrap the combined lambda in a private Chained. Chained's own andThen and
 * compose call back into these helpers, so a chain of any length stays a ChainableFunction. Body
 * is the plain lambda shape that Chained holds.
 */
package unnamed;

/** Chains two {@link ChainableFunction}s into one. */
public final class FunctionUtils {
    private FunctionUtils() {}

    /** first, then after on its result */
    public static <T, R, V> ChainableFunction<T, V> andThen(ChainableFunction<T, R> first, ChainableFunction<? super R, ? extends V> after) {
        // A null second function fails here, when the chain is built, not later when it is
        // applied.
        if (after == null) throw new NullPointerException();
        // With first as x+1 and after as x*2, applying the chain to 3 gives (3+1)*2 = 8.
        return new Chained<>(t -> after.apply(first.apply(t)));
    }

    /** before, then first on its result */
    public static <V, T, R> ChainableFunction<V, R> compose(ChainableFunction<T, R> first, ChainableFunction<? super V, ? extends T> before) {
        if (before == null) throw new NullPointerException();
        // The order is the reverse of andThen. With before as x*2 and first as x+1, applying to 3
        // gives 3*2+1 = 7.
        return new Chained<>(v -> first.apply(before.apply(v)));
    }

    private interface Body<T, R> {
        R apply(T t);
    }

    private static final class Chained<T, R> implements ChainableFunction<T, R> {
        private final Body<T, R> body;

        Chained(Body<T, R> body) { this.body = body; }

        @Override
        public R apply(T t) { return body.apply(t); }

        @Override
        public <V> ChainableFunction<T, V> andThen(ChainableFunction<? super R, ? extends V> next) { return FunctionUtils.andThen(this, next); }

        @Override
        public <V> ChainableFunction<V, R> compose(ChainableFunction<? super V, ? extends T> before) { return FunctionUtils.compose(this, before); }
    }
}
