/*
 * Wraps an indexed long iterator and yields only the elements whose index and value pass a
 * predicate. hasNext looks ahead by pulling source elements until one passes and caches it in
 * nextValue. The nextComputed flag records that this lookahead is done, so repeated hasNext calls
 * consume no further source elements. nextLong returns the cached value and clears the flag, so
 * the following call searches again.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FilterIterator3 extends PrimitiveIterators2.LongIterator {
    private final IteratorAdapters.IndexedLongIterator source;
    private final IndexedLongPredicate filter;
    private boolean nextComputed;
    private boolean hasNextValue;
    private long nextValue;

    public FilterIterator3(IteratorAdapters.IndexedLongIterator iteratorAdapters, IndexedLongPredicate indexedLongPredicate) {
        this.source = iteratorAdapters;
        this.filter = indexedLongPredicate;
    }

    private void computeNext() {
        while (true) {
            if (this.source.hasNext()) {
                int nextIndex = this.source.getIndex();
                long nextLong = this.nextValue = this.source.next();
                if (this.filter.test(nextIndex, nextLong)) {
                    this.hasNextValue = true;
                    return;
                }
            } else {
                this.hasNextValue = false;
                return;
            }
        }
    }

    @Override
    public boolean hasNext() {
        if (!this.nextComputed) {
            computeNext();
            this.nextComputed = true;
        }
        return this.hasNextValue;
    }

    @Override
    public long nextLong() {
        if (!this.nextComputed) {
            // If nextLong is called without a preceding hasNext, it runs the same lookahead
            // itself. When the source is exhausted, it throws NoSuchElementException.
            this.hasNextValue = hasNext();
        }
        if (this.hasNextValue) {
            this.nextComputed = false;
            return this.nextValue;
        }
        throw new NoSuchElementException();
    }
}
