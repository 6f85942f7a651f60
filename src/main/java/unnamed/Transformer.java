package unnamed;

public interface Transformer<T, R> {
    /**
     * Applies this transformer to the given argument.
     *
     * @param t the input argument
     * @return the transformation result
     */
    R apply(T t);

    /**
     * Utility class to help with creating an instance of {@code Transformer}.
     *
     * @see Transformer
     */
    public static class Transformers {
        private Transformers() {
        }

        /**
         * Returns a transformer that applies {@code before} first and then {@code after}.
         *
         * @see #compose(Transformer, Transformer)
         */

        public static <V, T, R> Transformer<V, R> andThen(
                final Transformer<? super T, ? extends R> after,
                final Transformer<? super V, ? extends T> before
        ) {
            return compose(before, after);
        }

        /**
         * Creates a composed transformer that first applies the {@code before}
         * transformer to its input,
         * and then applies the {@code after} transformer to the result.
         * If evaluation of either transformer throws an exception, it is relayed to the
         * caller of the
         * composed transformer.
         *
         * @param <V>    the output of the resulting transformer and the return of the
         *               {@code after} transformer
         * @param after  must not be {@code null} to be useful
         * @param before must not be {@code null} to be useful
         * @return a composed converter that first applies the {@code before} transformer
         * and then applies the
         * {@code after} transformer
         * @see #withFallback(ThrowingFunction, Object)
         */

        public static <T, R, V> Transformer<T, V> compose(
                final Transformer<? super T, ? extends R> before,
                final Transformer<? super R, ? extends V> after
        ) {
            return new Transformer<T, V>() {
                @Override
                public V apply(final T obj) {
                    return after.apply(before.apply(obj));
                }
            };
        }

        /**
         * Transforms a given input into a return value by applying a function. If the
         * function throws,
         * {@code null} is returned.
         *
         * @param function must not be {@code null}
         * @see #withFallback(ThrowingFunction, Object)
         */

        public static <T, R> Transformer<T, R> create(
                final ThrowingFunction<? super T, ? extends R, Throwable> function
        ) {
            return withFallback(function, null);
        }

        /**
         * Creates a {@code Transformer} which returns the value
         * <code>defaultOnException</code>
         * if the applied function throws an exception.
         *
         * @param function           must not be {@code null}
         * @param defaultOnException the value to return on exception, may be
         *                           {@code null}
         * @see #create(ThrowingFunction)
         */

        public static <T, R> Transformer<T, R> withFallback(
                final ThrowingFunction<? super T, ? extends R, Throwable> function,
                final R defaultOnException
        ) {
            return new Transformer<T, R>() {
                @Override

                public R apply(final T obj) {
                    try {
                        return function.apply(obj);
                    } catch (final Throwable ignored) {

                        return defaultOnException;
                    }
                }
            };
        }
    }
}
