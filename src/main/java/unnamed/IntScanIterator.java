/*
 * Produces a running fold: first initialValue, then, after each source int,
 * operator.combine(previous, number). With source 2, 3, initial value 1 and addition, it yields 1,
 * 3, 6.
 */
package unnamed;

public class IntScanIterator extends PrimitiveIterators.IntIterator {
    private final PrimitiveIterators2.IntegerIterator source;

    private final int initialValue;

    private final IntCombiner operator;

    public IntScanIterator(PrimitiveIterators2.IntegerIterator source, int initialValue,
                           IntCombiner operator) {
        this.source = source;
        this.initialValue = initialValue;
        this.operator = operator;
    }

    @Override
    public void computeNext() {
        // Before anything has been fetched, initialValue is emitted without reading the source, so
        // even an empty source still yields it.
        if (!this.fetched) {
            this.hasNextValue = true;
            this.value = this.initialValue;
            return;
        }
        this.hasNextValue = this.source.hasNext();
        if (this.hasNextValue) {
            final int number = this.source.next();
            // value still holds the previous result here, so each step folds from the left.
            this.value = this.operator.combine(this.value, number);
        }
    }
}
