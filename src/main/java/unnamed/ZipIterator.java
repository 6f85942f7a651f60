/*
 * Walks two iterators in lockstep, combining each pair of elements into one result with combiner.
 */
package unnamed;

import java.util.Iterator;

public class ZipIterator<F, S, R> extends AbstractIterator<R> {

    private final Iterator<? extends F> first;
    private final Iterator<? extends S> second;

    private final Function2Like<? super F, ? super S, ? extends R> combiner;

    public ZipIterator(Iterator<? extends F> first, Iterator<? extends S> second,
                       Function2Like<? super F, ? super S, ? extends R> combiner) {
        this.first = first;
        this.second = second;
        this.combiner = combiner;
    }

    @Override
    public R computeNext() {
        // first.next() runs before second.next(), because Java evaluates arguments left to right.
        return combiner.apply(first.next(), second.next());
    }

    @Override
    public boolean hasNext() {
        // Iteration stops as soon as either side runs out: with 3 and 5 elements it yields 3
        // results and leaves 2 unread in the second iterator.
        return first.hasNext() && second.hasNext();
    }

}
