/*
 * Wraps an int iterator and drops its first skipCount elements, doing the skipping lazily inside
 * hasNext.
 */
package unnamed;

/**
 * 跳过指定数量元素的Int迭代器
 */
public class SkippingIntIterator extends PrimitiveIterators2.IntegerIterator {
    /**
     * 内部迭代器
     */
    private final PrimitiveIterators2.IntegerIterator inner;
    /**
     * 要跳过的元素数量
     */
    private final long skipCount;
    /**
     * 已经跳过的元素数量
     */
    private long skipped;

    /**
     * 构造方法
     *
     * @param inner 内部迭代器
     * @param skip  要跳过的元素数量
     */
    public SkippingIntIterator(PrimitiveIterators2.IntegerIterator inner, long skip) {
        this.inner = inner;
        this.skipCount = skip;
        this.skipped = 0;
    }

    /**
     * 检查是否还有下一个元素
     *
     * @return 是否还有下一个元素
     */
    @Override
    public boolean hasNext() {
        // Skipping stops early if the inner iterator runs out. The skipped count persists, so
        // later calls skip nothing more. With a skip of 2 over 5, 6, 7, the first hasNext consumes
        // 5 and 6.
        while (this.inner.hasNext() && skipped != this.skipCount) {
            inner.nextInt();
            skipped++;
        }

        return inner.hasNext();
    }

    /**
     * 获取下一个元素的值
     *
     * @return 下一个元素的值
     */
    @Override
    public int nextInt() {
        // This does no skipping, so it relies on a prior hasNext call.
        return inner.nextInt();
    }
}
