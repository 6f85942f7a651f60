package unnamed;

/** Represents a function that accepts two {@code int}-valued arguments and produces a result. */
public interface IntBiFunction<R> {
    /**
     * Applies this function to the given arguments.
     *
     * @param t the first function argument
     * @param u the second function argument
     * @return the function result
     */
    R apply(int t, int u);

    /** Factories for creating {@link IntBiFunction} instances. */
    class Factory {
        private Factory() {}

        public static <R> IntBiFunction<R> of(SafeIntFunction<? extends R> function) {
            Preconditions.checkNotNull(function);
            return new IntBiFunction<R>() {
                @Override
                public R apply(int t, int u) {
                    return function.apply(u);
                }
            };
        }
    }
}
