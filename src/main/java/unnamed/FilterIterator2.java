/*
 * Yields only the elements of a source iterator that pass a predicate, by looking one match ahead.
 * hasNext pulls from the source until a match is found and caches it. next hands out the cached
 * match and clears the cache, so the following call looks ahead again; remove is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class FilterIterator2<T> implements Iterator<T> {
    private final Iterator<? extends T> source;

    private final Predicate<? super T> filter;

    private T nextItem;

    /**
     * True once advance has run for the current position, so repeated hasNext calls consume no
     * further source elements.
     */
    private boolean nextReady;

    private boolean hasNextItem;

    public FilterIterator2(Iterator<? extends T> source, Predicate<? super T> filter) {
        this.source = source;
        this.filter = filter;
    }

    /**
     * With source 1, 2, 3 and an even-number filter, this reads 1, rejects it, then reads 2,
     * accepts it and stops, leaving 3 in the source.
     */
    private void advance() {
        while (this.source.hasNext()) {
            this.nextItem = this.source.next();
            if (this.filter.test(this.nextItem)) {
                this.hasNextItem = true;
                return;
            }
        }
        this.hasNextItem = false;
    }

    @Override
    public boolean hasNext() {
        if (!this.nextReady) {
            this.advance();
            this.nextReady = true;
        }
        return this.hasNextItem;
    }

    @Override
    public T next() {
        // Lets next be called without a prior hasNext by running the lookahead itself.
        if (!this.nextReady) this.hasNextItem = this.hasNext();
        if (!this.hasNextItem) throw new NoSuchElementException();
        this.nextReady = false;
        return this.nextItem;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}
