/*
 * Adapts an int iterator into a long iterator. Each int is passed through the DurationProvider as
 * it is consumed, one per nextLong call, and hasNext just delegates.
 */
package unnamed;

public class MappedLongIterator extends PrimitiveIterators2.LongIterator {
    private final PrimitiveIterators2.IntegerIterator iterator;
    private final DurationProvider durationProvider;

    public MappedLongIterator(PrimitiveIterators2.IntegerIterator iterator, DurationProvider durationProvider) {
        this.iterator = iterator;
        this.durationProvider = durationProvider;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public long nextLong() {
        return durationProvider.getDuration(iterator.nextInt());
    }
}
