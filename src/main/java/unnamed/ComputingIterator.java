/*
 * Base for iterators that produce elements lazily. Subclasses implement computeNext, and hasNext
 * and next call it one element ahead, so the next value is ready before it is asked for.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Look-ahead iterator: computeNext() sets nextValue and hasValue; computed turns true after the first call. */
public abstract class ComputingIterator<T> implements Iterator<T> {
    public T nextValue;
    public boolean hasValue;
    public boolean computed;

    public abstract void computeNext();

    @Override
    public boolean hasNext() {
        if (!computed) {
            computeNext();
            computed = true;
        }
        return hasValue;
    }

    @Override
    public T next() {
        if (!computed) {
            hasNext();
        }
        if (!hasValue) {
            throw new NoSuchElementException();
        }
        T result = nextValue;
        // Computes the following element as soon as this one is taken, to keep the look-ahead one
        // step ahead; once the end is reached, nextValue is cleared so it holds no stale
        // reference.
        computeNext();
        if (!hasValue) {
            nextValue = null;
        }
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}
