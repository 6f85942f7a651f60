/*
 * LongIterator that yields the source values accepted by predicate, working out each one on demand
 * in computeNext.
 */
package unnamed;

public class FilteredIterator extends PrimitiveIterators.LongIterator {
    private final PrimitiveIterators2.LongIterator source;
    private final LongPredicate predicate;

    public FilteredIterator(PrimitiveIterators2.LongIterator source, LongPredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void computeNext() {
        // value is assigned before the test, so it holds the last value read even when the
        // predicate rejects it.
        hasNextValue = source.hasNext() && predicate.test(value = source.next());
    }
}
