/*
 * Wraps a double iterator and lazily maps each value through the mapper, one source value per
 * nextDouble call, with hasNext delegating to the source.
 */
package unnamed;

public class DoubleMappingIterator extends PrimitiveIterators2.DoubleIterator {
    private final PrimitiveIterators2.DoubleIterator source;
    private final DoubleIdentityMapper mapper;

    public DoubleMappingIterator(PrimitiveIterators2.DoubleIterator source, DoubleIdentityMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public double nextDouble() {
        return mapper.apply(source.nextDouble());
    }
}
