/*
 * Yields source values up to and including the first that passes the filter; for 1, 2, 3 with x >
 * 1 it yields 1 and 2.
 */
package unnamed;

public class FilteringIterator5 extends PrimitiveIterators.DoubleIterator {
    private final PrimitiveIterators2.DoubleIterator source;
    private final DoublePredicate filter;

    public FilteringIterator5(PrimitiveIterators2.DoubleIterator source, DoublePredicate filter) {
        this.source = source;
        this.filter = filter;
    }

    @Override
    public void computeNext() {
        // Before the first fetch the filter is skipped; afterwards the previous value decides
        // whether another is read.
        hasNextValue = source.hasNext() && (!fetched || !filter.test(value));
        if (hasNextValue) {
            value = source.next();
        }
    }
}
