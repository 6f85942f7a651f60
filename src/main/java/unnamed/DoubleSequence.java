/*
 * Wraps one primitive double iterator: empty builds it over a zero-length array, generate pulls
 * endlessly from a DoubleSource, and limit layers a counting iterator over the current one. A
 * limited sequence reads through its parent's iterator, so consuming either advances the same
 * underlying source.
 */
package unnamed;

import java.io.Closeable;

/** Lazy sequence of double values read through its iterator. */
public class DoubleSequence implements Closeable {
    private final PrimitiveIterators2.DoubleIterator iterator;

    private DoubleSequence(PrimitiveIterators2.DoubleIterator iterator) {
        this.iterator = iterator;
    }

    public static DoubleSequence empty() {
        return new DoubleSequence(new DoubleArrayIterator(new double[0]));
    }

    public static DoubleSequence generate(DoubleSource source) {
        return new DoubleSequence(new DoubleIteratorAdapter(source));
    }

    /**
     * Requires maxSize >= 0; zero gives a sequence whose hasNext is false at once.
     */
    public DoubleSequence limit(final long maxSize) {
        if (maxSize < 0) throw new IllegalArgumentException("maxSize cannot be negative");
        return new DoubleSequence(new PrimitiveIterators2.DoubleIterator() {
            private long count;

            @Override
            public boolean hasNext() {
                // The count is checked first, so the wrapped iterator is not consulted once the
                // limit is reached; with maxSize 3, the fourth hasNext answers false.
                return count < maxSize && iterator.hasNext();
            }

            @Override
            public double nextDouble() {
                // The count grows on every nextDouble call, whether or not hasNext was asked
                // first.
                count++;
                return iterator.nextDouble();
            }
        });
    }

    public PrimitiveIterators2.DoubleIterator iterator() {
        return iterator;
    }

    /**
     * Holds no resources, so closing does nothing.
     */
    @Override
    public void close() {
    }
}
