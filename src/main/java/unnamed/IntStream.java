/*
 * Wraps one int iterator. limit returns a new stream over a wrapping iterator, so values are taken
 * from the source only as they are pulled.
 */
package unnamed;

/** Lazy sequence of int values. */
public class IntStream {
    private final PrimitiveIterators2.IntegerIterator iterator;

    private IntStream(PrimitiveIterators2.IntegerIterator iterator) {
        this.iterator = iterator;
    }

    public static IntStream empty() {
        return new IntStream(new IntArrayIterator(new int[0]));
    }

    public static IntStream generate(ItemSource source) {
        return new IntStream(new ItemIterator(source));
    }

    public IntStream limit(final long maxSize) {
        // Zero is allowed and gives a stream that is empty from the start.
        if (maxSize < 0) throw new IllegalArgumentException("maxSize cannot be negative");
        return new IntStream(new PrimitiveIterators2.IntegerIterator() {
            private long count;

            @Override
            public boolean hasNext() {
                // The count is checked first, so after maxSize values the source is not asked
                // again. For example, limit(2) over generate pulls exactly two values.
                return count < maxSize && iterator.hasNext();
            }

            @Override
            public int nextInt() {
                count++;
                return iterator.nextInt();
            }
        });
    }
}
