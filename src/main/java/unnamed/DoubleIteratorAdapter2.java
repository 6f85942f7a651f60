/*
 * Adapts a LongIterator into a DoubleIterator lazily, converting each long with mapper as it is
 * read; because hasNext defers to the source, both end together.
 */
package unnamed;

public class DoubleIteratorAdapter2 extends PrimitiveIterators2.DoubleIterator {
    private final PrimitiveIterators2.LongIterator source;
    private final DoubleConverter<Long> mapper;

    public DoubleIteratorAdapter2(PrimitiveIterators2.LongIterator source, DoubleConverter<Long> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public double nextDouble() {
        return mapper.toDouble(source.nextLong());
    }
}
