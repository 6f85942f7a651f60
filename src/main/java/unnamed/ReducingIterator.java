/*
 * Emits a running fold of a double sequence, combining each source value with the previously
 * produced value through the reducer.
 */
package unnamed;

public class ReducingIterator extends PrimitiveIterators.DoubleIterator {
    private final PrimitiveIterators2.DoubleIterator source;
    private final BinaryDoubleOperator reducer;

    public ReducingIterator(PrimitiveIterators2.DoubleIterator iterator, BinaryDoubleOperator combiner) {
        source = iterator;
        reducer = combiner;
    }

    /**
     * Move to next
     */
    @Override
    public void computeNext() {
        // The assignment stores whether the source has more; when it is exhausted, value is left
        // unchanged.
        if (hasNextValue = source.hasNext()) {
            double v = source.nextDouble();

            if (fetched) {
                value = reducer.apply(value, v);
            } else value = v;
        }
    }
}
