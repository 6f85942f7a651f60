/*
 * Wraps a long iterator and discards its first count elements, then passes the rest through
 * unchanged.
 */
package unnamed;

public class SkippingLongIterator extends PrimitiveIterators2.LongIterator {

    private final PrimitiveIterators2.LongIterator iterator;
    private final long count;
    private long skipped;

    public SkippingLongIterator(PrimitiveIterators2.LongIterator iterator, long count) {
        this.iterator = iterator;
        this.count = count;
        this.skipped = 0;
    }

    @Override
    public boolean hasNext() {
        // Skipping happens lazily, only here, so callers must call hasNext before nextLong. For
        // example, with count 2 over 5, 6, 7, the first call drops 5 and 6, and nextLong then
        // yields 7.
        while (iterator.hasNext() && skipped != count) {
            iterator.nextLong();
            skipped++;
        }
        return iterator.hasNext();
    }

    @Override
    public long nextLong() {
        return iterator.nextLong();
    }

}
