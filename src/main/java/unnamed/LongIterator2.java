/*
 * Endless long iterator: each nextLong returns the current value, then replaces it with
 * source.transform of it, so values run seed, f(seed), f(f(seed)) and so on.
 */
package unnamed;

public class LongIterator2 extends PrimitiveIterators2.LongIterator {

    private final LongTransform source;

    private long value;

    public LongIterator2(long value, LongTransform source) {
        this.source = source;
        this.value = value;
    }

    @Override
    public long nextLong() {
        long r = value;
        value = source.transform(value);
        return r;
    }

    @Override
    public boolean hasNext() {
        // Always true, so callers must end the loop themselves.
        return true;
    }
}
