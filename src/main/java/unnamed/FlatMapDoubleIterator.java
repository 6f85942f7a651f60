/*
 * Flattens a stream of doubles: each source value is mapped to a DoubleSequence, and the elements
 * of those sequences are returned in order. hasNext advances through the source and skips null and
 * empty sequences. It closes each sequence when the next source value is taken or when the source
 * runs out. nextDouble reads only from the current inner iterator, so hasNext must be called
 * first.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FlatMapDoubleIterator extends PrimitiveIterators2.DoubleIterator {

    private final PrimitiveIterators2.DoubleIterator source;
    private final DoubleMapper<? extends DoubleSequence> mapper;
    private PrimitiveIterators2.DoubleIterator innerIterator;
    private DoubleSequence currentInner;

    public FlatMapDoubleIterator(PrimitiveIterators2.DoubleIterator source, DoubleMapper<? extends DoubleSequence> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        if (innerIterator != null && innerIterator.hasNext()) {
            return true;
        }
        while (source.hasNext()) {
            if (currentInner != null) {
                currentInner.close();
                currentInner = null;
            }
            double nextValue = source.nextDouble();
            currentInner = mapper.map(nextValue);
            if (currentInner == null) {
                continue;
            }
            if (currentInner.iterator().hasNext()) {
                innerIterator = currentInner.iterator();
                return true;
            }
        }
        // The last sequence is closed once the source is exhausted, so a false result leaves no
        // sequence open.
        if (currentInner != null) {
            currentInner.close();
            currentInner = null;
        }
        return false;
    }

    @Override
    public double nextDouble() {
        if (innerIterator == null) {
            throw new NoSuchElementException();
        }
        return innerIterator.nextDouble();
    }
}
