/*
 * Caps a delegate iterator at limit elements. computeNext counts each element it takes, and
 * hasNext is false once that count reaches limit or the delegate is exhausted, so limit 2 over
 * five elements yields two.
 */
package unnamed;

import java.util.Iterator;

public class LimitedIterator<T> extends AbstractIterator<T> {
    private final Iterator<? extends T> delegate;
    private final long limit;
    private long count;

    public LimitedIterator(Iterator<? extends T> delegate, long limit) {
        this.delegate = delegate;
        this.limit = limit;
        this.count = 0L;
    }

    @Override
    public T computeNext() {
        count++;
        return delegate.next();
    }

    @Override
    public boolean hasNext() {
        return count < limit && delegate.hasNext();
    }
}
