/*
 * Chains two iterators: it fills the inherited nextValue and hasValue fields from the first
 * iterator until that one is exhausted, then from the second.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterates over all elements of the first iterator, then over those of the second.
 */
public class ConcatIterator<T> extends ComputingIterator<T> {
    private final Iterator<? extends T> first;
    private final Iterator<? extends T> second;
    /**
     * Once the first iterator reports no more elements, this stays false, so first.hasNext is not
     * called again.
     */
    private boolean firstHasNext;

    public ConcatIterator(Iterator<? extends T> itA, Iterator<? extends T> itB) {
        first = itA;
        second = itB;
        firstHasNext = true;
    }

    @Override
    public void computeNext() {
        if (firstHasNext) {
            if (first.hasNext()) {
                nextValue = first.next();
                hasValue = true;
                return;
            }
            firstHasNext = false;
        }
        if (second.hasNext()) {
            nextValue = second.next();
            hasValue = true;
        } else {
            // When both iterators are exhausted, hasValue is false, which marks the end of
            // iteration.
            hasValue = false;
        }
    }
}
