package unnamed;

public interface LongProducer<R> {
    /**
     * Applies this function to the given argument.
     *
     * @param l the function argument
     * @return the function result
     */
    R produce(long l);

    /**
     * Utility class to help with creating an instance of {@code LongProducer}.
     *
     * @see LongProducer
     */
    public static class LongProducers {
        private LongProducers() {
        }

        /**
         * Creates a {@code LongProducer} which generates a return value by applying a
         * function to a input
         * value. If the function throws, {@code null} is returned.
         *
         * @param function must not be {@code null}
         * @see #createWithFallback(ThrowingLongFunction, Object)
         */

        public static <R> LongProducer<R> create(
                final ThrowingLongFunction<? extends R, Throwable> function
        ) {
            return createWithFallback(function, null);
        }

        /**
         * Creates a {@code LongProducer} which returns the value
         * <code>defaultOnException</code>
         * if the applied function throws an exception.
         *
         * @param function           must not be {@code null}
         * @param defaultOnException the value to return on exception, may be
         *                           {@code null}
         * @see #create(ThrowingLongFunction)
         */

        public static <R> LongProducer<R> createWithFallback(
                final ThrowingLongFunction<? extends R, Throwable> function,
                final R defaultOnException
        ) {
            return new LongProducer<R>() {
                @Override

                public R produce(long t) {
                    try {
                        return function.apply(t);
                    } catch (final Throwable ignored) {
                        return defaultOnException;
                    }
                }
            };
        }
    }
}
