/*
 * Exposes a DoubleSource as an endless iterator: hasNext is always true and each nextDouble pulls
 * the source's next value.
 */
package unnamed;

public class DoubleIteratorAdapter extends PrimitiveIterators2.DoubleIterator {
    private final DoubleSource source;

    public DoubleIteratorAdapter(DoubleSource source) {
        this.source = source;
    }

    @Override
    public double nextDouble() {
        return source.next();
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
