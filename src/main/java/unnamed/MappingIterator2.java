package unnamed;

public class MappingIterator2<R> extends AbstractIterator<R> {
    /**
     * 基础迭代器
     */
    private final PrimitiveIterators2.LongIterator iterator;

    /**
     * maps each long to a result
     */
    private final LongProducer<? extends R> mapper;

    /**
     * constructor
     *
     * @param iterator base iterator
     * @param mapper   long to result mapper
     */
    public MappingIterator2(PrimitiveIterators2.LongIterator iterator, LongProducer<? extends R> mapper) {
        this.iterator = iterator;
        this.mapper = mapper;
    }

    @Override
    public R computeNext() {
        return mapper.produce(iterator.nextLong());
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }
}
