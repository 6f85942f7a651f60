/*
 * Declares a function taking an int and a long that returns a long, with a factory that builds one
 * from a LongTransform.
 */
package unnamed;

public interface LongIntToLongFunction {

    long applyAsLong(int left, long right);

    class LongFunctionFactory {

        private LongFunctionFactory() {}

        public static LongIntToLongFunction adapt(LongTransform function) {
            Preconditions.checkNotNull(function);
            return new LongIntToLongFunction() {
                @Override
                public long applyAsLong(int left, long right) {
                    // The int argument is ignored; only right reaches the transform.
                    return function.transform(right);
                }
            };
        }
    }
}
