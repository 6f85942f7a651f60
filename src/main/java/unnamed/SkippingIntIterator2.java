/*
 * Yields every skipCount-th value of a wrapped IntIterator, starting with its first value.
 */
package unnamed;

/**
 * 按步长取元素的迭代器，每返回一个元素后跳过其后 skipCount - 1 个元素
 */
public class SkippingIntIterator2 extends PrimitiveIterators2.IntegerIterator {

    /** 底层迭代器 */
    private final PrimitiveIterators2.IntegerIterator delegate;

    /** 步长 */
    private final int skipCount;

    public SkippingIntIterator2(PrimitiveIterators2.IntegerIterator delegate, int skipCount) {
        this.delegate = delegate;
        this.skipCount = skipCount;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public int nextInt() {
        // With skipCount 3 over 1 to 7, it returns 1 and discards 2 and 3, returns 4 and discards
        // 5 and 6, then returns 7. A skipCount of 0 or 1 discards nothing.
        int value = delegate.nextInt();

        // 跳过后续元素
        for (int i = 1; i < skipCount && delegate.hasNext(); i++) {
            // The hasNext check in the loop stops discarding at the end of the delegate, so a
            // short tail is dropped without overrunning it.
            delegate.nextInt();
        }

        return value;
    }
}
