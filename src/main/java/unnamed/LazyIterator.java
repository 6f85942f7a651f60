/*
 * Defers calling iterable.iterator() until the first hasNext, next or remove, then passes every
 * call to that one iterator.
 */
package unnamed;

import java.util.Iterator;

/**
 * 延迟创建的Iterator
 */
public class LazyIterator<T> implements Iterator<T> {

    private final Iterable<? extends T> iterable;
    private Iterator<? extends T> iterator;

    public LazyIterator(Iterable<? extends T> iterable) {
        this.iterable = iterable;
    }

    /**
     * The iterator is created at most once, and later calls reuse it, so the iteration carries on
     * rather than starting over.
     */
    private void ensureIterator() {
        if (this.iterator != null) {
            return;

        }

        this.iterator = this.iterable.iterator();
    }


    @Override
    public boolean hasNext() {
        this.ensureIterator();
        return this.iterator.hasNext();
    }

    @Override
    public T next() {
        this.ensureIterator();
        return this.iterator.next();
    }

    @Override
    public void remove() {
        this.ensureIterator();
        this.iterator.remove();
    }

}
