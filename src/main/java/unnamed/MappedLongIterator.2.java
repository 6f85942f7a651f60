/*
 * Lazily applies a LongTransform to each value of a wrapped LongIterator. hasNext passes straight
 * through and the mapper runs once per nextLong, so the output has the delegate's length.
 */
package unnamed;

/**
 * 映射函数迭代器
 */
public class MappedLongIterator extends ItemSource.LongIterator {

    /** 底层迭代器 */
    private final ItemSource.LongIterator delegate;

    /** 映射函数 */
    private final LongTransform mapper;

    public MappedLongIterator(ItemSource.LongIterator delegate, LongTransform mapper) {
        this.delegate = delegate;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public long nextLong() {
        return mapper.transform(delegate.nextLong());
    }
}
