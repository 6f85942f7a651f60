/*
 * Wraps another iterator and yields each element only the first time it appears, judged by equals
 * and hashCode.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 去重工具
 */
public class DistinctIterator<T> extends ComputingIterator<T> {
    private final Iterator<? extends T> source;
    private final Set<T> seen;

    public DistinctIterator(Iterator<? extends T> source) {
        this.source = source;
        this.seen = new HashSet<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void computeNext() {
        // Pulls from the source until an unseen element turns up or the source ends; for a, b, a,
        // c it yields a, b, c. The seen set keeps every distinct element, so memory grows with the
        // number of distinct values.
        while (true) {
            hasValue = source.hasNext();
            if (hasValue) {
                nextValue = source.next();
                if (seen.add(nextValue)) {
                    return;
                }
            } else {
                return;
            }
        }
    }
}
