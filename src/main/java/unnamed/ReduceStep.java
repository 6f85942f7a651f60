/*
 * Lazily yields the running fold of a double sequence: first the initial value, then the result of
 * applying the operation to the previous result and each source element. For example, [1,2,3] with
 * 0 and addition yields 0, 1, 3, 6.
 */
package unnamed;

public class ReduceStep extends PrimitiveIterators.DoubleIterator {
    private final PrimitiveIterators2.DoubleIterator iterator;
    private final double initialValue;
    private final BinaryDoubleOperator operation;

    public ReduceStep(PrimitiveIterators2.DoubleIterator iterator, double initialValue, BinaryDoubleOperator operation) {
        this.iterator = iterator;
        this.initialValue = initialValue;
        this.operation = operation;
    }

    @Override
    public void computeNext() {
        // The first step yields the initial value; each later step folds in the next source element.
        if (!fetched) {
            hasNextValue = true;
            value = initialValue;
            return;
        }

        // The sequence ends once the source is exhausted. It yields one more value than the source
        // has elements.
        hasNextValue = iterator.hasNext();
        if (hasNextValue) {
            double nextValue = iterator.next();
            // value still holds the previous result here, which is what lets it act as the
            // accumulator.
            value = operation.apply(value, nextValue);
        }
    }
}
