package unnamed;

/**
 * An {@link PrimitiveIterators.IntegerIterator} that maps the values it iterates over with the supplied mapper
 * function.
 */
public class MappingIterator3 extends PrimitiveIterators2.IntegerIterator {
    private final PrimitiveIterators.DoubleIterator delegate;
    private final IntConverter mapper;

    public MappingIterator3(
            PrimitiveIterators.DoubleIterator delegate,
            IntConverter mapper) {
        this.delegate = delegate;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public int nextInt() {
        return mapper.convert(delegate.nextDouble());
    }
}
