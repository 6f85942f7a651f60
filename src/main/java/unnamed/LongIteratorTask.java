/*
 * Wraps a long iterator and drops its leading values while the filter holds, then yields every
 * later value unfiltered. For example, a source of 1, 2, 5, 3 with a filter of x < 3 yields 5 and
 * then 3.
 */
package unnamed;

public class LongIteratorTask extends PrimitiveIterators.LongIterator {
    private final PrimitiveIterators2.LongIterator iterator;
    private final LongPredicate filter;

    public LongIteratorTask(PrimitiveIterators2.LongIterator iterator, LongPredicate filter) {
        this.iterator = iterator;
        this.filter = filter;
    }

    @Override
    public void computeNext() {
        // On the first pass, skip leading values for which the filter holds
        if (!fetched) {
            while (hasNextValue = iterator.hasNext()) {
                value = iterator.next();
                if (!filter.test(value)) {
                    return;
                }
            }
        }
        // Outside the first pass, each call just takes the next source value. If the skip loop
        // already ran out, hasNextValue stays false here.
        hasNextValue = hasNextValue && iterator.hasNext();
        if (!hasNextValue) return;
        value = iterator.next();
    }
}
