/*
 * Adapts an IntegerIterator into an IntIterator that keeps pulling source values until the
 * predicate accepts one, or the source runs out.
 */
package unnamed;

public class FilteringIterator3 extends PrimitiveIterators.IntIterator {
    private final PrimitiveIterators2.IntegerIterator iterator;
    private final AdStateListener2 predicate;

    public FilteringIterator3(PrimitiveIterators2.IntegerIterator unfiltered, AdStateListener2 predicate) {
        this.iterator = unfiltered;
        this.predicate = predicate;
    }

    // Keeps taking values until the predicate matches the last value taken.
    @Override
    public void computeNext() {
        boolean hasMore;
        // Once the value just taken passes the test, no further value is taken, so the matching
        // value is the last one produced.
        if (this.iterator.hasNext() && (!this.fetched || !this.predicate.test(this.value))) {
            hasMore = true;
        } else {
            hasMore = false;
        }
        this.hasNextValue = hasMore;
        if (hasMore) {
            this.value = this.iterator.next();
        }
    }
}
