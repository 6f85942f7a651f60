package unnamed;

/**
 * An {@link PrimitiveIterators.LongIterator} that wraps an existing iterator, but limits it to a fixed number of
 * elements.
 */
public class LimitedLongIterator extends PrimitiveIterators2.LongIterator {
    private final PrimitiveIterators.LongIterator delegate;
    private final long limit;

    private long count;

    public LimitedLongIterator(PrimitiveIterators.LongIterator delegate, long limit) {
        this.delegate = delegate;
        this.limit = limit;
        this.count = 0;
    }

    @Override
    public boolean hasNext() {
        return count < limit && delegate.hasNext();
    }

    @Override
    public long nextLong() {
        count++;
        return delegate.nextLong();
    }
}
