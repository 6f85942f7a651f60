/*
 * Each stream wraps one LongIterator, and limit wraps that same iterator again, so reading a
 * limited stream advances the stream it came from.
 */
package unnamed;

/** Lazy sequence of long values read through its iterator. */
public class LongStream {
    private final PrimitiveIterators2.LongIterator iterator;

    private LongStream(PrimitiveIterators2.LongIterator iterator) {
        this.iterator = iterator;
    }

    /**
     * Calls of with no arguments, which gives an iterator over an empty array.
     */
    public static LongStream empty() {
        return of();
    }

    public static LongStream of(final long... values) {
        return new LongStream(new PrimitiveIterators2.LongIterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < values.length;
            }

            @Override
            public long nextLong() {
                return values[index++];
            }
        });
    }

    public static LongStream generate(LongSource source) {
        return new LongStream(new LongSourceIterator(source));
    }

    public LongStream limit(final long maxSize) {
        if (maxSize < 0) throw new IllegalArgumentException("maxSize cannot be negative");
        return new LongStream(new PrimitiveIterators2.LongIterator() {
            private long count;

            @Override
            public boolean hasNext() {
                // The count is checked first, so after maxSize values the wrapped iterator is not
                // asked again; of(1, 2, 3).limit(2) yields 1 and 2, and limit(0) yields nothing.
                return count < maxSize && iterator.hasNext();
            }

            @Override
            public long nextLong() {
                count++;
                return iterator.nextLong();
            }
        });
    }

    public PrimitiveIterators2.LongIterator iterator() {
        return iterator;
    }
}
