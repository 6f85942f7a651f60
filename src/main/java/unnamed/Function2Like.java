/*
 * A two-argument function type with static helpers that build new functions from existing ones:
 * andThen passes the result of g into f, and swapArguments returns a function taking the same two
 * arguments in reverse order.
 */
package unnamed;

public interface Function2Like<T, U, R> {
    R apply(T t, U u);

    public static class Functions {
        private Functions() {
        }

        /**
         * Neither g nor f is checked here, so a null surfaces only when the composed function is
         * applied.
         */
        public static <T, U, R, V> Function2Like<T, U, V> andThen(final Function2Like<? super T, ? super U, ? extends R> g, final Transformer<? super R, ? extends V> f) {
            return new Function2Like<T, U, V>() {
                @Override
                public V apply(T first, U second) {
                    return f.apply(g.apply(first, second));
                }
            };
        }

        public static <T, U, R> Function2Like<U, T, R> swapArguments(final Function2Like<? super T, ? super U, ? extends R> function) {
            Preconditions.checkNotNull(function);
            return new Function2Like<U, T, R>() {
                @Override
                public R apply(U u, T t) {
                    return function.apply(t, u);
                }
            };
        }

    }
}
