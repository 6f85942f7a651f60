/*
 * Sorts lazily: on the first computeNext call it reads every remaining source element and sorts
 * them, then hands them out one at a time through ComputingIterator's hasValue and nextValue
 * fields.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class SortedIterator<T> extends ComputingIterator<T> {
    private final Iterator<? extends T> source;
    private final Comparator<? super T> comparator;
    private Iterator<T> sortedIterator;

    public SortedIterator(Iterator<? extends T> source, Comparator<? super T> comparator) {
        this.source = source;
        this.comparator = comparator;
    }

    @Override
    public void computeNext() {
        // Reads the source only while computed is false, so a source with no end never finishes.
        // Collections.sort is stable, so elements that compare equal keep their source order.
        if (!computed) {
            List list = IteratorArrays.toList(source);
            Collections.sort(list, comparator);
            sortedIterator = list.iterator();
        }

        // Once the sorted list runs out, hasValue turns false and nextValue keeps its last value.
        hasValue = sortedIterator.hasNext();
        if (hasValue) {
            nextValue = sortedIterator.next();
        }
    }
}
