/*
 * Iterator base whose next() simply returns computeNext(). Subclasses must still provide hasNext,
 * and removal always throws.
 */
package unnamed;

import java.util.Iterator;

/** Base of the read-only iterators: next() hands out what computeNext() yields. */
public abstract class AbstractIterator<T> implements Iterator<T> {

    public abstract T computeNext();

    /**
     * There is no end-of-data check here; ending is left to computeNext and hasNext.
     */
    @Override
    public T next() {
        return computeNext();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}
