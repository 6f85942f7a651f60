/*
 * Flattens a source iterator into one sequence of longs. Each source element goes through the
 * mapper, and the values of the resulting LongStream are yielded in order before the next element
 * is mapped. computeNext reports each result through the inherited value and hasNextValue fields.
 */
package unnamed;

import java.util.Iterator;

public class FlatMapIterator2<T> extends PrimitiveIterators.LongIterator {
    private final Iterator<? extends T> sourceIterator;
    private final Transformer<? super T, ? extends LongStream> mapper;
    private PrimitiveIterators2.LongIterator currentIterator;

    public FlatMapIterator2(Iterator<? extends T> iterator,
                            Transformer<? super T, ? extends LongStream> mapper) {
        this.sourceIterator = iterator;
        this.mapper = mapper;
    }

    @Override
    public void computeNext() {
        if (currentIterator != null && currentIterator.hasNext()) {
            value = currentIterator.next();
            hasNextValue = true;
            return;
        }

        // Skips source elements whose stream is null or empty. A null result keeps the previous,
        // already exhausted iterator, so the loop moves on to the next element.
        while (sourceIterator.hasNext()) {
            if (currentIterator == null || !currentIterator.hasNext()) {
                T current = sourceIterator.next();
                LongStream newStream = mapper.apply(current);
                if (newStream != null) {
                    currentIterator = newStream.iterator();
                }
            }

            if (currentIterator != null && currentIterator.hasNext()) {
                value = currentIterator.next();
                hasNextValue = true;
                return;
            }
        }

        hasNextValue = false;
    }
}
