/*
 * Delegating iterator: hasNext asks the wrapped iterator directly, and each computeNext call takes
 * one element from it and adds one to position.
 */
package unnamed;

import java.util.Iterator;

/** Wraps an iterator and counts the elements taken: getPosition() is the index of the next one. */
public class CountingIterator<T> extends AbstractIterator<T> {
    private final Iterator<? extends T> iterator;
    private int position;

    public CountingIterator(Iterator<? extends T> iterator) {
        this.iterator = iterator;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public T computeNext() {
        T value = iterator.next();
        // The count goes up only after the wrapped next() returns, so a throwing call leaves
        // position unchanged; after two elements are taken it is 2.
        position++;
        return value;
    }
}
