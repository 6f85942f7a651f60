package unnamed;

public class DoubleIteratorAdapter2 extends PrimitiveIterators2.DoubleIterator {
    private final PrimitiveIterators2.LongIterator source;
    private final DoubleMapper mapper;

    public DoubleIteratorAdapter2(PrimitiveIterators2.LongIterator source, DoubleMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public double nextDouble() {
        return mapper.apply(source.nextLong());
    }
}
